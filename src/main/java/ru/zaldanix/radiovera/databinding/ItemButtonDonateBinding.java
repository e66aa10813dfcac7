/*
 * Binds the item_button_donate layout, a FrameLayout root with one AppCompatButton, to a holder
 * with a typed field for that button. inflate builds the view tree and passes its root to bind.
 * bind looks up the single child by id and either returns the holder or throws, naming the id.
 * After construction the holder only hands out the same root and button.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class ItemButtonDonateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDonate;

  private ItemButtonDonateBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnDonate) {
    this.rootView = rootView;
    this.btnDonate = btnDonate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so that the root's layout params fit that container. Attaching is
    // left to the addView below, so the returned view is the inflated root and not parent.
    View root = inflater.inflate(R.layout.item_button_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonDonateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDonate;
      AppCompatButton btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      // If the layout's root is not a FrameLayout, this cast throws ClassCastException after the
      // button lookup has already succeeded.
      return new ItemButtonDonateBinding((FrameLayout) rootView, btnDonate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
