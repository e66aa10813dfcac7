/*
 * Binds the item_no_internet layout, a LinearLayout root, to typed fields for its TextView and its
 * AppCompatButton. inflate builds the tree and passes its root to bind. bind finds the text view
 * first and then the button, and either returns the holder or throws, naming the first id it could
 * not find.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class ItemNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoFragmentDesc;

  @NonNull
  public final AppCompatButton tryAgainBtn;

  private ItemNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoFragmentDesc, @NonNull AppCompatButton tryAgainBtn) {
    this.rootView = rootView;
    this.infoFragmentDesc = infoFragmentDesc;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root and not parent. The
    // addView below does the attaching, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only a null lookup breaks out of this block. The success return is inside it, so the lines
    // after the block run only for a missing view.
    missingId: {
      id = R.id.infoFragmentDesc;
      TextView infoFragmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoFragmentDesc == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      AppCompatButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // passed.
      return new ItemNoInternetBinding((LinearLayout) rootView, infoFragmentDesc, tryAgainBtn);
    }
    // id still holds the constant of the lookup that failed, because each lookup assigns it just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
