/*
 * Holds typed references to the fragment_error_description layout: a close button and five text
 * views under a LinearLayout root. bind resolves all six below the root and throws for the first
 * missing one, so a returned binding has every field set.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

/**
 * Binding for fragment_error_description.
 */
public final class FragmentErrorDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView device;

  @NonNull
  public final AppCompatTextView errorDetailsText;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final AppCompatTextView osVersionText;

  private FragmentErrorDescriptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView date, @NonNull AppCompatTextView device, @NonNull AppCompatTextView errorDetailsText, @NonNull AppCompatTextView errorTitle, @NonNull AppCompatTextView osVersionText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.date = date;
    this.device = device;
    this.errorDetailsText = errorDetailsText;
    this.errorTitle = errorTitle;
    this.osVersionText = osVersionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent.
    // The addView below attaches it only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_error_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block knows which view
    // broke out.
    int id;
    // Lookups run in declared order, btnClose first, and a null from any of them leaves the block
    // at once. So when, say, date and device are both absent, only date is reported.
    missingId: {
      id = R.id.btnClose;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.device;
      AppCompatTextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.errorDetailsText;
      AppCompatTextView errorDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (errorDetailsText == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.osVersionText;
      AppCompatTextView osVersionText = ViewBindings.findChildViewById(rootView, id);
      if (osVersionText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root is cast, so a
      // non-LinearLayout root throws ClassCastException here.
      return new FragmentErrorDescriptionBinding((LinearLayout) rootView, btnClose, date, device, errorDetailsText, errorTitle, osVersionText);
    }
    // The message joins a fixed prefix with the resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
