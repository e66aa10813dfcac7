/*
 * Binds a category tile to a CategoryRowViewModel, showing its image and name and forwarding
 * clicks on the image view mboundView1 to showDetails. mDirtyFlags uses 0x1 for a new category
 * from setCategory and 0x2 for a full invalidation. executeBindings takes and clears the mask
 * under the lock. Nothing is observed, so the views change only through setCategory or
 * invalidateAll.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zaldanix.radiovera.R;

public class ItemCategoryBindingImpl extends ItemCategoryBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id imageView is found by id rather than by tag and lands at index 3, which
        // is handed to the superclass constructor.
        sViewsWithIds.put(R.id.imageView, 3);
    }
    // views
    @NonNull
    private final ru.zaldanix.radiovera.commons.widget.SquareFrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback44;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers the three tagged views plus the id-mapped image view at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered by this binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (ru.zaldanix.radiovera.commons.widget.SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes both the 0x3 and 0x2 checks, so a full invalidation reloads the
            // image, the name and the listener.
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
        // Variable id 2 is the category; it is the same id that the other category bindings
        // accept.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryImage = null;
        java.lang.String categoryName = null;
        ru.zaldanix.radiovera.view.category.CategoryRowViewModel category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {





                // A null category leaves the image and name null, and null values are then passed
                // to the image and text adapters.
                if (category != null) {
                    // read category.image
                    categoryImage = category.getImage();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on full invalidation. The callback reads mCallback44's target model,
            // mCategory, when the click happens, so a new category needs no re-attachment.
            this.mboundView1.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a new category or a full invalidation, with stub_row_image as the drawable
            // argument to loadImageE.
            ru.zaldanix.radiovera.commons.bind.ImageViewBindingAdapter.loadImageE(this.mboundView1, categoryImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.stub_row_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // category
        ru.zaldanix.radiovera.view.category.CategoryRowViewModel category = mCategory;



        categoryJavaLangObjectNull = (category) != (null);
        // Only one listener exists, so sourceId is not checked; the click is ignored when no
        // category is set.
        if (categoryJavaLangObjectNull) {


            category.showDetails();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
