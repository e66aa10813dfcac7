/*
 * Binds a BaseLocalViewModel to a list screen made of drawer, title, settings, play and shuffle
 * buttons, a RecyclerView and an empty-state container that holds an included empty-list layout.
 * The model's playing, empty, shuffle-state and player-visible observables are registered as local
 * fields 0 to 3. Their change handlers set bits 0x1 to 0x8 in mDirtyFlags, setModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings takes and clears those bits under a lock, reads only
 * the model values whose bits are set, then writes them to the views and finally runs the included
 * binding. Each button's click goes through _internalCallbackOnClick with a source id and calls
 * the matching model action, or does nothing while no model is set.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import ru.zaldanix.radiovera.commons.bind.RecyclerViewBindingAdapter;
import ru.zaldanix.radiovera.generated.callback.OnClickListener;

public class FragmentLocalListBindingImpl extends FragmentLocalListBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 9 slots; the empty-list layout is included inside the view in slot
        // 4 (the empty container), and its own binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"layout_empty_list"},
            new int[] {8},
            new int[] {ru.zaldanix.radiovera.R.layout.layout_empty_list});
        // With no extra id map, mapBindings only fills the slots of views tagged for binding and
        // the included layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout emptyContainer;
    @Nullable
    private final ru.zaldanix.radiovera.databinding.LayoutEmptyListBinding mboundView1;
    @NonNull
    private final android.widget.ImageButton shuffleButton;
    @NonNull
    private final android.widget.ImageButton playButton;
    @NonNull
    private final android.widget.ImageButton settingsButton;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageButton drawerButton;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public FragmentLocalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 9-slot array in the order the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLocalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields (ids 0 to 3) that updateRegistration can use;
        // slot 7 is the RecyclerView handed to the parent class as list.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // bound view below.
        this.list.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.drawerButton = (android.widget.ImageButton) bindings[1];
        this.drawerButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.settingsButton = (android.widget.ImageButton) bindings[3];
        this.settingsButton.setTag(null);
        this.emptyContainer = (android.widget.FrameLayout) bindings[4];
        this.emptyContainer.setTag(null);
        this.mboundView1 = (ru.zaldanix.radiovera.databinding.LayoutEmptyListBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.playButton = (android.widget.ImageButton) bindings[5];
        this.playButton.setTag(null);
        this.shuffleButton = (android.widget.ImageButton) bindings[6];
        this.shuffleButton.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind once every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests (0x3f, 0x20, 0x30, 0x31,
                // 0x32, 0x34, 0x38), so this one bit makes every block run; assigning instead of
                // OR-ing loses no work.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the included layout too, so its views refresh in the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or the included binding still
            // has work of its own.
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
        // Only variable id 4, the model, is accepted; any other id returns false and changes
        // nothing, while a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((ru.zaldanix.radiovera.view.local.BaseLocalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.zaldanix.radiovera.view.local.BaseLocalViewModel Model) {
        // Bit 0x10 appears in every model-dependent mask (0x30 to 0x38) but not in the 0x20-only
        // block, so a new model re-reads all of its values and re-registers its observables
        // without installing listeners again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its model property (id 4) changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 playing, 1 empty, 2 shuffle
        // state, 3 player visible; returning true tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelShuffleState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that ObservableBoolean reports when its value changes;
     * bit 0x1 reruns only the play-icon work (mask 0x31).
     */
    private boolean onChangeModelPlaying(androidx.databinding.ObservableBoolean ModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the empty-container and settings-button visibility work (mask 0x32).
     */
    private boolean onChangeModelEmpty(androidx.databinding.ObservableBoolean ModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the shuffle button's selected state (mask 0x34).
     */
    private boolean onChangeModelShuffleState(androidx.databinding.ObservableBoolean ModelShuffleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the list's bottom padding (mask 0x38).
     */
    private boolean onChangeModelPlayerVisible(androidx.databinding.ObservableBoolean ModelPlayerVisible, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every step of this pass uses the same instance
        // even if setModel runs on another thread.
        ru.zaldanix.radiovera.view.local.BaseLocalViewModel model = mModel;
        android.graphics.drawable.Drawable modelPlayingGetDrawableIconPlayerPauseModelPlayingGetDrawableIconPlayerPlay = null;
        java.lang.String modelScreenName = null;
        float listAndroidLayoutDimension = 0f;
        androidx.databinding.ObservableBoolean modelShuffleState = null;
        boolean modelShuffleStateGet = false;
        int modelEmptyViewVISIBLEViewGONE = 0;
        boolean modelEmptyGet = false;
        androidx.databinding.ObservableBoolean modelPlayerVisible = null;
        androidx.databinding.ObservableBoolean modelPlaying = null;
        boolean modelPlayerVisibleGet = false;
        ru.zaldanix.radiovera.view.audio.AudioAdapterCustom modelAudioAdapter = null;
        int modelEmptyListRootViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean modelEmpty = null;
        java.lang.String modelEmptyText = null;
        boolean modelPlayingGet = false;

        // 0x3f covers bits 0 to 5; without any of them set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {



                // These three getters are not registered as observables, so later changes to what
                // they return show up only after setModel or invalidateAll.
                if ((dirtyFlags & 0x30L) != 0 && model != null) {
                    // read model.screenName()
                    modelScreenName = model.screenName();
                    // read model.getAudioAdapter()
                    modelAudioAdapter = model.getAudioAdapter();
                    // read model.getEmptyText()
                    modelEmptyText = model.getEmptyText();
                }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (model != null) {
                        // read model.playing
                        modelPlaying = model.playing;
                    }
                    // Attaches local field 0 to the current observable; when the model is null it
                    // is called with null, which drops any earlier registration.
                    updateRegistration(0, modelPlaying);


                    if (modelPlaying != null) {
                        // read model.playing.get()
                        modelPlayingGet = modelPlaying.get();
                    }
                // Playing picks the pause icon and not playing picks the play icon; with no model
                // modelPlayingGet stays false, so the play icon is shown, and both drawables are
                // resolved from the play button's context.
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelPlayingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.playing.get() ? @drawable/icon_player_pause : @drawable/icon_player_play
                    modelPlayingGetDrawableIconPlayerPauseModelPlayingGetDrawableIconPlayerPlay = ((modelPlayingGet) ? (AppCompatResources.getDrawable(playButton.getContext(), ru.zaldanix.radiovera.R.drawable.icon_player_pause)) : (AppCompatResources.getDrawable(playButton.getContext(), ru.zaldanix.radiovera.R.drawable.icon_player_play)));
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (model != null) {
                        // read model.empty
                        modelEmpty = model.empty;
                    }
                    // Registers local field 1 so that later changes to model.empty reach
                    // onChangeModelEmpty.
                    updateRegistration(1, modelEmpty);


                    if (modelEmpty != null) {
                        // read model.empty.get()
                        modelEmptyGet = modelEmpty.get();
                    }
                // empty true makes the empty container VISIBLE and the settings button GONE, and
                // false does the reverse; with no model, empty counts as false.
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelEmptyGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.empty.get() ? View.GONE : View.VISIBLE
                    modelEmptyListRootViewGONEViewVISIBLE = ((modelEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read model.empty.get() ? View.VISIBLE : View.GONE
                    modelEmptyViewVISIBLEViewGONE = ((modelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (model != null) {
                        // read model.shuffleState()
                        modelShuffleState = model.shuffleState();
                    }
                    // Registers local field 2; the value read below becomes the shuffle button's
                    // selected state and stays false when there is no model.
                    updateRegistration(2, modelShuffleState);


                    if (modelShuffleState != null) {
                        // read model.shuffleState().get()
                        modelShuffleStateGet = modelShuffleState.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (model != null) {
                        // read model.getPlayerVisible()
                        modelPlayerVisible = model.getPlayerVisible();
                    }
                    updateRegistration(3, modelPlayerVisible);


                    if (modelPlayerVisible != null) {
                        // read model.getPlayerVisible().get()
                        modelPlayerVisibleGet = modelPlayerVisible.get();
                    }
                // A visible player gives the list a bottom padding of player_row_height, and
                // otherwise player_row_collapsed_height, both read in pixels with getDimension.
                if((dirtyFlags & 0x38L) != 0) {
                    if(modelPlayerVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.getPlayerVisible().get() ? @dimen/player_row_height : @dimen/player_row_collapsed_height
                    listAndroidLayoutDimension = ((modelPlayerVisibleGet) ? (list.getResources().getDimension(ru.zaldanix.radiovera.R.dimen.player_row_height)) : (list.getResources().getDimension(ru.zaldanix.radiovera.R.dimen.player_row_collapsed_height)));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.list, listAndroidLayoutDimension);
        }
        // Runs only on the first bind or after invalidateAll; the listeners do not depend on the
        // model because the callback reads mModel when the click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerViewBindingAdapter.setLayoutManager(this.list, "list");
            this.drawerButton.setOnClickListener(mCallback1);
            this.settingsButton.setOnClickListener(mCallback2);
            this.playButton.setOnClickListener(mCallback3);
            this.shuffleButton.setOnClickListener(mCallback4);
        }
        // Adapter, title and empty-state text are rebound only when the model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            RecyclerViewBindingAdapter.setSwipeAdapter(this.list, modelAudioAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelScreenName);
            this.mboundView1.setText(modelEmptyText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.emptyContainer.setVisibility(modelEmptyViewVISIBLEViewGONE);
            this.settingsButton.setVisibility(modelEmptyListRootViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playButton, modelPlayingGetDrawableIconPlayerPauseModelPlayingGetDrawableIconPlayerPlay);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.shuffleButton.setSelected(modelShuffleStateGet);
        }
        // Runs the included layout's pending bindings after this binding's own views are updated.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ru.zaldanix.radiovera.view.local.BaseLocalViewModel model = mModel;



        // Each case checks the model for null when the click happens, so a click before setModel,
        // or after a null model is set, is ignored.
        switch(sourceId) {
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.shuffle();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onSettingsPressed();
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.playAll();
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.drawerClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.playing
        flag 1 (0x2L): model.empty
        flag 2 (0x4L): model.shuffleState()
        flag 3 (0x8L): model.playerVisible
        flag 4 (0x10L): model
        flag 5 (0x20L): null
        flag 6 (0x40L): model.empty.get() false
        flag 7 (0x80L): model.empty.get() true
        flag 8 (0x100L): model.empty.get() false
        flag 9 (0x200L): model.empty.get() true
        flag 10 (0x400L): model.playing.get() false
        flag 11 (0x800L): model.playing.get() true
        flag 12 (0x1000L): model.playerVisible.get() false
        flag 13 (0x2000L): model.playerVisible.get() true
    flag mapping end*/
}
