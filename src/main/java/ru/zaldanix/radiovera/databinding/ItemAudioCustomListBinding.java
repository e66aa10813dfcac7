/*
 * Abstract binding for the item_audio_custom_list layout. It exposes the content frame and the
 * delete image view, keeps the row model as mAudio, and offers static factories that inflate the
 * layout or bind to a view already inflated from it. setAudio is left to the subclass.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.view.audio.AudioListRowViewModel;

public abstract class ItemAudioCustomListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass passes in, as is delete.
     */
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageView delete;
    /**
     * Bindable row model, null until setAudio is called; getAudio returns it as is.
     */
    @Bindable
    protected AudioListRowViewModel mAudio;
    protected ItemAudioCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout content
        , ImageView delete
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.delete = delete;
    }
    /**
     * Implementations store the model in mAudio and schedule a rebind.
     */
    public abstract void setAudio(@Nullable AudioListRowViewModel Audio);
    @Nullable
    public AudioListRowViewModel getAudio() {
        return mAudio;
    }
    @NonNull
    public static ItemAudioCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the layout is attached to root only when
        // attachToRoot is true, otherwise root just supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAudioCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemAudioCustomListBinding>inflateInternal(inflater, ru.zaldanix.radiovera.R.layout.item_audio_custom_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAudioCustomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAudioCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller places the returned root view.
        return androidx.databinding.ViewDataBinding.<ItemAudioCustomListBinding>inflateInternal(inflater, ru.zaldanix.radiovera.R.layout.item_audio_custom_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAudioCustomListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAudioCustomListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the given view.
        return (ItemAudioCustomListBinding)bind(bindingComponent, view, ru.zaldanix.radiovera.R.layout.item_audio_custom_list);
    }
}
