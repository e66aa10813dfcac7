/*
 * Declares the abstract binding type for the fragment_same_audios layout, which holds a bindable
 * SameAudioViewModel and offers static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_same_audios, and bind ends in the base
 * bind with the same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setModel.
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
import ru.zaldanix.radiovera.view.audio.SameAudioViewModel;

public abstract class FragmentSameAudiosBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel; getModel returns the last value set, or null before any.
   */
  @Bindable
  protected SameAudioViewModel mModel;

  /**
   * _localFieldCount is the number of observables the subclass can register for change callbacks.
   */
  protected FragmentSameAudiosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SameAudioViewModel model);

  @Nullable
  public SameAudioViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentSameAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSameAudiosBinding>inflateInternal(inflater, R.layout.fragment_same_audios, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSameAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSameAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSameAudiosBinding>inflateInternal(inflater, R.layout.fragment_same_audios, null, false, component);
  }

  public static FragmentSameAudiosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSameAudiosBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSameAudiosBinding)bind(component, view, R.layout.fragment_same_audios);
  }
}
