/*
 * Defines the abstract binding type for the item_category_main layout, which holds one bindable
 * CategoryRowViewModel. The static inflate and bind methods create or attach the layout through
 * ViewDataBinding and return the concrete binding the library picks. Overloads without a component
 * pass the library's default component. Subclasses implement setCategory to push the value into
 * the views.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.R;

public abstract class ItemCategoryMainBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ru.zaldanix.radiovera.view.category.CategoryRowViewModel mCategory;
    protected ItemCategoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the value in mCategory and schedule a rebind; getCategory returns
     * whatever was stored last, possibly null.
     */
    public abstract void setCategory(@Nullable ru.zaldanix.radiovera.view.category.CategoryRowViewModel Category);
    @Nullable
    public ru.zaldanix.radiovera.view.category.CategoryRowViewModel getCategory() {
        return mCategory;
    }

    @NonNull
    public static ItemCategoryMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_category_main. attachToRoot decides whether the new view is added
        // to root or root only supplies layout parameters.
        return ViewDataBinding.<ItemCategoryMainBinding>inflateInternal(inflater, R.layout.item_category_main, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCategoryMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached.
        return ViewDataBinding.<ItemCategoryMainBinding>inflateInternal(inflater, R.layout.item_category_main, null, false, component);
    }
    @NonNull
    public static ItemCategoryMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from the item_category_main layout for the result to be this binding
        // type.
        return (ItemCategoryMainBinding)bind(component, view, R.layout.item_category_main);
    }
}
