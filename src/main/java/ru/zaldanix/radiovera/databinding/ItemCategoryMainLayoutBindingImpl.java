/*
 * Binds the inner category tile. The image view shows the category's image and opens details on
 * click, the text view shows the name, and the image button mboundView3 shows a play or pause icon
 * and starts the player on click. The icon follows the category's playing ObservableBoolean.
 * mDirtyFlags uses 0x1 for a playing change, 0x2 for a new category and 0x4 for a full
 * invalidation. executeBindings takes and clears the mask under the lock and re-registers the
 * observer on the current category's playing flag. Clicks are routed by source ids 1 and 2 and
 * ignored when no category is set.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zaldanix.radiovera.R;

public class ItemCategoryMainLayoutBindingImpl extends ItemCategoryMainLayoutBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 carries id 1 (showDetails, on image) and mCallback6 carries id 2 (startPlayer, on
     * mboundView3).
     */
    private final android.view.View.OnClickListener mCallback6;

    public ItemCategoryMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views sit at indices 0 to 3. Index 1 is the image view, which goes to the
        // superclass as the public image field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCategoryMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the category's playing observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // image was assigned by the superclass constructor from bindings[1], so its tag is cleared
        // here.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 1);
        mCallback6 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is assigned rather than OR-ed. 0x4 alone passes the 0x7, 0x6 and 0x4
            // checks, so everything is rebound.
            mDirtyFlags = 0x4L;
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
        // Variable id 2 is the category; any other id returns false.
        if (2 == variableId) {
            setCategory((ru.zaldanix.radiovera.view.category.CategoryRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable registered by updateRegistration(0, ...).
                return onChangeCategoryPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryPlaying(androidx.databinding.ObservableBoolean Category_playing, int fieldId) {
        // A fieldId of 0 signals a whole-value change of the ObservableBoolean. Only then is 0x1
        // set, which refreshes just the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCategory(@Nullable ru.zaldanix.radiovera.view.category.CategoryRowViewModel Category) {
        // Bit 0x2 makes the next pass re-read the image, the name and the playing flag.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so changes during the update set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryImage = null;
        android.graphics.drawable.Drawable categoryPlayingMboundView3AndroidDrawablePauseIconMboundView3AndroidDrawablePlayIcon = null;
        java.lang.String categoryName = null;
        ru.zaldanix.radiovera.view.category.CategoryRowViewModel category = mCategory;
        boolean categoryPlayingGet = false;
        androidx.databinding.ObservableBoolean categoryPlaying = null;

        // Any bit re-reads playing. The image and name are re-read only for bits 0x2 and 0x4,
        // inside the nested check below.
        if ((dirtyFlags & 0x7L) != 0) {





                if (category != null) {
                    // read category.playing
                    categoryPlaying = category.getPlaying();
                }
                // Swaps the observed object to the current category's playing flag and drops the
                // previous one; a null value only unregisters.
                updateRegistration(0, categoryPlaying);


                // A null category or a null observable counts as not playing, so the button shows
                // play_icon.
                if (categoryPlaying != null) {
                    // read category.playing.get()
                    categoryPlayingGet = categoryPlaying.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(categoryPlayingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read category.playing.get() ? @drawable/pause_icon : @drawable/play_icon
                categoryPlayingMboundView3AndroidDrawablePauseIconMboundView3AndroidDrawablePlayIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), categoryPlayingGet ? R.drawable.pause_icon : R.drawable.play_icon);
                // Example: toggling playing sets only 0x1, and 0x1 & 0x6 is 0. The image and name
                // are then neither re-read here nor reapplied below, so the picture is not
                // reloaded.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (category != null) {
                            // read category.image
                            categoryImage = category.getImage();
                            // read category.name
                            categoryName = category.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Attached only on full invalidation. The callbacks read mCategory at click time,
                // so a new category needs no re-attachment.
                this.image.setOnClickListener(mCallback5);
                this.mboundView3.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // loadImageE gets stub_row_image as its drawable argument; runs for a new category
                // or a full invalidation.
                ru.zaldanix.radiovera.commons.bind.ImageViewBindingAdapter.loadImageE(this.image, categoryImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.stub_row_image));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: playing true shows pause_icon on mboundView3, and false shows
                // play_icon.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, categoryPlayingMboundView3AndroidDrawablePauseIconMboundView3AndroidDrawablePlayIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the image view and id 2 the play button, as assigned in the constructor.
        switch(sourceId) {
            case 1: {
                // category
                ru.zaldanix.radiovera.view.category.CategoryRowViewModel category = mCategory;
                // category != null
                boolean categoryJavaLangObjectNull = false;



                categoryJavaLangObjectNull = (category) != (null);
                // mCategory is read at click time, and the click does nothing when it is null.
                if (categoryJavaLangObjectNull) {


                    category.showDetails();
                }
                break;
            }
            case 2: {
                // category
                ru.zaldanix.radiovera.view.category.CategoryRowViewModel category = mCategory;
                // category != null
                boolean categoryJavaLangObjectNull = false;



                categoryJavaLangObjectNull = (category) != (null);
                if (categoryJavaLangObjectNull) {


                    category.startPlayer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
