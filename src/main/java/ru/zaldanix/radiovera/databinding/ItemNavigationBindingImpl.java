/*
 * Binds a navigation row: the model's icon goes to the image view, its title (a string resource
 * id) goes to the text view, and a click anywhere on the root frame calls the model's navigate.
 * setModel marks bit 0x1 and requests a rebind. executeBindings copies and clears the bits under
 * the lock, reads icon and title when 0x1 or the invalidate-all bit 0x2 is set, and attaches the
 * click listener only on 0x2. Clicks read mModel at that moment, so the listener never needs
 * re-attaching when the model changes.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zaldanix.radiovera.view.drawer.NavigationRowViewModel;

public class ItemNavigationBindingImpl extends ItemNavigationBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback38;

  public ItemNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback38 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 sets the model; any other id returns false so the caller knows the variable was
    // not taken.
    if (4 == variableId) {
      setModel((NavigationRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable NavigationRowViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are applied when no model is set: no drawable and title 0.
    android.graphics.drawable.Drawable modelIcon = null;
    int modelTitle = 0;
    ru.zaldanix.radiovera.view.drawer.NavigationRowViewModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {

      if (model != null) {
        // read model.icon
        modelIcon = model.icon;
        // read model.title
        modelTitle = model.title;
      }
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView0.setOnClickListener(mCallback38);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelIcon);
      // Since title is an int, TextView.setText treats it as a string resource id.
      this.mboundView2.setText(modelTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    ru.zaldanix.radiovera.view.drawer.NavigationRowViewModel model = mModel;



    // With no model the click is ignored; otherwise navigate runs on whatever model is set at
    // click time.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {


      model.navigate();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
