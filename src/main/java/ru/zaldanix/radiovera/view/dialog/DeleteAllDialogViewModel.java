/*
 * Backs the confirmation dialog's buttons: cancel only dismisses, while ok dismisses and then runs
 * the stored action. The title is kept in a public field set by setTitle.
 */
package ru.zaldanix.radiovera.view.dialog;

import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

public class DeleteAllDialogViewModel {

    private DialogFragment dialogFragment;
    private Runnable runnable;
    public String title;

    @Inject
    public DeleteAllDialogViewModel() { }

    public void cancel() {
        closeDialog();
    }

    public void ok() {
        // Dismiss is requested first, so the action runs after the dialog has been asked to close.
        closeDialog();
        runnable.run();
    }

    private void closeDialog() {
        // Throws if setDialogFragment has not been called; the dialog calls it in onCreateView.
        if (dialogFragment == null) throw new IllegalStateException("dialog fragment instance should not be null");
        dialogFragment.dismiss();
    }

    public void setDialogFragment(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
