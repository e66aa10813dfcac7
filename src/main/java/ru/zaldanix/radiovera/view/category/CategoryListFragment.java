/*
 * Shows the category list as a two-column grid. The base fragment calls inject so Dagger sets
 * viewModel, onCreateView inflates the data-bound layout and binds it to that model, and
 * onViewCreated attaches the model's adapter to the RecyclerView. Injection must happen before
 * onCreateView, because the binding reads viewModel there.
 */
package ru.zaldanix.radiovera.view.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.base.BaseFragment;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.databinding.FragmentCategoryListBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;

public class CategoryListFragment extends BaseFragment {

    @Inject
    CategoryListViewModel viewModel;
    private FragmentCategoryListBinding binding;

    public CategoryListFragment() {
        // Required empty public constructor
    }

    /**
     * The Bundle is empty; attaching it means getArguments returns an empty bundle rather than
     * null.
     */
    public static CategoryListFragment newInstance() {
        Bundle args = new Bundle();

        CategoryListFragment fragment = new CategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCategoryListBinding.inflate(inflater, container, false);
        binding.setModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.list.setAdapter(viewModel.getCategoryAdapter());
        // Span count 2 lays the categories out two per row.
        binding.list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Hands the injected instance to BaseFragment, so the base class works with the same model
        // the binding uses.
        return viewModel;
    }
}
