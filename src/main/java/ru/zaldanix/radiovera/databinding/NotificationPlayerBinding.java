/*
 * Inflates or wraps the notification_player layout and holds typed references to its
 * RelativeLayout root and eight children: close, control layout, description, image, next, play,
 * previous and title. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and throws on the first one it cannot find. A constructed binding therefore holds no
 * null view. Callers read the public final fields directly and reach the root through getRoot.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class NotificationPlayerBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as RelativeLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final ImageButton previous;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private NotificationPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton close,
      @NonNull LinearLayout controlLayout, @NonNull TextView description,
      @NonNull ImageView image, @NonNull ImageButton next, @NonNull ImageButton play,
      @NonNull ImageButton previous, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.controlLayout = controlLayout;
    this.description = description;
    this.image = image;
    this.next = next;
    this.play = play;
    this.previous = previous;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. LayoutInflater
    // returns the parent, not the new root, when it attaches, so this order lets bind receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.notification_player, parent, false);
    // When attachToParent is true, parent must be non-null despite the Nullable annotation, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Stops at the first view that is missing. With id still set to that view, the message names
    // it, for example "Missing required view with ID: ru.zaldanix.radiovera:id/play".
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; another root class throws
      // ClassCastException here even when every child was found.
      return new NotificationPlayerBinding((RelativeLayout) rootView, close, controlLayout,
          description, image, next, play, previous, title);
    }
    // Reached only through a break. getResourceName turns the int id into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
