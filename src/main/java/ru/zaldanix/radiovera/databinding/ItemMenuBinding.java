/*
 * Binds the item_menu layout, a FrameLayout root with an icon and a title, to a typed holder. The
 * root is also stored in the menu field, because the root carries that id. inflate builds the tree
 * and hands it to bind. bind looks up icon, casts the root, then looks up title, and throws on the
 * first missing id.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The same object as rootView; bind assigns it from a cast of the root and does not look it up.
   */
  @NonNull
  public final FrameLayout menu;

  @NonNull
  public final AppCompatTextView title;

  private ItemMenuBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout menu, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.menu = menu;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached, so this returns
    // the root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself, so the root is cast here. Because this follows
      // the icon lookup, a missing icon is reported before a wrong root type could throw
      // ClassCastException.
      FrameLayout menu = (FrameLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and menu receive the same FrameLayout.
      return new ItemMenuBinding((FrameLayout) rootView, icon, menu, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
