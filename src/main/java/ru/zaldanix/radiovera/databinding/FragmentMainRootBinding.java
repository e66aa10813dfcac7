/*
 * Holds the DrawerLayout root of fragment_main_root and the listMenu list inside it. bind casts
 * the root, then searches for the list below it and throws if it is absent.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

/**
 * Binding for fragment_main_root. The drawerLayout field and the root are the same DrawerLayout.
 */
public final class FragmentMainRootBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView listMenu;

  private FragmentMainRootBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView listMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.listMenu = listMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the drawer unattached, with no parent to take layout params from.
   */
  @NonNull
  public static FragmentMainRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The drawer is taken by casting rather than by lookup because findChildViewById searches
      // only below rootView, never rootView itself. A root of another type throws
      // ClassCastException here, before any lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Only this lookup can break the block, so any missing-view error from this class names
      // listMenu.
      id = R.id.listMenu;
      RecyclerView listMenu = ViewBindings.findChildViewById(rootView, id);
      if (listMenu == null) {
        break missingId;
      }

      return new FragmentMainRootBinding((DrawerLayout) rootView, drawerLayout, listMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
