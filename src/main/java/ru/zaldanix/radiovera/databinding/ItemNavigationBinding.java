/*
 * Declares the binding for the item_navigation layout. It holds one bindable
 * NavigationRowViewModel and offers static factories that inflate the layout or bind to an already
 * inflated view. The short overloads supply DataBindingUtil's default component to the deprecated
 * ones, which pass R.layout.item_navigation to the ViewDataBinding base. setModel is left to a
 * subclass, which stores the model into mModel for getModel to read.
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
import ru.zaldanix.radiovera.view.drawer.NavigationRowViewModel;

public abstract class ItemNavigationBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setModel stores a model; the subclass reads it again at click time.
   */
  @Bindable
  protected NavigationRowViewModel mModel;

  protected ItemNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable NavigationRowViewModel model);

  @Nullable
  public NavigationRowViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNavigationBinding>inflateInternal(inflater, R.layout.item_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemNavigationBinding>inflateInternal(inflater, R.layout.item_navigation, null, false, component);
  }

  public static ItemNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id, and the result is cast to this type.
    return (ItemNavigationBinding)bind(component, view, R.layout.item_navigation);
  }
}
