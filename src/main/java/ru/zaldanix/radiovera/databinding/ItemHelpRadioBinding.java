/*
 * Binds the item_help_radio layout to a holder with typed fields for a LinearLayoutCompat, an
 * AppCompatImageView, an AppCompatButton and an AppCompatTextView. The root LinearLayoutCompat is
 * exposed both through getRoot and through the banner field. inflate builds the tree and hands it
 * to bind. bind casts the root, then resolves four children in order and throws on the first
 * absent id.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class ItemHelpRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same instance as rootView; bind takes it from the root cast and does not look it up by id.
   */
  @NonNull
  public final LinearLayoutCompat banner;

  /**
   * Typed as a LinearLayoutCompat, not a button, because that is the class bind assigns from its
   * lookup.
   */
  @NonNull
  public final LinearLayoutCompat btnDonate;

  @NonNull
  public final AppCompatImageView ivDonate;

  @NonNull
  public final AppCompatButton tvClose;

  @NonNull
  public final AppCompatTextView tvDonate;

  private ItemHelpRadioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat banner, @NonNull LinearLayoutCompat btnDonate,
      @NonNull AppCompatImageView ivDonate, @NonNull AppCompatButton tvClose,
      @NonNull AppCompatTextView tvDonate) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnDonate = btnDonate;
    this.ivDonate = ivDonate;
    this.tvClose = tvClose;
    this.tvDonate = tvDonate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but attaching is deferred so the call returns
    // the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_help_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast instead of searched, because findChildViewById only looks below rootView.
      // A root that is not a LinearLayoutCompat throws ClassCastException here, before any child
      // lookup.
      LinearLayoutCompat banner = (LinearLayoutCompat) rootView;

      id = R.id.btnDonate;
      LinearLayoutCompat btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.ivDonate;
      AppCompatImageView ivDonate = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate == null) {
        break missingId;
      }

      id = R.id.tvClose;
      AppCompatButton tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDonate;
      AppCompatTextView tvDonate = ViewBindings.findChildViewById(rootView, id);
      if (tvDonate == null) {
        break missingId;
      }

      // The first two arguments are the same object, so getRoot() and banner refer to one view.
      return new ItemHelpRadioBinding((LinearLayoutCompat) rootView, banner, btnDonate, ivDonate,
          tvClose, tvDonate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
