/*
 * Keeps the views of the description screen in step with a DescriptionViewModel. Six observable
 * model values (description, name, audio, playing, playEnabled, playerVisible) drive two texts,
 * the visibility of the share ImageButton, the play button's icon and visibility, and the scroll
 * view's bottom padding. Each change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected values, moves its
 * listeners onto the current observables and pushes the results to the views. Clicks on three
 * views come back through _internalCallbackOnClick, which forwards them to close, share or play on
 * the model set at that moment.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.BR;
import ru.zaldanix.radiovera.R;

/**
 * Implements the Listener so that each callback object can hand its click back here together with
 * the source id it was created with.
 */
public class FragmentDescriptionBindingImpl extends FragmentDescriptionBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings looks for no included layouts and no views found by
     * plain id; all seven views come from the binding tags of the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Clicking it calls model.share(); it is hidden whenever model.audio holds null.
     */
    @NonNull
    private final android.widget.ImageButton mboundView2;
    /**
     * Its bottom padding follows model.playerVisible.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    /**
     * Shows model.name; the next view, mboundView6, shows model.description.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * mCallback35 above carries source id 3 (play), this one id 1 (mboundView1, close) and the
     * next id 2 (mboundView2, share); the numbers in the names differ from the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots, indexes 0 to 6, that mapBindings fills before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable local fields, ids 0 to 5, used by updateRegistration and
        // onFieldChange; bindings[4] becomes the superclass field play.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.play.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback35 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 3);
        mCallback33 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 1);
        mCallback34 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which reads every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: every value mask below contains 0x80, so this single
                // bit alone makes the next pass recompute everything, and it is the only bit that
                // wires the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the per-field bits from onChange methods, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: model
        if (4 == variableId) {
            setModel((ru.zaldanix.radiovera.view.category.DescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.zaldanix.radiovera.view.category.DescriptionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x40 is part of every value mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new
            // model makes the next pass re-read all six observables and register listeners on the
            // new ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, for example 2 for
        // model.audio; an unknown id changes no flags and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelAudio((androidx.databinding.ObservableField<ru.zaldanix.radiovera.model.Audio>) object, fieldId);
            case 3 :
                return onChangeModelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelPlayEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelPlayerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDescription(androidx.databinding.ObservableField<java.lang.String> ModelDescription, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; returning true tells the
        // caller a rebind is needed, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAudio(androidx.databinding.ObservableField<ru.zaldanix.radiovera.model.Audio> ModelAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlaying(androidx.databinding.ObservableBoolean ModelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlayEnabled(androidx.databinding.ObservableBoolean ModelPlayEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlayerVisible(androidx.databinding.ObservableBoolean ModelPlayerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or one of its fields is null: null texts, null
        // audio, and false for every boolean.
        java.lang.String modelDescriptionGet = null;
        ru.zaldanix.radiovera.view.category.DescriptionViewModel model = mModel;
        android.graphics.drawable.Drawable playDrawableIconPlayerPausePlayPlayDrawableIconPlayerPlay = null;
        int playPlayEnabledAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String modelNameGet = null;
        float modelPlayerVisiblePaddingBottom = 0;
        int playerVisibleAudioNullAndroidViewViewGONE = 0;
        boolean playPlayEnabled = false;
        androidx.databinding.ObservableField<ru.zaldanix.radiovera.model.Audio> modelAudio = null;
        boolean playerVisibleAudioNull = false;
        androidx.databinding.ObservableField<java.lang.String> modelDescription = null;
        androidx.databinding.ObservableBoolean modelPlayEnabled = null;
        ru.zaldanix.radiovera.model.Audio modelAudioGet = null;
        boolean modelPlayingGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        androidx.databinding.ObservableBoolean modelPlaying = null;
        androidx.databinding.ObservableBoolean modelPlayerVisible = null;
        boolean modelPlayEnabledGet = false;
        boolean modelPlayerVisibleGet = false;

        // 0xff covers bits 0 to 7; when none of them is set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so the description is re-read when everything is
            // invalidated, the model is replaced, or the description itself fired.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.description
                        modelDescription = model.description;
                    }
                    // Called even when the observable is null, so the listener is removed from a
                    // previous model's field and, if present, attached to the current one under id
                    // 0.
                    updateRegistration(0, modelDescription);


                    if (modelDescription != null) {
                        // read model.description.get()
                        modelDescriptionGet = modelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.name
                        modelName = model.name;
                    }
                    updateRegistration(1, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            // Example: with no model, or with model.audio holding null, modelAudioGet stays null,
            // playerVisibleAudioNull becomes true, and the share button gets View.GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.audio
                        modelAudio = model.audio;
                    }
                    updateRegistration(2, modelAudio);


                    if (modelAudio != null) {
                        // read model.audio.get()
                        modelAudioGet = modelAudio.get();
                    }


                    // read model.audio == null
                    playerVisibleAudioNull = (modelAudioGet) == (null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(playerVisibleAudioNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read model.audio == null ? View.GONE : View.VISIBLE
                    playerVisibleAudioNullAndroidViewViewGONE = ((playerVisibleAudioNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // When playing is true the pause drawable is loaded, otherwise the play drawable,
            // using the play button's own context through AppCompatResources.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.playing
                        modelPlaying = model.playing;
                    }
                    updateRegistration(3, modelPlaying);


                    if (modelPlaying != null) {
                        // read model.playing.get()
                        modelPlayingGet = modelPlaying.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelPlayingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read model.playing ? @drawable/icon_player_pause : @drawable/icon_player_play
                    playDrawableIconPlayerPausePlayPlayDrawableIconPlayerPlay = ((modelPlayingGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(play.getContext(), R.drawable.icon_player_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(play.getContext(), R.drawable.icon_player_play)));
            }
            // playEnabled false, including the case of a missing model, gives the play button
            // View.GONE; true gives View.VISIBLE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.playEnabled
                        modelPlayEnabled = model.playEnabled;
                    }
                    updateRegistration(4, modelPlayEnabled);


                    if (modelPlayEnabled != null) {
                        // read model.playEnabled.get()
                        modelPlayEnabledGet = modelPlayEnabled.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(modelPlayEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.playEnabled ? true : false
                    playPlayEnabled = ((modelPlayEnabledGet) ? (true) : (false));


                    // read model.playEnabled ? View.VISIBLE : View.GONE
                    playPlayEnabledAndroidViewViewGONEAndroidViewViewVISIBLE = ((playPlayEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // playerVisible is read through getPlayerVisible(); getDimension returns the chosen
            // dimen in pixels as a float for the padding below.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.playerVisible
                        modelPlayerVisible = model.getPlayerVisible();
                    }
                    updateRegistration(5, modelPlayerVisible);


                    if (modelPlayerVisible != null) {
                        // read model.playerVisible.get()
                        modelPlayerVisibleGet = modelPlayerVisible.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(modelPlayerVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.playerVisible ? R.dimen.player_row_height : R.dimen.player_row_collapsed_height
                    modelPlayerVisiblePaddingBottom = ((modelPlayerVisibleGet) ? (mboundView3.getResources().getDimension(R.dimen.player_row_height)) : (mboundView3.getResources().getDimension(R.dimen.player_row_collapsed_height)));
            }
        }
        // Listeners are set only on a full invalidation; each callback reads mModel at click time,
        // so a new model needs no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback34);
            this.play.setOnClickListener(mCallback35);
        }
        // Each view is written under the same mask its values were computed with, so a view is
        // touched only when one of its inputs changed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView2.setVisibility(playerVisibleAudioNullAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Switches between player_row_height and player_row_collapsed_height as computed
            // above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView3, modelPlayerVisiblePaddingBottom);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null name from a missing model or field is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNameGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelDescriptionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The drawable chosen from model.playing replaces the play button's image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.play, playDrawableIconPlayerPausePlayPlayDrawableIconPlayerPlay);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.play.setVisibility(playPlayEnabledAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener in the constructor: 1 close, 2 share, 3
     * play; any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.DescriptionViewModel model = mModel;



                // Without a model the click is dropped and close() is not called.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.DescriptionViewModel model = mModel;



                // Same check as case 1, guarding share().
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.share();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ru.zaldanix.radiovera.view.category.DescriptionViewModel model = mModel;



                // Same check again, guarding play().
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.play();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.description
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.audio
        flag 3 (0x8L): model.playing
        flag 4 (0x10L): model.playEnabled
        flag 5 (0x20L): model.playerVisible
        flag 6 (0x40L): model
        flag 7 (0x80L): null
        flag 8 (0x100L): !model.playEnabled
        flag 9 (0x200L): model.playEnabled
        flag 10 (0x400L): !model.playerVisible
        flag 11 (0x800L): model.playerVisible
        flag 12 (0x1000L): !model.playing
        flag 13 (0x2000L): model.playing
        flag 14 (0x4000L): model.audio != null
        flag 15 (0x8000L): model.audio == null
    flag mapping end*/
}
