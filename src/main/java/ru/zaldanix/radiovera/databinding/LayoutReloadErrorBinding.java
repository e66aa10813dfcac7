/*
 * Binds layout_reload_error, whose LinearLayout root is also the errorLayout field and which must
 * contain a reload text view. inflate builds the layout detached, attaches it when asked and
 * delegates to bind. bind casts the root and throws a NullPointerException naming reload when that
 * child is absent.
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
 * Binding for layout_reload_error, included by fragment_same_audio. The errorLayout field and the root are the same LinearLayout.
 */
public final class LayoutReloadErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final AppCompatTextView reload;

  private LayoutReloadErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorLayout, @NonNull AppCompatTextView reload) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.reload = reload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReloadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReloadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root pointing at this layout, which bind expects as its argument.
    View root = inflater.inflate(R.layout.layout_reload_error, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReloadErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as errorLayout without any lookup; a root of another type fails this
      // cast.
      LinearLayout errorLayout = (LinearLayout) rootView;

      id = R.id.reload;
      AppCompatTextView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      return new LayoutReloadErrorBinding((LinearLayout) rootView, errorLayout, reload);
    }
    // reload is the only child searched, so this message can only name R.id.reload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
