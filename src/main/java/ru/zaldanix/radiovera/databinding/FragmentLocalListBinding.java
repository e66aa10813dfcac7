/*
 * Declares the binding for the fragment_local_list layout: it exposes the layout's RecyclerView as
 * list and keeps a BaseLocalViewModel, leaving setModel to a subclass. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_local_list.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.view.local.BaseLocalViewModel;

public abstract class FragmentLocalListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Marked bindable so the model can be observed as a property of this binding; the subclass's
   * setModel is what stores it.
   */
  @Bindable
  protected BaseLocalViewModel mModel;

  protected FragmentLocalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setModel(@Nullable BaseLocalViewModel model);

  @Nullable
  public BaseLocalViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentLocalListBinding>inflateInternal(inflater, R.layout.fragment_local_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<FragmentLocalListBinding>inflateInternal(inflater, R.layout.fragment_local_list, null, false, component);
  }

  public static FragmentLocalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for a view inflated from
    // fragment_local_list; the result is cast to this type.
    return (FragmentLocalListBinding)bind(component, view, R.layout.fragment_local_list);
  }
}
