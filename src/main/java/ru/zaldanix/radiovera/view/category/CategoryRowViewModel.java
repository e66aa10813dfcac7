/*
 * Backs one category row. It exposes the category's image, name, description and a formatted date,
 * and picks the audio the row plays. That choice is made in getAudio, which overrides the
 * PlayerBindableViewModel base and is also used by getDate and startPlayer; the base holds the
 * player manager, bus and playing flag. startPlayer toggles playback of that single audio, and
 * showDetails opens the category screen.
 */
package ru.zaldanix.radiovera.view.category;

import com.squareup.otto.Bus;

import java.util.Collections;

import ru.zaldanix.radiovera.commons.DateTimeUtils;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.model.Category;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.view.base.PlayerBindableViewModel;

import timber.log.Timber;

public class CategoryRowViewModel extends PlayerBindableViewModel {

    private NavigationManager navigationManager;
    private final Category category;
    private final EventTracker eventTracker;

    public CategoryRowViewModel(NavigationManager navigationManager, PlayerServiceManager playerServiceManager, Category category, Bus bus, EventTracker eventTracker) {
        super(playerServiceManager, bus);
        this.navigationManager = navigationManager;
        this.category = category;
        this.eventTracker = eventTracker;
    }

    public String getImage() {
        return category.getImage();
    }

    public String getName() {
        return category.getName();
    }

    public String getDate() {
        // Reads the same audio as getAudio below, including its first-of-list fallback.
        Audio audio = getAudio();
        return audio != null ? DateTimeUtils.dateFormatter(audio.getDate()) : null;
    }

    public String getDescription(){
        return category.getDescription();
    }

    @Override
    protected Audio getAudio() {
        // The category's own audio is used first, and otherwise the first entry of its list. A
        // null or empty list gives null, so every caller must handle the case of no audio.
        Audio audio = category.getAudio();
        if (audio == null && category.getAudios() != null) {
            if (!category.getAudios().isEmpty()) {
                audio = category.getAudios().get(0);
            }
        }
        return audio;
    }

    public void startPlayer() {
        // The playing flag comes from the base class; when it is true, the tap pauses instead of
        // starting.
        if(getPlaying().get()) {
            eventTracker.podcastListening("stop","main screen");
            getPlayerServiceManager().pause();
        } else {
            Audio audio = getAudio();
            if (audio != null) {
                eventTracker.podcastListening("start","main screen");
                // The player gets a one-item playlist named after the category, starting at index
                // 0.
                getPlayerServiceManager().startPlay(category.getName(), Collections.singletonList(audio), 0);
            } else {
                // With no audio, the tap only logs the category id.
                Timber.d("Audio can't be played in category %s", category.getId());
            }
        }
    }

    public void showDetails() {
        // Passes the whole Category object to navigation rather than just its id.
        navigationManager.startCategoryActivity(category);
    }
}
