/*
 * Declares the binding for the item_player layout. It exposes the play button, the playerWidget
 * container, the progress bar and the title text as public fields, and it holds one bindable
 * PlayerRowViewModel. Static factories inflate the layout or bind an already inflated view. The
 * short overloads supply DataBindingUtil's default component to the deprecated ones, which pass
 * R.layout.item_player to the ViewDataBinding base. setModel is left to a subclass, which stores
 * the model into mModel.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.view.player.PlayerRowViewModel;

public abstract class ItemPlayerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views the subclass finds in the layout, so callers may use
   * them directly.
   */
  @NonNull
  public final ImageButton play;

  @NonNull
  public final RelativeLayout playerWidget;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Null until a subclass's setModel stores one.
   */
  @Bindable
  protected PlayerRowViewModel mModel;

  protected ItemPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton play, RelativeLayout playerWidget, ProgressBar progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.play = play;
    this.playerWidget = playerWidget;
    this.progress = progress;
    this.title = title;
  }

  public abstract void setModel(@Nullable PlayerRowViewModel model);

  @Nullable
  public PlayerRowViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerBinding>inflateInternal(inflater, R.layout.item_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ItemPlayerBinding>inflateInternal(inflater, R.layout.item_player, null, false, component);
  }

  public static ItemPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id and casts the result to this type.
    return (ItemPlayerBinding)bind(component, view, R.layout.item_player);
  }
}
