/*
 * Binds layout_download_error, a LinearLayout root that is also exposed as downloadErrorContainer,
 * with one required tryAgain text view. inflate creates the view detached, attaches it on request
 * and calls bind. bind casts the root and looks up tryAgain, throwing a NullPointerException with
 * the ID's resource name when it is absent.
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
 * Binding for layout_download_error, included by fragment_programs. The downloadErrorContainer field and the root are the same LinearLayout.
 */
public final class LayoutDownloadErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadErrorContainer;

  @NonNull
  public final AppCompatTextView tryAgain;

  private LayoutDownloadErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout downloadErrorContainer, @NonNull AppCompatTextView tryAgain) {
    this.rootView = rootView;
    this.downloadErrorContainer = downloadErrorContainer;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is this layout and not parent.
    View root = inflater.inflate(R.layout.layout_download_error, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast with no lookup; a root that is not a LinearLayout throws ClassCastException
      // before tryAgain is searched.
      LinearLayout downloadErrorContainer = (LinearLayout) rootView;

      // This is the only child checked, so a failure here always names tryAgain.
      id = R.id.tryAgain;
      AppCompatTextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new LayoutDownloadErrorBinding((LinearLayout) rootView, downloadErrorContainer, tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
