/*
 * Abstract binding for the item_audio_list layout. It holds the row model as mAudio and offers
 * static factories to inflate the layout or bind to a view already inflated from it; the subclass
 * supplies setAudio. ItemAudioCustomListBindingImpl includes this layout twice and passes its own
 * row model to both instances.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.view.audio.AudioListRowViewModel;

public abstract class ItemAudioListBinding extends ViewDataBinding {
    /**
     * Bindable field set through setAudio and returned by getAudio; null until a model is given.
     */
    @Bindable
    protected AudioListRowViewModel mAudio;
    protected ItemAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAudio(@Nullable AudioListRowViewModel Audio);
    @Nullable
    public AudioListRowViewModel getAudio() {
        return mAudio;
    }
    @NonNull
    public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the layout is added to root only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemAudioListBinding>inflateInternal(inflater, ru.zaldanix.radiovera.R.layout.item_audio_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return androidx.databinding.ViewDataBinding.<ItemAudioListBinding>inflateInternal(inflater, ru.zaldanix.radiovera.R.layout.item_audio_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAudioListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAudioListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for the given view.
        return (ItemAudioListBinding)bind(bindingComponent, view, ru.zaldanix.radiovera.R.layout.item_audio_list);
    }
}
