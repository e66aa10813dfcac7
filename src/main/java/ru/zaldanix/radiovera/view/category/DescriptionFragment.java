/*
 * Shows a bottom sheet that describes either a category or a single audio, chosen by which key its
 * arguments bundle holds. newInstance attaches the bundle, onCreate reads it into the injected
 * DescriptionViewModel, and onCreateView binds that model to the inflated layout. The model comes
 * from the ActivityComponent through inject, and getViewModel hands the same model to the base
 * class.
 */
package ru.zaldanix.radiovera.view.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.base.BaseBottomSheetFragment;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.databinding.FragmentDescriptionBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;
import ru.zaldanix.radiovera.model.Audio;

public class DescriptionFragment extends BaseBottomSheetFragment {

    /**
     * Argument keys that onCreate reads. A caller builds the bundle with these keys and passes it
     * to newInstance.
     */
    public static final String CATEGORY_ID = "category_id";
    public static final String AUDIO = "audio_id";
    public static final String PLAY_ENABLED = "play_enabled";

    @Inject
    DescriptionViewModel model;

    public static DescriptionFragment newInstance(Bundle args) {
        DescriptionFragment fragment = new DescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments nothing is set and no error is raised. With arguments, CATEGORY_ID
        // wins when both keys are present, and PLAY_ENABLED is read only in the audio case,
        // defaulting to false. A bundle with neither key throws. model must already be injected
        // here, since it is used at once.
        if(arguments != null) {
            if(arguments.containsKey(CATEGORY_ID)) {
                model.setCategoryId(arguments.getString(CATEGORY_ID));
            } else if(arguments.containsKey(AUDIO)){
                Audio audio = arguments.getParcelable(AUDIO);
                model.setAudio(audio);

                boolean playEnabled = arguments.getBoolean(PLAY_ENABLED, false);
                model.playEnabled.set(playEnabled);
            } else {
                throw new IllegalStateException("Description fragment doesn't have source");
            }
        }
    }

    @Override
    protected BaseViewModel getViewModel() {
        return model;
    }

    @Override
    protected void inject(ActivityComponent injector) {
        injector.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDescriptionBinding binding = FragmentDescriptionBinding.inflate(inflater, container, false);
        binding.setModel(model);
        return binding.getRoot();
    }
}
