/*
 * Abstract binding for the fragment_who_us layout. It holds the WhoUsViewModel as mModel and
 * offers static factories that inflate the layout or attach to a view already inflated from it;
 * the concrete subclass supplies setModel.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.view.about.WhoUsViewModel;

public abstract class FragmentWhoUsBinding extends ViewDataBinding {
    /**
     * Bindable field written by the subclass's setModel; getModel only reads it.
     */
    @Bindable
    protected WhoUsViewModel mModel;
    protected FragmentWhoUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable WhoUsViewModel Model);
    @Nullable
    public WhoUsViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static FragmentWhoUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWhoUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentWhoUsBinding>inflateInternal(inflater, ru.zaldanix.radiovera.R.layout.fragment_who_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWhoUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWhoUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentWhoUsBinding>inflateInternal(inflater, ru.zaldanix.radiovera.R.layout.fragment_who_us, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWhoUsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWhoUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentWhoUsBinding)bind(bindingComponent, view, ru.zaldanix.radiovera.R.layout.fragment_who_us);
    }
}
