/*
 * Hosts one local audio list, either downloads or favorites, chosen by an argument that
 * newInstance stores. onCreate reads the type back before calling the base onCreate. getViewModel
 * then builds the matching view model from that type and the injected fields. The same injected
 * adapter is handed to the view model and told the content type. onCreateView binds the layout to
 * that model.
 */
package ru.zaldanix.radiovera.view.local;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.ShuffleStateHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.base.BaseFragment;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;
import ru.zaldanix.radiovera.databinding.FragmentLocalListBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.StorageManager;
import ru.zaldanix.radiovera.view.audio.AudioAdapterCustom;
import ru.zaldanix.radiovera.view.dialog.DeleteDialogProvider;

public class LocalAudiosFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the enum's name() string.
     */
    public static final String AUDIO_TYPE = "audio_type";
    BaseLocalViewModel model;
    private LocalAudioType type;
    @Inject StorageManager storageManager;
    @Inject AudioAdapterCustom audiosAdapter;
    @Inject Bus bus;
    @Inject PlayerServiceManager serviceManager;
    @Inject PlayerRowHelper playerRowHelper;
    @Inject DeleteDialogProvider deleteDialogProvider;
    @Inject ShuffleStateHelper shuffleStateHelper;
    @Inject EventTracker eventTracker;

    public static LocalAudiosFragment newInstance(LocalAudioType type) {
        Bundle bundle = new Bundle();
        LocalAudiosFragment fragment = new LocalAudiosFragment();
        // Stored as the constant's name so valueOf in onCreate rebuilds the exact value. Renaming
        // a constant makes arguments saved under the old name fail to parse.
        bundle.putString(AUDIO_TYPE, type.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // type must already be set; switching on a null enum throws NullPointerException.
        switch (type) {
            case DOWNLOADS:
                model = new DownloadViewModel(getActivity(), serviceManager, storageManager, audiosAdapter,
                        bus, playerRowHelper, deleteDialogProvider, shuffleStateHelper, eventTracker);
                break;
            case FAVORITES:
                model = new FavoritesViewModel(getActivity(), serviceManager, storageManager, audiosAdapter,
                        bus, playerRowHelper, deleteDialogProvider, shuffleStateHelper, eventTracker);
                break;
            // Not reached with the two current constants; a new LocalAudioType without a case here
            // ends in this exception.
            default:
                throw new IllegalStateException("Unknown type of local audiosList");
        }

        return model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment must come from newInstance: without arguments getArguments() is null, and a
        // missing key makes valueOf throw. It is read before super.onCreate so type is set if the
        // base class asks for the view model during its own onCreate.
        type = LocalAudioType.valueOf(getArguments().getString(AUDIO_TYPE));
        super.onCreate(savedInstanceState);
        // Tells the shared adapter which kind of list it shows; it is the same instance passed to
        // the view model.
        audiosAdapter.setContentType(type);
        setHasOptionsMenu(true);
    }

    @Override
    protected void inject(ActivityComponent component) {
        // Fills this fragment's @Inject fields from the activity's component.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLocalListBinding binding = FragmentLocalListBinding.inflate(inflater, container, false);
        // The layout binds to the model built in getViewModel, so that must have run before the
        // view is created.
        binding.setModel(model);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
