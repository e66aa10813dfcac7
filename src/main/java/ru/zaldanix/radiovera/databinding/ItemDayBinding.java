/*
 * Binds the item_day layout, a LinearLayoutCompat root, to six typed child views: a play
 * ImageView, three TextViews, a RecyclerView and another TextView. inflate creates the tree and
 * passes its root to bind. bind looks up the children in a fixed order and builds the holder only
 * when all six are found; otherwise it throws, naming the first id it missed. The resource ids use
 * snake case in some places, such as day_name and rv_audios, while the fields are camelCase.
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

public final class ItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView noItemsText;

  @NonNull
  public final RecyclerView rvAudios;

  @NonNull
  public final TextView trackReleaseInfo;

  private ItemDayBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnPlay,
      @NonNull TextView date, @NonNull TextView dayName, @NonNull TextView noItemsText,
      @NonNull RecyclerView rvAudios, @NonNull TextView trackReleaseInfo) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.date = date;
    this.dayName = dayName;
    this.noItemsText = noItemsText;
    this.rvAudios = rvAudios;
    this.trackReleaseInfo = trackReleaseInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given here, so the root gets no layout params from a container until someone adds
   * it to one.
   */
  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back. parent still
    // supplies the layout params, and attaching happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in the order the fields are declared. If both date and rv_audios were
    // absent, the first failed check is for date, so the message names date and rv_audios is never
    // looked up.
    missingId: {
      // The resource id btn_play is spelled differently from the field btnPlay. Renaming the id in
      // the layout means changing this constant.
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

      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.noItemsText;
      TextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      // The id rv_audios feeds the rvAudios field; like day_name above, the id and field names
      // differ in form.
      id = R.id.rv_audios;
      RecyclerView rvAudios = ViewBindings.findChildViewById(rootView, id);
      if (rvAudios == null) {
        break missingId;
      }

      id = R.id.trackReleaseInfo;
      TextView trackReleaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (trackReleaseInfo == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new ItemDayBinding((LinearLayoutCompat) rootView, btnPlay, date, dayName, noItemsText,
          rvAudios, trackReleaseInfo);
    }
    // getResourceName returns the full package:type/entry name. For a missing dayName the message
    // ends with "ru.zaldanix.radiovera:id/day_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
