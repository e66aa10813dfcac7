/*
 * Shows a confirmation dialog with a message from the fragment arguments and runs a
 * caller-supplied Runnable when the user confirms. The caller must call setRunnable before the
 * fragment is created, because onCreate copies the runnable and the message into the injected view
 * model. onCreateView then binds that model and hands it this fragment for dismissal.
 */
package ru.zaldanix.radiovera.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.base.BaseActivity;
import ru.zaldanix.radiovera.databinding.DialogDeleteAllBinding;

public class DeleteAllDialog extends DialogFragment {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    public static final String MESSAGE = "message";
    private String message;
    /**
     * Not stored in the arguments, so it exists only on the instance the caller configured.
     */
    private Runnable runnable;

    @Inject
    DeleteAllDialogViewModel model;

    public static DeleteAllDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        DeleteAllDialog fragment = new DeleteAllDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((BaseActivity) getActivity()).getActivityComponent().inject(this);

        message = getArguments().getString(MESSAGE);
        // Must follow inject, which is what sets model.
        model.setRunnable(runnable);
        model.setTitle(message);
        // A fragment recreated by the system has no runnable to run, so it closes itself.
        if (runnable == null && savedInstanceState != null) {
            dismiss();
        }
    }

    /**
     * Call before show so the value is in place when onCreate copies it.
     */
    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        DialogDeleteAllBinding binding = DialogDeleteAllBinding.inflate(inflater, container, false);
        binding.setModel(model);
        model.setDialogFragment(this);
        return binding.getRoot();
    }
}
