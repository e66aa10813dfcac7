/*
 * Binds fragment_small_player, whose root FrameLayout doubles as the player field, plus an on-air
 * animation view and a play image. inflate builds the layout and defers to bind. bind checks the
 * two children in order and throws on the first one absent, naming its resource ID.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.zaldanix.radiovera.R;

/**
 * Binding for fragment_small_player. The player field and the root are the same FrameLayout.
 */
public final class FragmentSmallPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout player;

  @NonNull
  public final LottieAnimationView animationOnAir;

  @NonNull
  public final AppCompatImageView playAudio;

  private FragmentSmallPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout player, @NonNull LottieAnimationView animationOnAir, @NonNull AppCompatImageView playAudio) {
    this.rootView = rootView;
    this.player = player;
    this.animationOnAir = animationOnAir;
    this.playAudio = playAudio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the returned root is the layout itself rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_small_player, parent, false);
    // parent must be non-null when attaching, even though it is marked Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as the player view directly, with no ID lookup. A root that is not a
      // FrameLayout throws ClassCastException here, before any child is checked.
      FrameLayout player = (FrameLayout) rootView;

      // id is set before each search, so a break leaves it naming the missing view. For example,
      // it is R.id.playAudio when only animationOnAir was found.
      id = R.id.animationOnAir;
      LottieAnimationView animationOnAir = ViewBindings.findChildViewById(rootView, id);
      if (animationOnAir == null) {
        break missingId;
      }

      id = R.id.playAudio;
      AppCompatImageView playAudio = ViewBindings.findChildViewById(rootView, id);
      if (playAudio == null) {
        break missingId;
      }

      return new FragmentSmallPlayerBinding((FrameLayout) rootView, player, animationOnAir, playAudio);
    }
    // Only reached via break; the resource name makes the numeric ID readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
