/*
 * Declares the typed binding for the share-player-button layout. It holds the PlayerViewModel the
 * layout reads and offers static factories that either inflate R.layout.layout_share_player_button
 * or bind an already inflated view. Subclasses supply setPlayer, so the stored player changes only
 * through them. Every factory ends in a ViewDataBinding helper with a binding component, which is
 * the default one when none is passed.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.view.player.PlayerViewModel;

public abstract class LayoutSharePlayerButtonBinding extends ViewDataBinding {
  /**
   * Bindable, so property change notifications for the player can reach observers; it is written
   * by the subclass's setPlayer and read by getPlayer.
   */
  @Bindable
  protected PlayerViewModel mPlayer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed straight to
   * ViewDataBinding.
   */
  protected LayoutSharePlayerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlayer(@Nullable PlayerViewModel player);

  @Nullable
  public PlayerViewModel getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static LayoutSharePlayerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharePlayerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSharePlayerButtonBinding>inflateInternal(inflater, R.layout.layout_share_player_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSharePlayerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharePlayerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutSharePlayerButtonBinding>inflateInternal(inflater, R.layout.layout_share_player_button, null, false, component);
  }

  public static LayoutSharePlayerButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSharePlayerButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_share_player_button, whose
    // layout id is passed so the matching binding is created.
    return (LayoutSharePlayerButtonBinding)bind(component, view, R.layout.layout_share_player_button);
  }
}
