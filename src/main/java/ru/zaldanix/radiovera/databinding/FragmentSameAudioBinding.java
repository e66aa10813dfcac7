/*
 * Binds fragment_same_audio: a list, a close button and a nested LayoutReloadErrorBinding under a
 * LinearLayout root. bind finds the two plain views and the nested layout's root view by id, then
 * lets LayoutReloadErrorBinding.bind wrap that view. If one of the three ids is missing, a single
 * error names it.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zaldanix.radiovera.R;

/**
 * Binding for fragment_same_audio. downloadError is a nested binding; smallPlayerContainer is used by id only.
 */
public final class FragmentSameAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView audioRv;

  @NonNull
  public final AppCompatTextView closeButton;

  /**
   * A binding object rather than a View; the nested layout's views are reached through it.
   */
  @NonNull
  public final LayoutReloadErrorBinding downloadError;

  private FragmentSameAudioBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView audioRv, @NonNull AppCompatTextView closeButton, @NonNull LayoutReloadErrorBinding downloadError) {
    this.rootView = rootView;
    this.audioRv = audioRv;
    this.closeButton = closeButton;
    this.downloadError = downloadError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSameAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSameAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_same_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSameAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audioRv;
      RecyclerView audioRv = ViewBindings.findChildViewById(rootView, id);
      if (audioRv == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.download_error;
      // Typed as plain View because it is only the root handed to the nested bind below.
      View downloadError = ViewBindings.findChildViewById(rootView, id);
      if (downloadError == null) {
        break missingId;
      }
      // Runs only after download_error was found. An exception thrown inside this call propagates
      // as is and does not pass through the throw below.
      LayoutReloadErrorBinding binding_downloadError = LayoutReloadErrorBinding.bind(downloadError);

      // The cast requires a LinearLayout root.
      return new FragmentSameAudioBinding((LinearLayout) rootView, audioRv, closeButton, binding_downloadError);
    }
    // Reached with id set to audioRv, closeButton or download_error, whichever was first found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
