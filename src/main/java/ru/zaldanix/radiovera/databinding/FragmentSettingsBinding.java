/*
 * Inflates or wraps the fragment_settings layout and holds typed references to its root
 * LinearLayout and seven required child views. Both inflate overloads end in bind. bind looks each
 * child up by ID in a fixed order and passes them all to the private constructor, so a binding
 * exists only once every view was found. The first missing ID stops the lookup, and later views
 * are not checked. That ID is reported by resource name in a NullPointerException.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

/**
 * Binding for fragment_settings, the My Day settings.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final AppCompatTextView reload;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatTextView settingsDescription;

  @NonNull
  public final SwitchCompat skipListened;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnClose, @NonNull LinearLayout errorLayout, @NonNull AppCompatTextView reload, @NonNull RecyclerView rvSettings, @NonNull AppCompatButton saveButton, @NonNull AppCompatTextView settingsDescription, @NonNull SwitchCompat skipListened) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.errorLayout = errorLayout;
    this.reload = reload;
    this.rvSettings = rvSettings;
    this.saveButton = saveButton;
    this.settingsDescription = settingsDescription;
    this.skipListened = skipListened;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards. That keeps root
    // as the inflated layout itself; with attaching, LayoutInflater.inflate would return parent
    // and bind would receive the container instead.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null despite the Nullable annotation, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id holding the first missing view's ID. Example: if btnClose and errorLayout are found but
    // reload is null, id is R.id.reload, and rvSettings onward are never searched.
    missingId: {
      id = R.id.btnClose;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.reload;
      AppCompatTextView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.settingsDescription;
      AppCompatTextView settingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (settingsDescription == null) {
        break missingId;
      }

      id = R.id.skipListened;
      SwitchCompat skipListened = ViewBindings.findChildViewById(rootView, id);
      if (skipListened == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was given a view that is not a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, btnClose, errorLayout, reload, rvSettings, saveButton, settingsDescription, skipListened);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
