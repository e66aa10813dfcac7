/*
 * Handles the rating dialog's buttons: cancel only dismisses, while ok dismisses and then asks the
 * navigation manager to move to rating. setDialogFragment must be called first, or either action
 * throws IllegalStateException.
 */
package ru.zaldanix.radiovera.view.dialog;

import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.navigation.NavigationManager;

public class RatingDialogViewModel {

    private final NavigationManager navigationManager;
    private DialogFragment dialogFragment;

    @Inject
    public RatingDialogViewModel(NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }

    public void cancel() {
        closeDialog();
    }

    public void ok() {
        closeDialog();
        navigationManager.moveToRate();
    }

    private void closeDialog() {
        if (dialogFragment == null) throw new IllegalStateException("dialog fragment instance should not be null");
        dialogFragment.dismiss();
    }

    /**
     * Returns whatever setDialogFragment last stored, or null before that.
     */
    public DialogFragment getDialogFragment() {
        return dialogFragment;
    }

    public void setDialogFragment(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }
}
