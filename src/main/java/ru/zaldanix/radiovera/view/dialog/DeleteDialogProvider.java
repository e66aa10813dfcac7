/*
 * Builds and shows confirmation dialogs for deleting the selected favorites or downloads. Each
 * method creates a DeleteAllDialog with a message string from the activity context, attaches the
 * deletion work as its Runnable, and shows it under its own tag. That work runs only when the user
 * confirms. After removing the entries, both paths close the player service, and the downloads
 * path also calls downloadHelper.remove.
 */
package ru.zaldanix.radiovera.view.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.download.DownloadHelper;
import ru.zaldanix.radiovera.injection.ActivityContext;
import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.StorageManager;

public class DeleteDialogProvider {

    private final Context context;
    private final StorageManager storageManager;
    private final DownloadHelper downloadHelper;
    private final PlayerServiceManager playerServiceManager;

    @Inject
    public DeleteDialogProvider(@ActivityContext Context context, StorageManager storageManager, DownloadHelper downloadHelper, PlayerServiceManager playerServiceManager) {
        this.context = context;
        this.storageManager = storageManager;
        this.downloadHelper = downloadHelper;
        this.playerServiceManager = playerServiceManager;
    }

    public void createDeleteFavoritesDialog(FragmentManager fragmentManager, List<Audio> selectedAudios) {
        DeleteAllDialog dialog = DeleteAllDialog.newInstance(context.getString(R.string.delete_all_favorites_message));
        dialog.setRunnable(() -> {

            // The lambda holds selectedAudios by reference, so the list is read at confirm time,
            // not show time. Iterating a copy keeps the loop unaffected if the removals change
            // that list.
            for (Audio audio : new ArrayList<>(selectedAudios)) {
                // Favorites are removed by numeric id: an id such as "42" becomes 42L. A
                // non-numeric id throws NumberFormatException and stops the loop.
                storageManager.removeFavorites(Long.parseLong(audio.getId()));
            }

            playerServiceManager.close();
        });
        // The tag names this dialog within the FragmentManager.
        dialog.show(fragmentManager, "DeleteFavorites");
    }

    public void createDeleteDownloadsDialog(FragmentManager fragmentManager, List<Audio> selectedAudios) {
        DeleteAllDialog dialog = DeleteAllDialog.newInstance(context.getString(R.string.delete_all_downloads_message));
        dialog.setRunnable(() -> {

            for (Audio audio : new ArrayList<>(selectedAudios)) {
                // Unlike favorites, downloads are removed by the id string as it is.
                storageManager.removeDownload(audio.getId());
            }
            downloadHelper.remove();
            playerServiceManager.close();
        });
        dialog.show(fragmentManager, "DeleteDownloads");
    }
}
