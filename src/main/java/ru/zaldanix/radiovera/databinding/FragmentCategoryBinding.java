/*
 * Holds typed references to the views of the fragment_category layout. Either inflate overload
 * builds the tree and hands it to bind. bind looks up six required views by id below the root, in
 * field order, and raises one error naming the first that is absent. The private constructor only
 * stores what bind found.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.zaldanix.radiovera.R;

/**
 * Binding for fragment_category. Its smallPlayerContainer is not bound: the small player is added to it by id.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * The very view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnDescription;

  @NonNull
  public final TabLayout filter;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final RecyclerView rvAudios;

  @NonNull
  public final AppCompatTextView tvNameCategory;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnDescription, @NonNull TabLayout filter, @NonNull AppCompatImageView ivCategory, @NonNull RecyclerView rvAudios, @NonNull AppCompatTextView tvNameCategory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDescription = btnDescription;
    this.filter = filter;
    this.ivCategory = ivCategory;
    this.rvAudios = rvAudios;
    this.tvNameCategory = tvNameCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the new tree standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params for the root, while
    // addView below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw. Example: if
    // btnBack is found but btnDescription is not, the break leaves id at R.id.btnDescription. Only
    // that view is named, even if later ones are absent too.
    missingId: {
      id = R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDescription;
      AppCompatTextView btnDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.filter;
      TabLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.rv_audios;
      RecyclerView rvAudios = ViewBindings.findChildViewById(rootView, id);
      if (rvAudios == null) {
        break missingId;
      }

      id = R.id.tvNameCategory;
      AppCompatTextView tvNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCategory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all six
      // lookups succeeded.
      return new FragmentCategoryBinding((LinearLayout) rootView, btnBack, btnDescription, filter, ivCategory, rvAudios, tvNameCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
