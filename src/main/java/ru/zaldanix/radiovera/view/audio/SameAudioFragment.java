/*
 * Shows the audios related to one audio. newInstance stores the audio id and category as fragment
 * arguments. onCreate passes them to the injected SameAudioViewModel, and onCreateView binds the
 * inflated layout to that model.
 */
package ru.zaldanix.radiovera.view.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.base.BaseFragment;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.databinding.FragmentSameAudiosBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;

public class SameAudioFragment extends BaseFragment{
    public static final String AUDIO_ID = "audio_id";
    public static final String CATEGORY = "category";
    @Inject
    SameAudioViewModel model;

    public static SameAudioFragment newInstance(String audioId, String category){
        SameAudioFragment fragment = new SameAudioFragment();
        Bundle args = new Bundle();
        args.putString(AUDIO_ID, audioId);
        args.putString(CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Gives the model to the base fragment.
        return model;
    }

    @Override
    protected void inject(ActivityComponent mainComponent) {
        mainComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read again on every creation, so the values survive when the fragment
        // is recreated.
        model.setAudioId(getArguments().getString(AUDIO_ID));
        model.setCategory(getArguments().getString(CATEGORY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentSameAudiosBinding binding = FragmentSameAudiosBinding.inflate(inflater, container,
                false);
        binding.setModel(model);
        return binding.getRoot();
    }
}
