/*
 * Binds the fragment_app_update layout, a ConstraintLayout root holding close and remind-later
 * controls, an update button, and a title, description and logo, to a typed holder with one public
 * field per view. inflate creates the tree and passes it to bind, which looks up all six children
 * in a fixed order and builds the holder only when every one is found, so a caller never receives
 * a binding with a null field.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class FragmentAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnRemindLater;

  @NonNull
  public final AppCompatButton btnUpdateApp;

  @NonNull
  public final TextView infoFragmentDesc;

  @NonNull
  public final ImageView infoFragmentLogo;

  @NonNull
  public final TextView infoFragmentTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnRemindLater,
      @NonNull AppCompatButton btnUpdateApp, @NonNull TextView infoFragmentDesc,
      @NonNull ImageView infoFragmentLogo, @NonNull TextView infoFragmentTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRemindLater = btnRemindLater;
    this.btnUpdateApp = btnUpdateApp;
    this.infoFragmentDesc = infoFragmentDesc;
    this.infoFragmentLogo = infoFragmentLogo;
    this.infoFragmentTitle = infoFragmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from the parent
    // without adding it; the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is declared before this labeled block so that, after a break, it still names the child
    // whose lookup failed.
    missingId: {
      id = R.id.btnClose;
      // The lookup result is typed by its assignment target, so a view with this id that is not an
      // AppCompatImageView fails with ClassCastException rather than returning null.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRemindLater;
      TextView btnRemindLater = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindLater == null) {
        break missingId;
      }

      id = R.id.btnUpdateApp;
      AppCompatButton btnUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateApp == null) {
        break missingId;
      }

      id = R.id.infoFragmentDesc;
      TextView infoFragmentDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoFragmentDesc == null) {
        break missingId;
      }

      id = R.id.infoFragmentLogo;
      ImageView infoFragmentLogo = ViewBindings.findChildViewById(rootView, id);
      if (infoFragmentLogo == null) {
        break missingId;
      }

      // For example, if the first five views exist but infoFragmentTitle does not, this lookup
      // returns null, id is left as R.id.infoFragmentTitle, and the exception names that resource.
      id = R.id.infoFragmentTitle;
      TextView infoFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoFragmentTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all six children are found.
      return new FragmentAppUpdateBinding((ConstraintLayout) rootView, btnClose, btnRemindLater,
          btnUpdateApp, infoFragmentDesc, infoFragmentLogo, infoFragmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
