/*
 * Binds one audio row layout to an AudioListRowViewModel and switches between two states by the
 * row's downloading flag. When not downloading, content and delete are shown and two other frames
 * are hidden; when downloading, the reverse. The layout includes item_audio_list twice, inside
 * content and inside mboundView3, and both child bindings receive the same row model, so each
 * state shows the same row data. A change to downloading, or a new row model, sets bits in
 * mDirtyFlags. executeBindings updates visibility and the children's model, then runs the
 * children's own pending bindings. A click on delete calls the row model's delete.
 */
package ru.zaldanix.radiovera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.R;

public class ItemAudioCustomListBindingImpl extends ItemAudioCustomListBinding implements ru.zaldanix.radiovera.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The views at slots 2 and 3 each include item_audio_list, whose bindings
        // land in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"item_audio_list"},
            new int[] {5},
            new int[] {R.layout.item_audio_list});
        sIncludes.setIncludes(3, 
            new String[] {"item_audio_list"},
            new int[] {6},
            new int[] {R.layout.item_audio_list});
        // No id lookups; every view is found through a binding tag or an include.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 means downloading changed, 0x2 a new row model and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Binding of the item_audio_list included in content, taken from slot 5.
     */
    @Nullable
    private final ru.zaldanix.radiovera.databinding.ItemAudioListBinding mboundView2;
    @NonNull
    private final FrameLayout mboundView3;
    /**
     * Binding of the item_audio_list included in mboundView3, taken from slot 6.
     */
    @Nullable
    private final ru.zaldanix.radiovera.databinding.ItemAudioListBinding mboundView5;
    @NonNull
    private final FrameLayout mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemAudioCustomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAudioCustomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for downloading; content comes from slot 2 and delete from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.content.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ru.zaldanix.radiovera.databinding.ItemAudioListBinding) bindings[5];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ru.zaldanix.radiovera.databinding.ItemAudioListBinding) bindings[6];
        setContainedBinding(this.mboundView5);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.zaldanix.radiovera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh of this row also refreshes both included rows.
        mboundView2.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row also counts, since executeBindings runs their
        // bindings.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches notifyPropertyChanged(1) in setAudio; other ids return false.
        if (1 == variableId) {
            setAudio((ru.zaldanix.radiovera.view.audio.AudioListRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudio(@Nullable ru.zaldanix.radiovera.view.audio.AudioListRowViewModel Audio) {
        this.mAudio = Audio;
        synchronized(this) {
            // Bit 0x2 makes the pass re-read downloading and also push the new model into both
            // included bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same lifecycle owner as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAudioGetDownloading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioGetDownloading(androidx.databinding.ObservableBoolean AudioGetDownloading, int fieldId) {
        // Field id 0 marks a change of the boolean. Bit 0x1 updates only visibility, not the
        // children's model, which needs mask 0x6.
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
            // Snapshot and clear under the lock so that changes during the pass start another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean audioGetDownloading = null;
        ru.zaldanix.radiovera.view.audio.AudioListRowViewModel audio = mAudio;
        boolean audioGetDownloadingBooleanValue = false;
        int audioGetDownloadingBooleanValueIntVisibility = 0;
        int audioGetDownloadingBooleanFalseIntVisibility8Visibility0 = 0;
        int audioGetDownloadingBooleanTrueIntVisibility0Visibility8 = 0;

        // Any of the three bits recomputes all four visibilities from a single read of
        // downloading.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (audio != null) {
                        // read audio.downloading
                        audioGetDownloading = audio.downloading;
                    }
                    // Moves watch slot 0 to this row model's downloading flag, or stops watching
                    // when the model or flag is null.
                    updateRegistration(0, audioGetDownloading);


                    if (audioGetDownloading != null) {
                        // read audio.downloading.get()
                        audioGetDownloadingBooleanValue = audioGetDownloading.get();
                    }
                // The 0x8 to 0x40 bits go only into the local copy and vanish after the pass.
                if((dirtyFlags & 0x7L) != 0) {
                    if(audioGetDownloadingBooleanValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(audioGetDownloadingBooleanValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read audio.downloading.get() ? View.VISIBLE : View.GONE
                    audioGetDownloadingBooleanValueIntVisibility = ((audioGetDownloadingBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read audio.downloading.get() ? View.GONE : View.VISIBLE
                    audioGetDownloadingBooleanFalseIntVisibility8Visibility0 = ((audioGetDownloadingBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read audio.downloading.get() ? View.VISIBLE : View.GONE
                    audioGetDownloadingBooleanTrueIntVisibility0Visibility8 = ((audioGetDownloadingBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: downloading true gives content and delete GONE, and mboundView3 and mboundView4
        // VISIBLE. False, or a null model, gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.content.setVisibility(audioGetDownloadingBooleanFalseIntVisibility8Visibility0);
            this.delete.setVisibility(audioGetDownloadingBooleanFalseIntVisibility8Visibility0);
            this.mboundView3.setVisibility(audioGetDownloadingBooleanValueIntVisibility);
            this.mboundView4.setVisibility(audioGetDownloadingBooleanTrueIntVisibility0Visibility8);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so only a full refresh sets it.
            this.delete.setOnClickListener(mCallback2);
        }
        // 0x6 means a new model or a full refresh; a downloading change alone (0x1) leaves the
        // children's model as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setAudio(audio);
            this.mboundView5.setAudio(audio);
        }
        // Runs on every pass whatever the bits, after setAudio, so the included rows bind against
        // the new model in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView5);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // audio
        ru.zaldanix.radiovera.view.audio.AudioListRowViewModel audio = mAudio;
        // audio != null
        boolean audioJavaLangObjectNull = false;



        // The model is read at click time; with none set, the click is ignored.
        audioJavaLangObjectNull = (audio) != (null);
        if (audioJavaLangObjectNull) {




            audio.delete();
        }
    }
    /* flag mapping
        flag 0 (0x1L): audio.downloading
        flag 1 (0x2L): audio
        flag 2 (0x4L): null
        flag 3 (0x8L): audio.downloading.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): audio.downloading.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): audio.downloading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): audio.downloading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
