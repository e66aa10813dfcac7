/*
 * Binds the item_category layout to a holder with typed fields for an image button, an image view
 * and a text view. The root FrameLayout is exposed twice, through getRoot and through the category
 * field, because the layout's root itself carries that id. inflate builds the tree and hands it to
 * bind. bind resolves the three children in a fixed order and throws on the first one it cannot
 * find.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind casts the root for it and does not look it up.
   */
  @NonNull
  public final FrameLayout category;

  @NonNull
  public final AppCompatImageButton imgBtnPlay;

  @NonNull
  public final AppCompatImageView ivPromo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCategoryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout category,
      @NonNull AppCompatImageButton imgBtnPlay, @NonNull AppCompatImageView ivPromo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.category = category;
    this.imgBtnPlay = imgBtnPlay;
    this.ivPromo = ivPromo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root here because attachToRoot is false. With
    // attachToParent true, the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView, so the root's
      // own id would never match. The root is cast directly instead. Because this happens before
      // any lookup, a wrong root type throws ClassCastException rather than the missing-view
      // error.
      FrameLayout category = (FrameLayout) rootView;

      id = R.id.imgBtnPlay;
      AppCompatImageButton imgBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPlay == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      AppCompatImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the rootView and category arguments receive the same FrameLayout instance.
      return new ItemCategoryBinding((FrameLayout) rootView, category, imgBtnPlay, ivPromo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
