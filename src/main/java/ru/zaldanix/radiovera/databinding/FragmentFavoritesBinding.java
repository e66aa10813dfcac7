/*
 * Holds typed references to the fragment_favorites layout: a list, a toolbar, a LinearLayout
 * block, two image views and three text views under a LinearLayout root. inflate produces the
 * tree, and bind looks up all eight children by id, failing on the first absent one. Every public
 * field is therefore non-null once a binding exists.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

/**
 * Binding for fragment_favorites, the downloads and favorites screen.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView audiosList;

  @NonNull
  public final AppCompatTextView btnShowNavigator;

  @NonNull
  public final AppCompatTextView buttonSettings;

  @NonNull
  public final AppCompatImageView imgBtnPlay;

  @NonNull
  public final AppCompatImageView imgBtnShuffle;

  /**
   * Found by id among the root's descendants. The lookup skips the root itself, so this is never
   * rootView.
   */
  @NonNull
  public final LinearLayout playerBlock;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFavoritesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView audiosList, @NonNull AppCompatTextView btnShowNavigator, @NonNull AppCompatTextView buttonSettings, @NonNull AppCompatImageView imgBtnPlay, @NonNull AppCompatImageView imgBtnShuffle, @NonNull LinearLayout playerBlock, @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.audiosList = audiosList;
    this.btnShowNavigator = btnShowNavigator;
    this.buttonSettings = buttonSettings;
    this.imgBtnPlay = imgBtnPlay;
    this.imgBtnShuffle = imgBtnShuffle;
    this.playerBlock = playerBlock;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here. Attaching happens in the addView below, and only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Updated before each search so that after a break it names the view that was null.
    int id;
    // Any null lookup jumps past the return to the throw. Example: with audiosList and
    // btnShowNavigator present but buttonSettings missing, id ends as R.id.buttonSettings and the
    // remaining five lookups never run.
    missingId: {
      id = R.id.audiosList;
      RecyclerView audiosList = ViewBindings.findChildViewById(rootView, id);
      if (audiosList == null) {
        break missingId;
      }

      id = R.id.btnShowNavigator;
      AppCompatTextView btnShowNavigator = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNavigator == null) {
        break missingId;
      }

      id = R.id.buttonSettings;
      AppCompatTextView buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.imgBtnPlay;
      AppCompatImageView imgBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlay == null) {
        break missingId;
      }

      id = R.id.imgBtnShuffle;
      AppCompatImageView imgBtnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnShuffle == null) {
        break missingId;
      }

      id = R.id.playerBlock;
      LinearLayout playerBlock = ViewBindings.findChildViewById(rootView, id);
      if (playerBlock == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eight lookups passed. The cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new FragmentFavoritesBinding((LinearLayout) rootView, audiosList, btnShowNavigator, buttonSettings, imgBtnPlay, imgBtnShuffle, playerBlock, title, toolbar);
    }
    // Resolves the failing int id to its package:id/name resource name so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
