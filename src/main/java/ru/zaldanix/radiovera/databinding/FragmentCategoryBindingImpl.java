/*
 * Binds a category screen to a CategoryViewModel: a RecyclerView list, a button, a progress bar,
 * an image, a title text and an AppCompatImageView. executeBindings reads four observables from
 * the model (image, playerVisible, loading, name) and pushes their values into the views. It
 * registers them under local ids 0 to 3, so later changes come back through onFieldChange. It also
 * reads the model's scrollListener. Each observable owns one dirty bit (0x1 to 0x8), the model
 * reference owns 0x10 and a full invalidation owns 0x20. A view is updated only when a mask
 * covering one of its bits is set. Clicks on the button and on mboundView6 reach showDescription()
 * and finish() through source ids 1 and 2.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.bind.RecyclerViewBindingAdapter;
import ru.zaldanix.radiovera.generated.callback.OnClickListener;

public class FragmentCategoryBindingImpl extends FragmentCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    // standard constructor
    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots, indices 0 to 6; slot 5 (the button) and slot 1 (the list) are
        // handed to the parent class as public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    // bindings
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots can be registered, matching local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.button.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new OnClickListener(this, 1);
        mCallback62 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38,
                // 0x30 and 0x20), so this single bit refreshes every view and re-attaches both
                // click listeners.
                mDirtyFlags = 0x20L;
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
        if (4 == variableId) {
            setModel((ru.zaldanix.radiovera.view.category.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.zaldanix.radiovera.view.category.CategoryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is in every mask except the plain 0x20 one. A new model therefore re-reads
            // all observables and the scroll listener, but the click listeners are left as they
            // are, since clicks fetch mModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; returning true
        // requests a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelImage(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        // fieldId 0 means the observable's value changed; any other id changes nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new image string sets 0x1, so in the next pass only the 0x31
                    // block re-reads the image and calls loadImageE; padding, progress bar and
                    // title stay untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlayerVisible(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableBoolean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change raised while views are
            // being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zaldanix.radiovera.view.category.CategoryViewModel model = mModel;
        java.lang.String modelImageGet = null;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListener = null;
        float modelPlayerVisibleBooleanTrue = 0.0f;
        java.lang.String modelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelImage = null;
        boolean modelPlayerVisibleBoolean = false;
        boolean modelLoadingBoolean = false;
        androidx.databinding.ObservableBoolean modelPlayerVisible = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        int modelLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelLoading = null;

        if ((dirtyFlags & 0x31L) != 0) {


                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                }
                // Registering the current value, null included, keeps local id 0 tied to whichever
                // image observable the model holds now.
                updateRegistration(0, modelImage);


                if (modelImage != null) {
                    // read model.image.get()
                    modelImageGet = modelImage.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (model != null) {
                    // read model.playerVisible
                    modelPlayerVisible = model.getPlayerVisible();
                }
                updateRegistration(1, modelPlayerVisible);


                if (modelPlayerVisible != null) {
                    // read model.playerVisible.get()
                    modelPlayerVisibleBoolean = modelPlayerVisible.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelPlayerVisibleBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read model.playerVisible.get() ? @dimen/player_row_height : @dimen/player_row_collapsed_height
                modelPlayerVisibleBooleanTrue = ((modelPlayerVisibleBoolean) ? (list.getResources().getDimension(R.dimen.player_row_height)) : (list.getResources().getDimension(R.dimen.player_row_collapsed_height)));
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (model != null) {
                    // read model.loading
                    modelLoading = model.loading;
                }
                updateRegistration(2, modelLoading);


                if (modelLoading != null) {
                    // read model.loading.get()
                    modelLoadingBoolean = modelLoading.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(modelLoadingBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read model.loading.get() ? View.VISIBLE : View.GONE
                modelLoadingViewVISIBLEViewGONE = ((modelLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
                updateRegistration(3, modelName);


                if (modelName != null) {
                    // read model.name.get()
                    modelNameGet = modelName.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (model != null) {
                    // read model.scrollListener
                    modelScrollListener = model.scrollListener;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.button.setOnClickListener(mCallback61);
            this.mboundView6.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.list, modelPlayerVisibleBooleanTrue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on every pass that carries 0x10 or 0x20, so each setModel call passes the
            // current listener again, null when there is no model.
            RecyclerViewBindingAdapter.addOnScrollListener(this.list, modelScrollListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(modelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The playlist_default_image drawable is resolved through AppCompatResources on each
            // such pass and passed along with the image string, which is null when no model or
            // image field exists.
            ru.zaldanix.radiovera.commons.bind.ImageViewBindingAdapter.loadImageE(this.mboundView3, modelImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.playlist_default_image));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null name is passed through as is when the model or its name field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ru.zaldanix.radiovera.view.category.CategoryViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // Clicks with no model are ignored; source id 1 comes from the button, id 2 from
        // mboundView6.
        if (modelJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    model.showDescription();
                    break;
                }
                case 2: {
                    model.finish();
                    break;
                }
            }
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.image
        flag 1 (0x2L): model.playerVisible
        flag 2 (0x4L): model.loading
        flag 3 (0x8L): model.name
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.loading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): model.loading.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): model.playerVisible.get() ? @dimen/player_row_height : @dimen/player_row_collapsed_height
        flag 9 (0x200L): model.playerVisible.get() ? @dimen/player_row_height : @dimen/player_row_collapsed_height
    flag mapping end*/
    //end
}
