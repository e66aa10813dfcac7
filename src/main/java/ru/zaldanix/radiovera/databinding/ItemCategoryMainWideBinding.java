/*
 * Declares the binding for the item_category_main_wide layout. It holds one bindable
 * CategoryRowViewModel and offers static factories that either inflate that layout or bind to a
 * view already inflated from it. The short inflate and bind overloads pass DataBindingUtil's
 * default component to the deprecated overloads, which hand R.layout.item_category_main_wide to
 * the ViewDataBinding base. setCategory is left to a subclass, which stores the model into
 * mCategory for getCategory to return.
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
import ru.zaldanix.radiovera.view.category.CategoryRowViewModel;

public abstract class ItemCategoryMainWideBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setCategory stores a model; getCategory returns it as is.
   */
  @Bindable
  protected CategoryRowViewModel mCategory;

  protected ItemCategoryMainWideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable CategoryRowViewModel category);

  @Nullable
  public CategoryRowViewModel getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemCategoryMainWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMainWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryMainWideBinding>inflateInternal(inflater, R.layout.item_category_main_wide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryMainWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMainWideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemCategoryMainWideBinding>inflateInternal(inflater, R.layout.item_category_main_wide, null, false, component);
  }

  public static ItemCategoryMainWideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryMainWideBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind, and the result is cast to this type.
    return (ItemCategoryMainWideBinding)bind(component, view, R.layout.item_category_main_wide);
  }
}
