/*
 * Binds the fragment_who_us layout to a WhoUsViewModel: the bottom padding of its scroll view
 * follows the model's playerVisible flag, and a click on the image view calls the model's close. A
 * change to playerVisible, or a new model, sets bits in mDirtyFlags and requests a rebind, and
 * executeBindings applies them. mCallback1 is built with this binding as its Listener and id 1.
 * _internalCallbackOnClick reads the model at click time, so the listener need not be replaced
 * when the model changes.
 */
package ru.zaldanix.radiovera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.R;

public class FragmentWhoUsBindingImpl extends FragmentWhoUsBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means playerVisible changed, 0x2 a new model and 0x4 a full refresh; mask 0x7
     * covers all three.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final ScrollView mboundView2;
    /**
     * Single click listener object, created once in the constructor with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentWhoUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWhoUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for playerVisible. sViewsWithIds is null, so all three views come
        // from their binding tags.
        super(bindingComponent, root, 1
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is also what installs the click listener, so only a full refresh,
                // such as the constructor's call, sets it.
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
        // Id 4 matches notifyPropertyChanged(4) in setModel; any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            setModel((ru.zaldanix.radiovera.view.about.WhoUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.zaldanix.radiovera.view.about.WhoUsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPlayerVisible(androidx.databinding.ObservableBoolean ModelPlayerVisible, int fieldId) {
        // Field id 0 signals a change of the boolean's value; bit 0x1 then makes executeBindings
        // recompute the padding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits under the lock so that changes arriving during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float modelPlayerVisibleBooleanValueFloatDimenPlayerRowHeightFloatDimenPlayerRowCollapsedHeight = 0;
        ru.zaldanix.radiovera.view.about.WhoUsViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelPlayerVisible = null;
        boolean modelPlayerVisibleBooleanValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {



                    if (model != null) {
                        // read model.playerVisible
                        modelPlayerVisible = model.getPlayerVisible();
                    }
                // Moves watch slot 0 to the current model's playerVisible, or clears it when the
                // model or field is null.
                updateRegistration(0, modelPlayerVisible);


                // With a null model or field the flag stays false, which selects the collapsed
                // height.
                if (modelPlayerVisible != null) {
                    // read model.playerVisible.get()
                    modelPlayerVisibleBooleanValue = modelPlayerVisible.get();
                }
            // The 0x8 and 0x10 bits go only into the local copy and are dropped when the pass
            // ends.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelPlayerVisibleBooleanValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.playerVisible.get() ? @dimen/player_row_height : @dimen/player_row_collapsed_height
                modelPlayerVisibleBooleanValueFloatDimenPlayerRowHeightFloatDimenPlayerRowCollapsedHeight = ((modelPlayerVisibleBooleanValue) ? (mboundView2.getResources().getDimension(R.dimen.player_row_height)) : (mboundView2.getResources().getDimension(R.dimen.player_row_collapsed_height)));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is set only on a full refresh, not on model
            // or playerVisible changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // true selects player_row_height and false selects player_row_collapsed_height, both
            // read from resources as pixel floats. Only the scroll view's bottom padding is
            // changed.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView2, modelPlayerVisibleBooleanValueFloatDimenPlayerRowHeightFloatDimenPlayerRowCollapsedHeight);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ru.zaldanix.radiovera.view.about.WhoUsViewModel model = mModel;


        // Checked at click time: a click while no model is set does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.close();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.playerVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.playerVisible.get() ? @dimen/player_row_height : @dimen/player_row_collapsed_height
        flag 4 (0x10L): model.playerVisible.get() ? @dimen/player_row_height : @dimen/player_row_collapsed_height
    flag mapping end*/
}
