/*
 * Defines the abstract binding type for the item_category_main_layout layout. It exposes the
 * layout's image view as the public field image and holds a bindable CategoryRowViewModel. The
 * static inflate and bind methods create or attach the layout, using the default component when
 * none is given. The item_category_main binding includes this layout and feeds it the category
 * through setCategory.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.R;

public abstract class ItemCategoryMainLayoutBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, from the view that the subclass finds at index 1 of its
     * bindings array.
     */
    @NonNull
    public final android.widget.ImageView image;
    // variables
    @Bindable
    protected ru.zaldanix.radiovera.view.category.CategoryRowViewModel mCategory;
    /**
     * The image view is passed in by the subclass after mapping the layout's views.
     */
    protected ItemCategoryMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    /**
     * Implementations store the category, mark it dirty and request a rebind.
     */
    public abstract void setCategory(@Nullable ru.zaldanix.radiovera.view.category.CategoryRowViewModel Category);
    @Nullable
    public ru.zaldanix.radiovera.view.category.CategoryRowViewModel getCategory() {
        return mCategory;
    }

    @NonNull
    public static ItemCategoryMainLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryMainLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_category_main_layout. attachToRoot decides whether the view is
        // added to root.
        return ViewDataBinding.<ItemCategoryMainLayoutBinding>inflateInternal(inflater, R.layout.item_category_main_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCategoryMainLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryMainLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached.
        return ViewDataBinding.<ItemCategoryMainLayoutBinding>inflateInternal(inflater, R.layout.item_category_main_layout, null, false, component);
    }
    @NonNull
    public static ItemCategoryMainLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCategoryMainLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from the item_category_main_layout layout.
        return (ItemCategoryMainLayoutBinding)bind(component, view, R.layout.item_category_main_layout);
    }
}
