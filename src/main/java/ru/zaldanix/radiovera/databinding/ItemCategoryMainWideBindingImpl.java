/*
 * Implements the wide category row as a thin wrapper: the root WideFrameLayout contains an
 * included item_category_main_layout binding, and the category is only handed on to that inner
 * binding. setCategory stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later copies and clears the bits under the lock, forwards the category when 0x1 or the
 * invalidate-all bit 0x2 is set, then runs the inner binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the inner binding so the two stay in step.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.view.category.CategoryRowViewModel;

public class ItemCategoryMainWideBindingImpl extends ItemCategoryMainWideBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    // Records one include inside view 0 (the root) whose binding goes to slot 1, so mapBindings
    // fills bindings[1] with the inner binding; the array size 2 matches the count passed to
    // mapBindings.
    sIncludes.setIncludes(0, 
            new String[] {"item_category_main_layout"},
            new int[] {1},
            new int[] {R.layout.item_category_main_layout});
    sViewsWithIds = null;
  }
  // views
  private final ru.zaldanix.radiovera.databinding.ItemCategoryMainLayoutBinding itemCategoryMainLayout;
  private final ru.zaldanix.radiovera.commons.widget.WideFrameLayout mboundView0;

  public ItemCategoryMainWideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemCategoryMainWideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.itemCategoryMainLayout = (ru.zaldanix.radiovera.databinding.ItemCategoryMainLayoutBinding) bindings[1];
    setContainedBinding(this.itemCategoryMainLayout);
    this.mboundView0 = (ru.zaldanix.radiovera.commons.widget.WideFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to just the invalidate-all bit, which the 0x3 mask in executeBindings accepts, so
        // the category is pushed down again even when unchanged.
        mDirtyFlags = 0x2L;
    }
    itemCategoryMainLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The inner binding's pending work also counts, since executeBindings flushes it.
    if (itemCategoryMainLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setCategory((CategoryRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable CategoryRowViewModel Category) {
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemCategoryMainLayout.setLifecycleOwner(lifecycleOwner);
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
    CategoryRowViewModel category = mCategory;

    // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and even a null
    // category is passed to the inner binding once.
    if ((dirtyFlags & 0x3L) != 0) {

      itemCategoryMainLayout.setCategory(category);
    }
    executeBindingsOn(itemCategoryMainLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): category
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
