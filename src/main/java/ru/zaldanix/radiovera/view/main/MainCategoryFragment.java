/*
 * Shows the main category grid. The fragment gets a CategoryMainViewModel through the activity
 * component and binds it into the FragmentCategoryMainBinding layout. Once the view exists, it
 * attaches the view model's adapter to the list along with a grid layout manager. onCreateView
 * must run before onViewCreated because initializeList reads the binding stored there.
 */
package ru.zaldanix.radiovera.view.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.LayoutManagerProvider;
import ru.zaldanix.radiovera.commons.base.BaseFragment;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.databinding.FragmentCategoryMainBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;
import ru.zaldanix.radiovera.view.category.CategoryMainViewModel;

public class MainCategoryFragment extends BaseFragment {

    @Inject
    CategoryMainViewModel viewModel;

    private FragmentCategoryMainBinding binding;

    /**
     * The arguments are an empty Bundle, so an instance carries no per-instance data through
     * recreation.
     */
    public static MainCategoryFragment newInstance() {
        Bundle b = new Bundle();
        MainCategoryFragment categoryFragment = new MainCategoryFragment();
        categoryFragment.setArguments(b);
        return categoryFragment;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        binding = FragmentCategoryMainBinding.inflate(inflater, container, false);
        binding.setModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeList();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The adapter is owned by the view model, so the list shows whatever that adapter holds; the
     * layout form is chosen by the key passed to LayoutManagerProvider.
     */
    private void initializeList() {
        binding.list.setAdapter(viewModel.getCategoryMainAdapter());
        binding.list.setLayoutManager(LayoutManagerProvider.getLayoutManager(getActivity(), "grid_extended"));
    }
}
