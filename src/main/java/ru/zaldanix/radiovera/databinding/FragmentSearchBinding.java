/*
 * Holds typed references to the fragment_search layout: an edit text, a tab layout, a list, two
 * progress bars and three text views under a LinearLayout root. Both inflate overloads end in
 * bind, which resolves the eight children by id below the root. bind returns only when all are
 * present; otherwise it throws once for the first missing id.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.zaldanix.radiovera.R;

/**
 * Binding for fragment_search.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final RecyclerView list;

  /**
   * A second ProgressBar with its own id; bind requires both it and progress to exist.
   */
  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout radioType;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatTextView sortByDate;

  @NonNull
  public final AppCompatTextView sortByRelevance;

  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView closeButton, @NonNull RecyclerView list, @NonNull ProgressBar loadMoreProgress, @NonNull ProgressBar progress, @NonNull TabLayout radioType, @NonNull AppCompatEditText searchInput, @NonNull AppCompatTextView sortByDate, @NonNull AppCompatTextView sortByRelevance) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.list = list;
    this.loadMoreProgress = loadMoreProgress;
    this.progress = progress;
    this.radioType = radioType;
    this.searchInput = searchInput;
    this.sortByDate = sortByDate;
    this.sortByRelevance = sortByRelevance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // Attachment is left to the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress out of the block for the error path.
    int id;
    // Each null result breaks out at once. Example: if closeButton and list exist but
    // loadMoreProgress does not, id is R.id.loadMoreProgress when the throw runs, and the five
    // later lookups are skipped.
    missingId: {
      id = R.id.closeButton;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadMoreProgress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radioType;
      TabLayout radioType = ViewBindings.findChildViewById(rootView, id);
      if (radioType == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.sortByDate;
      AppCompatTextView sortByDate = ViewBindings.findChildViewById(rootView, id);
      if (sortByDate == null) {
        break missingId;
      }

      id = R.id.sortByRelevance;
      AppCompatTextView sortByRelevance = ViewBindings.findChildViewById(rootView, id);
      if (sortByRelevance == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new FragmentSearchBinding((LinearLayout) rootView, closeButton, list, loadMoreProgress, progress, radioType, searchInput, sortByDate, sortByRelevance);
    }
    // getResourceName maps the int id back to its resource name, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
