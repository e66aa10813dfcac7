/*
 * Handles the two buttons of the resume-playback dialog. ok starts playing the stored last
 * listening entry if there is one, and cancel does nothing more; both then clear that entry and
 * dismiss the dialog. setDialogFragment must be called before either action runs.
 */
package ru.zaldanix.radiovera.view.dialog;

import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.model.LastListening;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.PreferenceStorage;

public class ContinuePlayDialogViewModel {

    private final PreferenceStorage preferenceStorage;
    private final PlayerServiceManager playerServiceManager;
    private final NavigationManager navigationManager;
    private DialogFragment dialogFragment;

    @Inject
    public ContinuePlayDialogViewModel(PreferenceStorage preferenceStorage, PlayerServiceManager playerServiceManager, NavigationManager navigationManager) {
        this.preferenceStorage = preferenceStorage;
        this.playerServiceManager = playerServiceManager;
        this.navigationManager = navigationManager;
    }

    void setDialogFragment(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    /**
     * If no entry is stored, nothing is played but the dialog still closes.
     */
    public void ok() {
        LastListening lastListening = preferenceStorage.getLastListening();
        if (lastListening != null) {
            playerServiceManager.startPlay(lastListening);
        }
        closeDialog();
    }

    public void cancel() {
        closeDialog();
    }

    /**
     * In ok this runs after startPlay, so the entry is read before it is cleared.
     */
    private void closeDialog() {
        preferenceStorage.clearLastListening();
        dialogFragment.dismiss();
    }
}
