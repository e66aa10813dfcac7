/*
 * Gives typed access to the views of the fragment_my_day layout, so callers avoid repeated id
 * lookups. Either inflate overload inflates the layout and hands its root to bind. bind looks up
 * sixteen child views by id in a fixed order and builds the object only when every one of them is
 * found. The first missing view stops the lookups and raises a NullPointerException naming that
 * view's resource. Each public field is final and set once in the private constructor, so a
 * binding refers only to the view tree it was built from.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.zaldanix.radiovera.R;

public final class FragmentMyDayBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed FrameLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnSettings;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout exposedContainer;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvPrograms;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final FrameLayout smallPlayerContainer;

  @NonNull
  public final TextView toToday;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatTextView tvNameCategory;

  private FragmentMyDayBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayoutCompat bottomContainer, @NonNull AppCompatImageView btnBack,
      @NonNull LinearLayoutCompat btnSettings, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout exposedContainer, @NonNull AppCompatImageView ivCategory,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView rvDays,
      @NonNull RecyclerView rvPrograms, @NonNull TextView selectDate, @NonNull ImageView settings,
      @NonNull FrameLayout smallPlayerContainer, @NonNull TextView toToday,
      @NonNull LinearLayoutCompat toolbar, @NonNull AppCompatTextView tvNameCategory) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.btnSettings = btnSettings;
    this.collapsingToolbar = collapsingToolbar;
    this.exposedContainer = exposedContainer;
    this.ivCategory = ivCategory;
    this.progressBar = progressBar;
    this.rvDays = rvDays;
    this.rvPrograms = rvPrograms;
    this.selectDate = selectDate;
    this.settings = settings;
    this.smallPlayerContainer = smallPlayerContainer;
    this.toToday = toToday;
    this.toolbar = toolbar;
    this.tvNameCategory = tvNameCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, which for the inflate overloads is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentMyDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left false here and done by the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_my_day, parent, false);
    // When attachToParent is true, a parent has to be given, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyDayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the one that is missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, while success returns
    // from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. For example, if btnBack were absent, the block would exit with id equal to
      // R.id.btnBack, and the lookups after it would not run.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayoutCompat bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      LinearLayoutCompat btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.exposedContainer;
      FrameLayout exposedContainer = ViewBindings.findChildViewById(rootView, id);
      if (exposedContainer == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rv_programs;
      RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      id = R.id.selectDate;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.smallPlayerContainer;
      FrameLayout smallPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallPlayerContainer == null) {
        break missingId;
      }

      id = R.id.toToday;
      TextView toToday = ViewBindings.findChildViewById(rootView, id);
      if (toToday == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNameCategory;
      AppCompatTextView tvNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCategory == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout. Any other root class fails here with
      // a ClassCastException even when all sixteen children were found.
      return new FragmentMyDayBinding((FrameLayout) rootView, appBar, bottomContainer, btnBack,
          btnSettings, collapsingToolbar, exposedContainer, ivCategory, progressBar, rvDays,
          rvPrograms, selectDate, settings, smallPlayerContainer, toToday, toolbar, tvNameCategory);
    }
    // id always holds an R.id constant here, so the name resolves to a full resource name, for
    // example "ru.zaldanix.radiovera:id/appBar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends here with the fixed prefix followed by the full name, e.g. "Missing
    // required view with ID: ru.zaldanix.radiovera:id/btnBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
