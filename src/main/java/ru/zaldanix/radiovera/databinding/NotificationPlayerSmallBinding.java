/*
 * Inflates or wraps the notification_player_small layout and keeps typed references to its
 * RelativeLayout root and six children: close, control layout, description, image, play and title,
 * with no next or previous buttons. Both inflate overloads delegate to bind, which finds each
 * child by id in order and throws on the first missing one, so a constructed binding holds no null
 * view.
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

public final class NotificationPlayerSmallBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as RelativeLayout, matching the cast in bind.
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
  public final ImageButton play;

  @NonNull
  public final TextView title;

  /**
   * Private: bind is the only creator and passes views it has already null-checked.
   */
  private NotificationPlayerSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton close, @NonNull LinearLayout controlLayout,
      @NonNull TextView description, @NonNull ImageView image, @NonNull ImageButton play,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.controlLayout = controlLayout;
    this.description = description;
    this.image = image;
    this.play = play;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPlayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the inflated root itself; attaching here would
    // make LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.notification_player_small, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPlayerSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Any break skips the return and falls to the lines below with id still set. For example, a
    // layout with no title view ends the block at the last check, and the message reports title's
    // resource name.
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

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new NotificationPlayerSmallBinding((RelativeLayout) rootView, close, controlLayout,
          description, image, play, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
