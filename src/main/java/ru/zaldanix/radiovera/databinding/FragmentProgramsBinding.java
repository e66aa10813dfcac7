/*
 * Gives typed access to the fragment_programs layout: a toolbar, a list, a container, a button,
 * and an embedded error layout exposed as its own nested binding. inflate inflates the layout and
 * hands the root to bind. bind looks up five child views in order and, for the error layout, wraps
 * the found view with LayoutDownloadErrorBinding.bind before going on. The first missing view ends
 * the lookups with a NullPointerException naming its id.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class FragmentProgramsBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayoutCompat to match the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnShowNavigator;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds a nested binding for the embedded error layout rather than a plain view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutDownloadErrorBinding downloadError;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProgramsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnShowNavigator, @NonNull FrameLayout container,
      @NonNull LayoutDownloadErrorBinding downloadError, @NonNull RecyclerView list,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnShowNavigator = btnShowNavigator;
    this.container = container;
    this.downloadError = downloadError;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when requested, is done once by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the one that is missing.
    int id;
    // id tracks the lookup in progress; a break jumps past the return to the throw, so that id
    // names the view that was not found.
    missingId: {
      id = R.id.btnShowNavigator;
      AppCompatImageView btnShowNavigator = ViewBindings.findChildViewById(rootView, id);
      if (btnShowNavigator == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download_error;
      // Typed as plain View because only the root of the embedded layout is found here; its inner
      // views are bound by LayoutDownloadErrorBinding.bind.
      View downloadError = ViewBindings.findChildViewById(rootView, id);
      if (downloadError == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view, and
      // the lookups of list and toolbar wait until it returns.
      LayoutDownloadErrorBinding binding_downloadError = LayoutDownloadErrorBinding.bind(downloadError);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. The nested binding is stored in
      // place of the raw downloadError view.
      return new FragmentProgramsBinding((LinearLayoutCompat) rootView, btnShowNavigator, container,
          binding_downloadError, list, toolbar);
    }
    // id is the R.id constant of the first missing view, so the name resolves to a full resource
    // name such as "ru.zaldanix.radiovera:id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
