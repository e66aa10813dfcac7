/*
 * Gives typed access to the views of the fragment_player layout: buttons, texts, seek bars and the
 * containers around them. inflate builds the view tree from the layout and passes its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up twenty-eight child
 * views by id, one after another, and creates the binding only if all of them exist. Otherwise it
 * stops at the first missing one and throws, naming that id. The private constructor only stores
 * what bind found, so every field is final and non-null for the binding's whole life.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed LinearLayout because bind casts the given root to that class;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final Button descriptionButton;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView favorites;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton moreTracks;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton nextFifteen;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final RelativeLayout playerAudioImage;

  @NonNull
  public final FrameLayout playerButtonsContainer;

  @NonNull
  public final FrameLayout playerControlsContainer;

  @NonNull
  public final LinearLayout playerVolumeSeekbarContainer;

  @NonNull
  public final ImageButton prevFifteen;

  @NonNull
  public final ImageButton previous;

  @NonNull
  public final TextView radio;

  @NonNull
  public final TextView read;

  @NonNull
  public final ImageButton repeatTrackBtn;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageButton shuffle;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout trackActions;

  @NonNull
  public final AppCompatSeekBar trackSeekBar;

  @NonNull
  public final ConstraintLayout trackSeekBarContainer;

  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  /**
   * Called only from bind, with every view already checked for null, in the same order as the
   * field declarations.
   */
  private FragmentPlayerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull TextView category, @NonNull TextView currentTime, @NonNull Button descriptionButton,
      @NonNull TextView download, @NonNull TextView favorites, @NonNull ImageView image,
      @NonNull ImageButton moreTracks, @NonNull ImageButton next, @NonNull ImageButton nextFifteen,
      @NonNull ImageButton play, @NonNull RelativeLayout playerAudioImage,
      @NonNull FrameLayout playerButtonsContainer, @NonNull FrameLayout playerControlsContainer,
      @NonNull LinearLayout playerVolumeSeekbarContainer, @NonNull ImageButton prevFifteen,
      @NonNull ImageButton previous, @NonNull TextView radio, @NonNull TextView read,
      @NonNull ImageButton repeatTrackBtn, @NonNull TextView share, @NonNull ImageButton shuffle,
      @NonNull TextView timeLeft, @NonNull TextView title, @NonNull LinearLayout trackActions,
      @NonNull AppCompatSeekBar trackSeekBar, @NonNull ConstraintLayout trackSeekBarContainer,
      @NonNull AppCompatSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.back = back;
    this.category = category;
    this.currentTime = currentTime;
    this.descriptionButton = descriptionButton;
    this.download = download;
    this.favorites = favorites;
    this.image = image;
    this.moreTracks = moreTracks;
    this.next = next;
    this.nextFifteen = nextFifteen;
    this.play = play;
    this.playerAudioImage = playerAudioImage;
    this.playerButtonsContainer = playerButtonsContainer;
    this.playerControlsContainer = playerControlsContainer;
    this.playerVolumeSeekbarContainer = playerVolumeSeekbarContainer;
    this.prevFifteen = prevFifteen;
    this.previous = previous;
    this.radio = radio;
    this.read = read;
    this.repeatTrackBtn = repeatTrackBtn;
    this.share = share;
    this.shuffle = shuffle;
    this.timeLeft = timeLeft;
    this.title = title;
    this.trackActions = trackActions;
    this.trackSeekBar = trackSeekBar;
    this.trackSeekBarContainer = trackSeekBarContainer;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was handed to bind, not a copy and not a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attach, leaving the root free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params here. Attach is always false in this call, so that
    // attaching happens once, through the addView below.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    // attachToParent true assumes a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the one that is missing.
    int id;
    // Each null lookup breaks out of this block to the throw below. The return at the end of the
    // block is reached only when all twenty-eight views were found.
    missingId: {
      id = R.id.back;
      // Lookups search the root's descendants, so views nested inside containers such as
      // playerButtonsContainer are still found directly from the root.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.description_button;
      // The result is assigned straight to the declared type, so a view with this id but of
      // another class would fail with a ClassCastException rather than a null.
      Button descriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (descriptionButton == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.favorites;
      TextView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.more_tracks;
      ImageButton moreTracks = ViewBindings.findChildViewById(rootView, id);
      if (moreTracks == null) {
        break missingId;
      }

      id = R.id.next;
      // If next were missing, id would be R.id.next at the break. None of the later lookups, from
      // nextFifteen on, would run, and the message would name next.
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextFifteen;
      ImageButton nextFifteen = ViewBindings.findChildViewById(rootView, id);
      if (nextFifteen == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playerAudioImage;
      RelativeLayout playerAudioImage = ViewBindings.findChildViewById(rootView, id);
      if (playerAudioImage == null) {
        break missingId;
      }

      id = R.id.playerButtonsContainer;
      FrameLayout playerButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerButtonsContainer == null) {
        break missingId;
      }

      id = R.id.playerControlsContainer;
      FrameLayout playerControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerControlsContainer == null) {
        break missingId;
      }

      id = R.id.playerVolumeSeekbarContainer;
      // Containers are looked up on their own like any other view; finding a container does not
      // stand in for finding the views inside it.
      LinearLayout playerVolumeSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerVolumeSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.prevFifteen;
      ImageButton prevFifteen = ViewBindings.findChildViewById(rootView, id);
      if (prevFifteen == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.radio;
      TextView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.read;
      TextView read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.repeatTrackBtn;
      ImageButton repeatTrackBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatTrackBtn == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shuffle;
      ImageButton shuffle = ViewBindings.findChildViewById(rootView, id);
      if (shuffle == null) {
        break missingId;
      }

      id = R.id.time_left;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trackActions;
      LinearLayout trackActions = ViewBindings.findChildViewById(rootView, id);
      if (trackActions == null) {
        break missingId;
      }

      id = R.id.track_seek_bar;
      // This seek bar and volumeSeekBar share a class and differ only by resource id, so each
      // lookup must use its own id to get the right bar.
      AppCompatSeekBar trackSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (trackSeekBar == null) {
        break missingId;
      }

      id = R.id.track_seek_bar_container;
      // The container is checked separately from trackSeekBar above. Both must exist even though
      // the bar may sit inside the container.
      ConstraintLayout trackSeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackSeekBarContainer == null) {
        break missingId;
      }

      id = R.id.volume_seek_bar;
      AppCompatSeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root to be of that class; any other class throws a
      // ClassCastException here after all lookups succeeded.
      return new FragmentPlayerBinding((LinearLayout) rootView, back, category, currentTime,
          descriptionButton, download, favorites, image, moreTracks, next, nextFifteen, play,
          playerAudioImage, playerButtonsContainer, playerControlsContainer,
          playerVolumeSeekbarContainer, prevFifteen, previous, radio, read, repeatTrackBtn, share,
          shuffle, timeLeft, title, trackActions, trackSeekBar, trackSeekBarContainer,
          volumeSeekBar);
    }
    // id always holds an R.id constant here, so getResourceName resolves it to a full name such as
    // "ru.zaldanix.radiovera:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the thrown message names exactly one view, the first in
    // lookup order that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
