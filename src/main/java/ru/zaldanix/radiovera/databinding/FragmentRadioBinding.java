/*
 * Gives typed access to the fragment_radio layout, whose only bound child is a RecyclerView.
 * inflate inflates the layout and passes its root to bind. bind finds the RecyclerView by id, or
 * throws a NullPointerException naming that id when it is missing.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class FragmentRadioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRadio;

  private FragmentRadioBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvRadio) {
    this.rootView = rootView;
    this.rvRadio = rvRadio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params. Any attach is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.rvRadio when the throw is reached.
    int id;
    missingId: {
      id = R.id.rvRadio;
      // The search covers only the root's descendants, so a root that is itself the RecyclerView,
      // or that has no children, gives null here.
      RecyclerView rvRadio = ViewBindings.findChildViewById(rootView, id);
      if (rvRadio == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentRadioBinding((FrameLayout) rootView, rvRadio);
    }
    // Resolves the id to its full resource name for the message, e.g.
    // "ru.zaldanix.radiovera:id/rvRadio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
