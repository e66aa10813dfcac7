/*
 * Builds and shows a bottom-sheet dialog for one audio item. It inflates the dialog binding,
 * prepares the injected AudioDialogViewModel for that audio, and shows the sheet fully expanded on
 * a transparent container. The sheet is dismissed once it becomes collapsed or hidden. The same
 * view model instance is used on every call, so each call re-initializes it and binds it to the
 * new dialog.
 */
package ru.zaldanix.radiovera.commons.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import javax.inject.Inject;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.databinding.DialogAudioBinding;
import ru.zaldanix.radiovera.injection.ActivityContext;
import ru.zaldanix.radiovera.model.Audio;

public class ListDialogProvider {
  private final Context context;
  private final AudioDialogViewModel audioDialogViewModel;

  @Inject
  public ListDialogProvider(@ActivityContext Context context,
                            AudioDialogViewModel audioDialogViewModel) {
    this.context = context;
    this.audioDialogViewModel = audioDialogViewModel;
  }

  public void showAudioDialog(Audio audio) {
    DialogAudioBinding binding =
        DialogAudioBinding.inflate(LayoutInflater.from(context));
    // The injected context must be an AppCompatActivity, or this cast throws ClassCastException.
    // The model is initialized before setModel, so bound views see the loaded flags.
    audioDialogViewModel.initialize(audio, (AppCompatActivity) context);
    binding.setModel(audioDialogViewModel);
    BottomSheetDialog dialog = new BottomSheetDialog(context);
    dialog.setContentView(binding.getRoot());
    dialog.show();
    // Binding after show lets the model's actions dismiss this particular dialog.
    audioDialogViewModel.bindDialog(dialog);

    FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
    bottomSheet.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(View bottomSheet, int newState) {
        // Collapsed counts as closed, so dragging the sheet down to its peek height dismisses it
        // instead of leaving it half open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
          dialog.dismiss();
        }
      }
      @Override
      public void onSlide(View bottomSheet, float slideOffset) { }
    });
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }
}
