/*
 * Shows a short confirmation dialog whose title comes from a string resource id passed in the
 * fragment arguments, and closes it one second after it becomes visible. newInstance stores the
 * id, onCreate reads it back, and onCreateView resolves it and binds the text into the layout.
 * onResume schedules the timed dismissal and onPause cancels it, both through one shared Runnable.
 */
package ru.zaldanix.radiovera.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.base.BaseActivity;
import ru.zaldanix.radiovera.databinding.DialogAddedAudioBinding;

public class AudioAddedDialog extends DialogFragment {

    /**
     * Bundle key under which newInstance stores the title resource id and onCreate reads it back.
     */
    private static final String TITLE_RES = "TITLE_RES";

    private int titleRes;

    private DialogAddedAudioBinding binding;

    private Handler handler;

    /**
     * Kept in a field so the instance posted in onResume is the same one removed in onPause,
     * because removeCallbacks matches by identity and a fresh lambda would not match.
     */
    private final Runnable dismissRunnable = this::dismiss;

    public static AudioAddedDialog newInstance(int titleRes) {
        Bundle args = new Bundle();
        args.putInt(TITLE_RES, titleRes);
        AudioAddedDialog fragment = new AudioAddedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).getActivityComponent().inject(this);

        titleRes = getArguments().getInt(TITLE_RES);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_added_audio, container, false);
        binding.setTitle(getString(titleRes));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Clears the window's default background so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handler() binds to the calling thread's looper, which is the main thread in onResume, so
        // dismiss runs on the UI thread.
        handler = new Handler();
        // Example: if the fragment resumes at time t, it dismisses itself at t + 1000 ms unless
        // onPause runs first.
        handler.postDelayed(dismissRunnable, 1000);
    }

    @Override
    public void onPause() {
        // handler is null only if onPause comes before any onResume. Removing the callback keeps
        // dismiss from firing while paused, and the next onResume posts it again with a full
        // second.
        if (handler != null) {
            handler.removeCallbacks(dismissRunnable);
        }
        super.onPause();
    }
}
