/*
 * Bottom-sheet fragment that shows the player screen. PlayerViewModel is injected through the
 * activity component and bound as the layout's player variable. getViewModel hands the same
 * instance to the base class.
 */
package ru.zaldanix.radiovera.view.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.base.BaseBottomSheetFragment;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.databinding.FragmentPlayerBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;

public class PlayerFragment extends BaseBottomSheetFragment {
    @Inject
    PlayerViewModel playerViewModel;

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected BaseViewModel getViewModel() {
        return playerViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call's returned view is discarded, so only its side effects matter; the view
        // returned here is always the freshly inflated player layout.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentPlayerBinding binding = FragmentPlayerBinding.inflate(inflater);
        binding.setPlayer(playerViewModel);
        return binding.getRoot();
    }
}
