/*
 * Binds the item_program layout, a FrameLayout root holding one TextView, to a typed holder. The
 * root is also exposed as programsContainer, because the root carries that id. inflate builds the
 * tree and passes its root to bind. bind finds the one text view and throws if it is absent, then
 * casts the root for both root fields.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class ItemProgramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView programName;

  @NonNull
  public final FrameLayout programsContainer;

  private ItemProgramBinding(@NonNull FrameLayout rootView, @NonNull TextView programName,
      @NonNull FrameLayout programsContainer) {
    this.rootView = rootView;
    this.programName = programName;
    this.programsContainer = programsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params but attaching is deferred, so the inflated root is
    // returned. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is done inline, and the id constant is repeated in
    // the error path instead of being kept in a variable.
    TextView programName = ViewBindings.findChildViewById(rootView, R.id.program_name);
    if (programName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.program_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // findChildViewById never matches rootView itself, so the root is cast here. This runs after
    // the lookup, so a missing program_name is reported before a wrong root type could throw
    // ClassCastException.
    FrameLayout programsContainer = (FrameLayout) rootView;

    return new ItemProgramBinding((FrameLayout) rootView, programName, programsContainer);
  }
}
