/*
 * Binds a SameAudioViewModel to a screen with a close button, a RecyclerView of audios, a progress
 * bar and a container holding an included loading-error layout. The model's player-visible and
 * loading observables are local fields 0 and 1, and their change handlers set bits 0x1 and 0x2 in
 * mDirtyFlags. setModel sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears
 * those bits, reads the model values covered by the set bits, updates the views, then runs the
 * included binding, which gets the same model. A click on the close button calls model.close()
 * while a model is set.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zaldanix.radiovera.commons.bind.ImageViewBindingAdapter;
import ru.zaldanix.radiovera.commons.bind.RecyclerViewBindingAdapter;
import ru.zaldanix.radiovera.generated.callback.OnClickListener;

public class FragmentSameAudiosBindingImpl extends FragmentSameAudiosBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the loading-error layout is included inside the view in slot 2 (the loading
        // container) and its binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_loading_error"},
            new int[] {5},
            new int[] {ru.zaldanix.radiovera.R.layout.layout_loading_error});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout loadingContainer;
    /**
     * Child binding of the included loading-error layout; executeBindings passes it the same model
     * this binding holds.
     */
    @Nullable
    private final ru.zaldanix.radiovera.databinding.LayoutLoadingErrorBinding mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView audioList;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentSameAudiosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSameAudiosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: 0 for player visibility and 1 for loading.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.closeButton.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[2];
        this.loadingContainer.setTag(null);
        this.mboundView1 = (ru.zaldanix.radiovera.databinding.LayoutLoadingErrorBinding) bindings[5];
        // Registers the included binding as a child, so hasPendingBindings and invalidateAll below
        // can reach it.
        setContainedBinding(this.mboundView1);
        this.audioList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.audioList.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask that executeBindings tests (0xf, 0x8, 0xc, 0xd, 0xe),
                // so this bit alone makes every block run.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the model, is accepted; any other id returns false.
        if (4 == variableId) {
            setModel((ru.zaldanix.radiovera.view.audio.SameAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.zaldanix.radiovera.view.audio.SameAudioViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model re-reads every model value but
            // does not reinstall the click listener or layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration: 0 for
        // model.getPlayerVisible() and 1 for model.loading.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPlayerVisible(androidx.databinding.ObservableBoolean ModelPlayerVisible, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableBoolean reports when set; bit 0x1
        // reruns only the list padding (mask 0xd).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.databinding.ObservableBoolean ModelLoading, int fieldId) {
        // Bit 0x2 reruns only the progress bar visibility (mask 0xe).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.zaldanix.radiovera.view.audio.SameAudioViewModel model = mModel;
        androidx.recyclerview.widget.RecyclerView.OnScrollListener modelScrollListener = null;
        float audioListAndroidLayoutDimension = 0f;
        boolean modelLoadingGet = false;
        androidx.databinding.ObservableBoolean modelPlayerVisible = null;
        int progressBarVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelLoading = null;
        ru.zaldanix.radiovera.view.category.AudiosAdapter modelAudiosAdapter = null;
        boolean modelPlayerVisibleGet = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // The scroll listener and adapter are plain reads, not observed, so they are
                // refreshed only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0 && model != null) {
                    // read model.scrollListener
                    modelScrollListener = model.scrollListener;
                    // read model.getAudiosAdapter()
                    modelAudiosAdapter = model.getAudiosAdapter();
                }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (model != null) {
                        // read model.loading
                        modelLoading = model.loading;
                    }
                    // Registers local field 1 on the current loading observable, or clears it when
                    // the model is null.
                    updateRegistration(1, modelLoading);


                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }
                // loading true shows the progress bar and false hides it with GONE; with no model,
                // loading counts as false.
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read model.loading.get() ? View.VISIBLE : View.GONE
                    progressBarVISIBLEViewGONE = ((modelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (model != null) {
                        // read model.getPlayerVisible()
                        modelPlayerVisible = model.getPlayerVisible();
                    }
                    // Registers local field 0 on the player-visible observable, or clears it when
                    // the model is null.
                    updateRegistration(0, modelPlayerVisible);


                    if (modelPlayerVisible != null) {
                        // read model.getPlayerVisible().get()
                        modelPlayerVisibleGet = modelPlayerVisible.get();
                    }
                // A visible player gives the audio list a bottom padding of player_row_height and
                // otherwise player_row_collapsed_height; with no model the collapsed height is
                // used.
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelPlayerVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.getPlayerVisible().get() ? @dimen/player_row_height : @dimen/player_row_collapsed_height
                    audioListAndroidLayoutDimension = ((modelPlayerVisibleGet) ? (audioList.getResources().getDimension(ru.zaldanix.radiovera.R.dimen.player_row_height)) : (audioList.getResources().getDimension(ru.zaldanix.radiovera.R.dimen.player_row_collapsed_height)));
            }
        }
        // First bind or invalidateAll only: installs the close listener and the layout manager,
        // neither of which depends on the model.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            RecyclerViewBindingAdapter.setLayoutManager(this.audioList, "list");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The included error layout receives the same model, and the list gets the model's
            // adapter and scroll listener.
            this.mboundView1.setModel(model);
            ImageViewBindingAdapter.setAdapter(this.audioList, modelAudiosAdapter);
            RecyclerViewBindingAdapter.addOnScrollListener(this.audioList, modelScrollListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.audioList, audioListAndroidLayoutDimension);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setVisibility(progressBarVISIBLEViewGONE);
        }
        // Runs the included binding after this one's own views have been written.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ru.zaldanix.radiovera.view.audio.SameAudioViewModel model = mModel;



        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // The source id is not checked because close is the only listener; with no model set the
        // click does nothing.
        if (modelJavaLangObjectNull) {


            model.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.playerVisible
        flag 1 (0x2L): model.loading
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.loading.get() false
        flag 5 (0x20L): model.loading.get() true
        flag 6 (0x40L): model.playerVisible.get() false
        flag 7 (0x80L): model.playerVisible.get() true
    flag mapping end*/
}
