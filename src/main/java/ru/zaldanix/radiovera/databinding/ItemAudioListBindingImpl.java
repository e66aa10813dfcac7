/*
 * Binds one audio-list row of seven views to an AudioListRowViewModel and refreshes only the parts
 * whose inputs changed. The shared state is the bitmask mDirtyFlags: 0x1 marks a change in the
 * model's playing ObservableBoolean, 0x2 a new model from setAudio, and 0x4 a full invalidation.
 * Setters and change callbacks set bits and request a rebind. executeBindings later takes and
 * clears the mask under the object's lock and updates only the matching views. Clicks on three
 * views come back through OnClickListener callbacks with source ids 1 to 3, and
 * _internalCallbackOnClick routes them to play, itemClick or menu on the current model.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zaldanix.radiovera.R;

public class ItemAudioListBindingImpl extends ItemAudioListBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so no layout is included and no view is looked up by id; all seven
     * views come from the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener carries the source id that is handed back to _internalCallbackOnClick:
     * mCallback46 uses 1 (play, on mboundView2), mCallback47 uses 2 (itemClick, on mboundView3)
     * and mCallback48 uses 3 (menu, on mboundView6).
     */
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback46;

    public ItemAudioListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array, whose indices 0 to 6 match the mboundView0 to
        // mboundView6 fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAudioListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the model's playing
        // ObservableBoolean, which executeBindings registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is reset to null once the view has been taken out of the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        // Associates the root view with this binding so that the library's lookup from a view to
        // its binding can find it.
        setRootTag(root);
        // listeners
        mCallback47 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 2);
        mCallback48 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 3);
        mCallback46 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 1);
        // Runs last because the first executeBindings, driven by bit 0x4, attaches the three
        // listeners, and those must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is assigned rather than OR-ed, and 0x4 alone passes every check in
            // executeBindings (0x7, 0x6 and 0x4), so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the audio model, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (1 == variableId) {
            setAudio((ru.zaldanix.radiovera.view.audio.AudioListRowViewModel) variable);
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
                // Local field 0 is the playing ObservableBoolean that is registered by
                // updateRegistration(0, ...).
                return onChangeAudioPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioPlaying(androidx.databinding.ObservableBoolean Audio_playing, int fieldId) {
        // A fieldId of 0 means the whole observable changed, as ObservableBoolean.set reports it.
        // Only then is 0x1 set, which refreshes the play/pause icon without reloading the image or
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAudio(@Nullable ru.zaldanix.radiovera.view.audio.AudioListRowViewModel Audio) {
        // Only the dirty bits are guarded by the lock. mAudio itself is written outside it.
        this.mAudio = Audio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners of this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed inside the lock. Changes that arrive while views are
            // updating therefore set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioName = null;
        int audioShowDateStringVisibleViewGONE = 0;
        java.lang.String audioImage = null;
        ru.zaldanix.radiovera.view.audio.AudioListRowViewModel audio = mAudio;
        java.lang.String audioDate = null;
        android.graphics.drawable.Drawable audioPlayingRootImageButtonViewAndroidDrawableDrawablePauseIconRootImageButtonViewAndroidDrawableDrawablePlayIcon = null;
        boolean audioShowDate = false;
        boolean audioPlayingGet = false;
        androidx.databinding.ObservableBoolean audioPlaying = null;

        // 0x7 matches any of the three bits, because the play/pause drawable depends on all of
        // them.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, name, image and date stay null and showDate stays false, so
                // the date view ends up hidden.
                if (audio != null) {
                    // read audio.name
                    audioName = audio.getName();
                    // read audio.image
                    audioImage = audio.getImage();
                    // read audio.showDate
                    audioShowDate = audio.getShowDate();
                    // read audio.date
                    audioDate = audio.getDate();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(audioShowDate) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Example: showDate false gives View.GONE, so the date TextView takes no space;
                // true gives View.VISIBLE.
                if(!audioShowDate) {
                    audioShowDateStringVisibleViewGONE = android.view.View.GONE;
                } else {
                    audioShowDateStringVisibleViewGONE = android.view.View.VISIBLE;
                }
            }


                // This is reached for bit 0x1, 0x2 or 0x4, so a new model and a toggled playing
                // flag both re-read the observable.
                if (audio != null) {
                    // read audio.playing
                    audioPlaying = audio.getPlaying();
                }
                // Moves slot 0 to the current model's playing observable and stops listening to
                // the previous one. A null value only drops the old registration.
                updateRegistration(0, audioPlaying);


                // A missing observable counts as not playing.
                if (audioPlaying != null) {
                    // read audio.playing.get()
                    audioPlayingGet = audioPlaying.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(audioPlayingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read audio.playing.get() ? @drawable/pause_icon : @drawable/play_icon
                audioPlayingRootImageButtonViewAndroidDrawableDrawablePauseIconRootImageButtonViewAndroidDrawableDrawablePlayIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), audioPlayingGet ? R.drawable.pause_icon : R.drawable.play_icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The same stub_row_image drawable is passed for both drawable arguments of
                // loadImage.
                ru.zaldanix.radiovera.commons.bind.ImageViewBindingAdapter.loadImage(this.mboundView1, audioImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.stub_row_image), androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.stub_row_image));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, audioDate);
                this.mboundView4.setVisibility(audioShowDateStringVisibleViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, audioName);
        }
        // The listeners are attached only on full invalidation. They read mAudio at click time, so
        // a new model needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView2.setOnClickListener(mCallback46);
                this.mboundView3.setOnClickListener(mCallback47);
                this.mboundView6.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: when playing is true, mboundView2 shows pause_icon; when it is false or
                // the observable is null, it shows play_icon.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, audioPlayingRootImageButtonViewAndroidDrawableDrawablePauseIconRootImageButtonViewAndroidDrawableDrawablePlayIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the listeners built in the constructor: 2 is the row body, 3
        // the menu button and 1 the play button.
        switch(sourceId) {
            case 2: {
                // audio != null
                boolean audioJavaLangObjectNull = false;
                // audio
                ru.zaldanix.radiovera.view.audio.AudioListRowViewModel audio = mAudio;



                audioJavaLangObjectNull = (audio) != (null);
                // mAudio is read at click time; when no model is set, the click is ignored.
                if (audioJavaLangObjectNull) {


                    audio.itemClick();
                }
                break;
            }
            case 3: {
                // audio != null
                boolean audioJavaLangObjectNull = false;
                // audio
                ru.zaldanix.radiovera.view.audio.AudioListRowViewModel audio = mAudio;



                audioJavaLangObjectNull = (audio) != (null);
                if (audioJavaLangObjectNull) {


                    audio.menu();
                }
                break;
            }
            case 1: {
                // audio != null
                boolean audioJavaLangObjectNull = false;
                // audio
                ru.zaldanix.radiovera.view.audio.AudioListRowViewModel audio = mAudio;



                audioJavaLangObjectNull = (audio) != (null);
                if (audioJavaLangObjectNull) {


                    audio.play();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
