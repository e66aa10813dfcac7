/*
 * Asks whether to resume the last listened audio, building the message from a title plus an
 * optional category and date passed as fragment arguments. newInstance packs these values into a
 * Bundle. onCreateView formats them into the message and hands this fragment to the injected view
 * model, whose ok and cancel actions dismiss it. onStart restyles the window with a background
 * drawable and a wrap-content size.
 */
package ru.zaldanix.radiovera.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.base.BaseActivity;
import ru.zaldanix.radiovera.databinding.DialogContinueBinding;

public class ContinuePlayDialog extends DialogFragment {

    /**
     * Injected in onCreate through the hosting activity's component, so the activity must be a
     * BaseActivity or the cast fails.
     */
    @Inject
    ContinuePlayDialogViewModel model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity activity = (BaseActivity) getActivity();
        activity.getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        DialogContinueBinding binding = DialogContinueBinding.inflate(inflater, container, false);

        binding.setModel(model);

        if (getArguments() != null) {

            String title = getArguments().getString("title");
            String category = getArguments().getString("category");
            long date = getArguments().getLong("date");
            // A missing category becomes an empty string. Otherwise the formatted category gets a
            // trailing space that separates it from the date in the message.
            String categoryStr = category != null ? String.format(requireContext().getString(R.string.continue_dialog_category_format), category) + " " : "";
            // getLong returns 0 when newInstance received a null date, and that gives an empty
            // string; a real date at epoch millisecond 0 would also show as empty. Other values
            // are formatted with a Russian locale, so the month name comes out in Russian.
            String dateStr = date != 0 ? new SimpleDateFormat("dd MMMM, cc", new Locale("ru", "RU")).format(new Date(date)) : "";

            // The format string receives the category, the date and the title, in that order.
            String messageText = String.format(requireContext().getString(R.string.continue_dialog_message_format),
                    categoryStr,
                    dateStr,
                    title);
            binding.message.setText(messageText);
        }

        // Gives the view model the fragment it must dismiss; ok and cancel depend on this being
        // set.
        model.setDialogFragment(this);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Done in onStart because the dialog window exists by then. WRAP_CONTENT in both
            // directions sizes the window to its layout.
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * category and date are stored only when non-null. The reader then sees a missing key, which
     * reads as a null string or a 0 long.
     */
    public static ContinuePlayDialog newInstance(String title, String category, Date date) {
        Bundle args = new Bundle();
        args.putString("title", title);
        if (category != null) args.putString("category", category);
        if (date != null) args.putLong("date", date.getTime());

        ContinuePlayDialog fragment = new ContinuePlayDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
