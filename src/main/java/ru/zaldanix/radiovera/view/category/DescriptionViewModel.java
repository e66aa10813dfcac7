/*
 * Drives the description sheet for a category or an audio. setCategoryId or setAudio starts a
 * request whose result fills the bound name and description, and an empty text is replaced by a
 * placeholder string. While the screen is resumed, the model listens on the Otto bus for player
 * state changes to keep playing in step. play toggles pause and resume on the player service.
 * Pending requests share one CompositeSubscription, so onDestroy drops them together.
 */
package ru.zaldanix.radiovera.view.category;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.player.PlaybackState;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.player.service.event.OnPlayerStateChanged;
import ru.zaldanix.radiovera.view.base.BasePlayableViewModel;

import timber.log.Timber;

public class DescriptionViewModel extends BasePlayableViewModel {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableField<Audio> audio = new ObservableField<>();
    public final ObservableBoolean playEnabled = new ObservableBoolean();
    public final ObservableBoolean playing = new ObservableBoolean();

    private final PlayerServiceManager playerServiceManager;
    private final RequestManager requestManager;
    private final NavigationManager navigationManager;
    private final Bus bus;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public DescriptionViewModel(PlayerServiceManager playerServiceManager,
                                RequestManager requestManager,
                                NavigationManager navigationManager,
                                Bus bus,
                                PlayerRowHelper playerRowHelper) {
        super(playerRowHelper);

        this.playerServiceManager = playerServiceManager;
        this.requestManager = requestManager;
        this.navigationManager = navigationManager;
        this.bus = bus;
    }

    public void close() {
        getBottomSheetFragment().dismiss();
    }

    public void share() {
        navigationManager.share(audio.get());
    }

    /**
     * Acts on whatever the player service is doing, not on this sheet's audio: anything playing is
     * paused, and otherwise playback resumes.
     */
    public void play() {
        if(playerServiceManager.isPlaying()) {
            playerServiceManager.pause();
        } else {
            playerServiceManager.resume();
        }
    }

    void setCategoryId(String categoryId) {
        subscriptions.add(requestManager.getCategory(categoryId)
            .subscribe(category -> {
                name.set(category.getName());
                description.set(checkDescription(category.getDescription()));
            }, error -> Timber.d(error, "Unable to load categoty %s", categoryId)));
    }

    /**
     * audio must be non-null, since its name and id are read right away. The name shows before the
     * request completes. The description waits for the info and stays unchanged when the info is
     * null.
     */
    public void setAudio(Audio audio) {
        this.audio.set(audio);
        name.set(audio.getName());
        subscriptions.add(requestManager.getAudioInfo(audio.getId())
                .subscribe(info -> {
                    if(info != null) {
                        description.set(checkDescription(info.getInfo()));
                    }
                }, error -> Timber.e(error, "Unable to read audio info %s", audio.getId())));
    }

    /**
     * Needs an attached fragment to read the placeholder resource. Null and empty text both count
     * as empty.
     */
    private String checkDescription(String text) {
        return TextUtils.isEmpty(text) ?
                getFragment().getString(R.string.description_empty_text) :
                text;
    }

    @Subscribe
    public void onPlayerStateChanged(OnPlayerStateChanged event) {
        // With playback disabled, playing keeps whatever value onResume set. Otherwise it is true
        // only when the state is not STOPPED and the player reports this sheet's audio as playing.
        if(!playEnabled.get()) {
            return;
        }

        playing.set(event.getState() != PlaybackState.STOPPED &&
                        playerServiceManager.isPlaying(audio.get()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events sent while paused are missed, so playing is read again from the service right
        // after registering.
        bus.register(this);
        playing.set(playerServiceManager.isPlaying(audio.get()));
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onDestroy() {
        // A request still running when the sheet goes would resolve its text through a detached
        // fragment.
        subscriptions.clear();
        super.onDestroy();
    }
}
