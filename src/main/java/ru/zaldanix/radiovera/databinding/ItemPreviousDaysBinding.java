/*
 * Binds the item_previous_days layout, a LinearLayoutCompat root, to four typed children: a play
 * ImageView, two TextViews and a RecyclerView. inflate builds the tree and hands it to bind. bind
 * resolves the children in field order and throws for the first id it cannot find. The ids
 * btn_play, date, noItemsText and rv_audios are the same R.id constants that the day item binds,
 * because R.id values are shared across an app's layouts.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class ItemPreviousDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final RecyclerView rvAudios;

  private ItemPreviousDaysBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnPlay,
      @NonNull TextView date, @NonNull TextView noItemsText, @NonNull RecyclerView rvAudios) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.date = date;
    this.noItemsText = noItemsText;
    this.rvAudios = rvAudios;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes get no container to be applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params while attachToRoot false keeps the inflated root as
    // the return value. Attaching happens below only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.item_previous_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousDaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups stop at the first null. If noItemsText were absent, btn_play and date would
    // already have been found, and rv_audios would not be searched.
    missingId: {
      // The id btn_play is spelled differently from the field btnPlay, just as rv_audios is from
      // rvAudios below.
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      id = R.id.rv_audios;
      RecyclerView rvAudios = ViewBindings.findChildViewById(rootView, id);
      if (rvAudios == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayoutCompat, and throws
      // ClassCastException for any other root type.
      return new ItemPreviousDaysBinding((LinearLayoutCompat) rootView, btnPlay, date, noItemsText,
          rvAudios);
    }
    // The message carries the full resource name, such as "ru.zaldanix.radiovera:id/rv_audios".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
