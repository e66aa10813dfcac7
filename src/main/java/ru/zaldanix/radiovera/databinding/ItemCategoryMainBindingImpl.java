/*
 * Binds the item_category_main layout, whose root SquareFrameLayout includes
 * item_category_main_layout. Instead of setting views itself, it hands the category to the
 * included binding. mDirtyFlags uses 0x1 for setCategory and 0x2 for invalidateAll. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the inner binding so
 * the two stay in step.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zaldanix.radiovera.R;

public class ItemCategoryMainBindingImpl extends ItemCategoryMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots. setIncludes(0, ...) says the view at index 0 holds the
        // include tagged item_category_main_layout, and its binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_category_main_layout"},
            new int[] {1},
            new int[] {R.layout.item_category_main_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.zaldanix.radiovera.commons.widget.SquareFrameLayout mboundView0;
    @NonNull
    private final ItemCategoryMainLayoutBinding mboundView01;

    public ItemCategoryMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root frame and slot 1 is the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCategoryMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.zaldanix.radiovera.commons.widget.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ItemCategoryMainLayoutBinding) bindings[1];
        // Links the included binding to this one so that it is treated as part of this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also covers the inner views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when either it or its included child has unapplied
        // changes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCategory((ru.zaldanix.radiovera.view.category.CategoryRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable ru.zaldanix.radiovera.view.category.CategoryRowViewModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here; the playing observable is watched by the included binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zaldanix.radiovera.view.category.CategoryRowViewModel category = mCategory;

        // Runs for a new category (0x1) or a full invalidation (0x2). The child's setCategory then
        // marks the child's own dirty bits.
        if ((dirtyFlags & 0x3L) != 0) {





                // pass category on to the included layout
                this.mboundView01.setCategory(category);
        }
        // Runs on every pass, after the category has been handed over, so the inner views reflect
        // it in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
