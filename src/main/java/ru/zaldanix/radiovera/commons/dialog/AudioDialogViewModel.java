/*
 * Drives the bottom-sheet action dialog for one audio item. It exposes favorite and downloaded
 * flags for binding and handles the download, share, favorite-toggle and read actions, each of
 * which dismisses the dialog through cancel. initialize and bindDialog must both run before any
 * action, because the actions use the audio, activity and dialog those calls store. The flags are
 * read once in initialize and are not refreshed afterwards.
 */
package ru.zaldanix.radiovera.commons.dialog;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import javax.inject.Inject;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.download.DownloadHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.StorageManager;
import ru.zaldanix.radiovera.view.dialog.AudioAddedDialog;

public class AudioDialogViewModel {
  /**
   * These are observable, so bound views update when initialize sets them.
   */
  public final ObservableBoolean favorites = new ObservableBoolean();
  public final ObservableBoolean downloaded = new ObservableBoolean();

  private final StorageManager storageManager;
  private final DownloadHelper downloadHelper;
  private final NavigationManager navigationManager;
  private final PlayerServiceManager playerServiceManager;
  private Audio audio;
  private BottomSheetDialog dialog;

  private AppCompatActivity context;
  private EventTracker eventTracker;

  @Inject
  public AudioDialogViewModel(StorageManager storageManager,
                              DownloadHelper downloadHelper,
                              NavigationManager navigationManager,
                              PlayerServiceManager playerServiceManager,
                              EventTracker eventTracker) {
    this.storageManager = storageManager;
    this.downloadHelper = downloadHelper;
    this.navigationManager = navigationManager;
    this.playerServiceManager = playerServiceManager;
    this.eventTracker = eventTracker;
  }

  /**
   * Blocks the calling thread until each storage observable emits its first value. An observable
   * that completes without a value makes first() throw.
   */
  void initialize(Audio audio, AppCompatActivity context) {
    this.audio = audio;
    this.context = context;
    favorites.set(storageManager.isFavorites(audio.getId()).toBlocking().first());
    downloaded.set(storageManager.isDownloaded(audio.getId()).toBlocking().first());
  }

  /**
   * The confirmation is posted 300 ms later on the current thread's looper, while cancel below
   * dismisses this sheet at once. The audio record is stored before its download starts.
   */
  public void download() {
    Handler handler = new Handler();
    handler.postDelayed(() -> AudioAddedDialog.newInstance(R.string.added_dialog_success_text)
        .show(context.getSupportFragmentManager(), "Favorites added dialog"), 300);
    storageManager.addAudio(audio);
    downloadHelper.download(audio);
    cancel();
  }

  public void share() {
    eventTracker.share();
    navigationManager.share(audio);
    cancel();
  }

  /**
   * Toggles using the flag read in initialize. Removing a favorite also closes the player if it is
   * playing this audio. Adding logs an event, stores the audio record, then marks the id as
   * favorite and shows a confirmation at once. The id string is parsed as a long, so a non-numeric
   * id throws NumberFormatException.
   */
  public void favorites() {
    if (favorites.get()) {
      storageManager.removeFavorites(Long.parseLong(audio.getId()));
      stopPlayerIfNeeded();
    } else {
      eventTracker.addToFavorite();
      storageManager.addAudio(audio);
      storageManager.addFavorites(Long.parseLong(audio.getId()));
      AudioAddedDialog.newInstance(R.string.added_dialog_success_text)
          .show(context.getSupportFragmentManager(), "Favorites added dialog");
    }
    cancel();
  }


  private void stopPlayerIfNeeded() {
    if (playerServiceManager.isPlaying(audio)) {
      playerServiceManager.close();
    }
  }

  /**
   * Dismisses before navigating, which is the reverse of the order used by the other actions.
   */
  public void read() {
    cancel();
    navigationManager.showDescription(audio, true);
  }

  /**
   * Needs bindDialog to have been called; until then dialog is null.
   */
  public void cancel() {
    dialog.dismiss();
  }

  void bindDialog(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }
}
