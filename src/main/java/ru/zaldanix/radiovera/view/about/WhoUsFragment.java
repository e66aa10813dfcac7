/*
 * Shows the "who us" screen. The fragment inflates its data-bound layout and binds it to the
 * injected WhoUsViewModel. It returns the same model from getViewModel for BaseFragment to use.
 * The model field is set through component.inject in inject(), and it must be set before
 * onCreateView binds it.
 */
package ru.zaldanix.radiovera.view.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.base.BaseFragment;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.databinding.FragmentWhoUsBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;

public class WhoUsFragment extends BaseFragment {

    /**
     * Arguments are an empty Bundle, so the screen needs no input.
     */
    public static WhoUsFragment newInstance() {
        final Bundle bundle = new Bundle();
        final WhoUsFragment fragment = new WhoUsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Package-private so that WhoUsFragment_MembersInjector can assign it directly.
     */
    @Inject
    WhoUsViewModel model;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Passing false uses container only for layout parameters, and the fragment manager
        // attaches the returned root view itself.
        final FragmentWhoUsBinding binding = FragmentWhoUsBinding.inflate(inflater, container, false);
        binding.setModel(model);
        return binding.getRoot();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return model;
    }

    @Override
    protected void inject(final ActivityComponent component) {
        component.inject(this);
    }

}
