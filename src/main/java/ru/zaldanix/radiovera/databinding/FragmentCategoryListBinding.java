/*
 * Declares the typed binding for the fragment_category_list layout. It exposes the RecyclerView
 * list and keeps the CategoryListViewModel in a @Bindable field that subclasses fill through
 * setModel. Static inflate and bind entry points are provided: the short overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those in turn hand the layout id to
 * ViewDataBinding's inflateInternal or bind.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.view.category.CategoryListViewModel;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @Bindable
    protected CategoryListViewModel mModel;

    protected FragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    /**
     * Implementations store the model in mModel and schedule a rebind; getModel simply returns
     * that field, null until set.
     */
    public abstract void setModel(@Nullable CategoryListViewModel model);
    @Nullable
    public CategoryListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false inflate the view detached; the caller must place
        // the returned root itself.
        return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal( inflater, R.layout.fragment_category_list, null, false, component);
    }
    public static FragmentCategoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_category_list layout for this cast to match.
        return (FragmentCategoryListBinding)bind(component, view, R.layout.fragment_category_list);
    }
}
