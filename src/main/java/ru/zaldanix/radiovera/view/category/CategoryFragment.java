/*
 * Displays one category's audio list. The hosting activity supplies the category details as
 * fragment arguments under the keys declared here. onCreate copies them into the injected
 * CategoryViewModel, onCreateView inflates the layout and binds it to that model, and
 * onViewCreated attaches the model's AudiosAdapter to the list with a vertical linear layout.
 */
package ru.zaldanix.radiovera.view.category;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.base.BaseFragment;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.databinding.FragmentCategoryBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;

public class CategoryFragment extends BaseFragment {

    public static final String CATEGORY = "category";
    public static final String NAME = "name";
    public static final String IMAGE_URL = "image_url";
    public static final String SHOW_DATES = "show_dates";
    public static final String CATEGORY_ID = "category_id";

    /**
     * The bundle is expected to hold the keys below; onCreate reads the arguments without a null
     * check, so they must be set.
     */
    public static CategoryFragment newInstance(final Bundle bundle) {
        final CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    CategoryViewModel model;
    private FragmentCategoryBinding binding;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the injected model, so injection has to be complete before this point.
        model.setCategoryId(getArguments().getString(CATEGORY_ID));
        model.setShowDates(getArguments().getBoolean(SHOW_DATES));
        model.setCategoty(getArguments().getString(CATEGORY));
        model.getName().set(getArguments().getString(NAME));
        final String imageUrl = getArguments().getString(IMAGE_URL);
        model.getImage().set(imageUrl);
        // ObservableField.set notifies only when the value changes, so an empty or null URL equal
        // to the current value would not refresh the image; notifyChange makes bound views update
        // anyway.
        if (TextUtils.isEmpty(imageUrl)) {
            model.getImage().notifyChange();
        }
    }

    @Override
    protected BaseViewModel getViewModel() {
        return model;
    }

    @Override
    protected void inject(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        binding = FragmentCategoryBinding.inflate(inflater, container, false);
        binding.setModel(model);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view,
                              @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The view model owns the adapter; this fragment only attaches it to the list.
        binding.list.setAdapter(model.getAudiosAdapter());
    }
}
