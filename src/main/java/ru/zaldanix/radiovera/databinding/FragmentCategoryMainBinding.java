/*
 * Declares the typed binding for the fragment_category_main layout. Five views (banner,
 * buttonDrawer, imageButton, the RecyclerView list and textTitle) come in through the constructor
 * and are exposed as final fields. The CategoryMainViewModel is kept in a @Bindable field set
 * through the abstract setModel. Inflate overloads without a component use DataBindingUtil's
 * default one and inflate fragment_category_main through inflateInternal. bind casts the result of
 * binding an existing view to this type.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.view.category.CategoryMainViewModel;

public abstract class FragmentCategoryMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout banner;
    @NonNull
    public final ImageView buttonDrawer;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected CategoryMainViewModel mModel;

    protected FragmentCategoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout banner, ImageView buttonDrawer, ImageButton imageButton, RecyclerView list
        , TextView textTitle) {
        // _localFieldCount is the number of observable slots the concrete subclass registers; the
        // views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.buttonDrawer = buttonDrawer;
        this.imageButton = imageButton;
        this.list = list;
        this.textTitle = textTitle;
    }
    /**
     * Subclasses store the model and schedule a rebind; getModel returns whatever was last stored,
     * null until set.
     */
    public abstract void setModel(@Nullable CategoryMainViewModel model);
    @Nullable
    public CategoryMainViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentCategoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCategoryMainBinding>inflateInternal(inflater, R.layout.fragment_category_main, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentCategoryMainBinding>inflateInternal( inflater, R.layout.fragment_category_main, null, false, component);
    }
    public static FragmentCategoryMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryMainBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_category_main layout for this cast to match.
        return (FragmentCategoryMainBinding)bind(component, view, R.layout.fragment_category_main);
    }
}
