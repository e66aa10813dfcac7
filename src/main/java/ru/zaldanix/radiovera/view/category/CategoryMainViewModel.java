/*
 * Drives the main screen. On create it fetches the current on-air program, the main categories,
 * the donation banner and the header image, filling data-binding fields that the layout observes.
 * While resumed it is registered on the Otto bus, so player-state and audio-change events update
 * the playing flag and the title and author; on pause it unregisters. The view calls play,
 * changeQuality and the banner and navigation handlers, which share the playing flag and the
 * default quality stored in PreferenceStorage.
 */
package ru.zaldanix.radiovera.view.category;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.model.Efir;
import ru.zaldanix.radiovera.model.Stream;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.player.PlaybackState;
import ru.zaldanix.radiovera.player.PlayerQualityKind;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.player.service.SourceType;
import ru.zaldanix.radiovera.player.service.event.OnAudioChanged;
import ru.zaldanix.radiovera.player.service.event.OnPlayerStateChanged;
import ru.zaldanix.radiovera.storage.PreferenceStorage;
import ru.zaldanix.radiovera.view.base.BaseListViewModel;
import ru.zaldanix.radiovera.view.main.CategoryMainAdapter;
import ru.zaldanix.radiovera.view.main.OnDrawerClick;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class CategoryMainViewModel extends BaseListViewModel {

    private final ObservableField<Efir> efirObservable = new ObservableField<>();
    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableField<String> author = new ObservableField<>();
    private final ObservableField<String> donateUrl = new ObservableField<>();
    /**
     * Seeded from the cached image in onCreate, then replaced when the network answer arrives.
     */
    public final ObservableField<String> mainImage = new ObservableField<>();
    public final ObservableField<String> donateText = new ObservableField<>();
    public final ObservableField<String> donateCloseText = new ObservableField<>();
    public final ObservableField<String> donateImage = new ObservableField<>();
    /**
     * True only while the live stream is playing; play reads it to decide between starting and
     * pausing.
     */
    public final ObservableBoolean playing = new ObservableBoolean();
    public final ObservableField<PlayerQualityKind> selected = new ObservableField<>();
    /**
     * Starts hidden, and is shown only after the banner request succeeds and its close period has
     * passed.
     */
    public final ObservableBoolean bannerIsVisible = new ObservableBoolean(false);

    private final RequestManager requestManager;
    private final CategoryMainAdapter categoryMainAdapter;
    private final PlayerServiceManager playerServiceManager;
    private final PreferenceStorage preferenceStorage;
    private final Bus bus;
    private final NavigationManager navigationManager;
    private final EventTracker eventTracker;

    @Inject
    public CategoryMainViewModel(RequestManager requestManager, CategoryMainAdapter categoryMainAdapter, PlayerServiceManager playerServiceManager,
                                 PreferenceStorage preferenceStorage, Bus bus, PlayerRowHelper playerRowHelper, NavigationManager navigationManager, EventTracker eventTracker) {
        super(playerRowHelper);
        this.requestManager = requestManager;
        this.categoryMainAdapter = categoryMainAdapter;
        this.playerServiceManager = playerServiceManager;
        this.preferenceStorage = preferenceStorage;
        this.bus = bus;
        this.navigationManager = navigationManager;
        this.eventTracker = eventTracker;
        // Gives the adapter the player manager before any categories are loaded.
        this.categoryMainAdapter.setPlayerService(this.playerServiceManager);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final Calendar cal = Calendar.getInstance();
        Date d = cal.getTime();
        String dateFormat = "yyyy:MM:dd";
        String hoursFormat = "HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        SimpleDateFormat sdf2 = new SimpleDateFormat(hoursFormat);
        // Moves the request time back 8 hours (1000 * 60 * 60 * 8 = 28,800,000 ms). At 05:00 local
        // time, hours becomes 21:00 and date becomes the previous day, so both strings are
        // formatted from the shifted calendar.
        cal.setTimeInMillis(d.getTime() - 1000 * 60 * 60 * 8);
        String date = sdf.format(cal.getTime());
        String hours = sdf2.format(cal.getTime());

        // Unlike the other requests here, this one sets schedulers explicitly: the call runs on
        // the io pool, and the result is delivered on the main thread before the fields are set.
        requestManager.getEfir(date, hours).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            title.set(result.getName());
            author.set(result.getAuthor());
        }, throwable -> Timber.e(throwable, "Unable to retrieve efir"));

        updateChannels();
        getMainBanner();

        // The cached image is shown at once, so the header has a picture while the request below
        // runs.
        String image = preferenceStorage.getMainImage();
        if (image != null){
            mainImage.set(image);
        }

        requestManager.getMainImage().subscribe(result -> {
            String img = result.getImage();
            mainImage.set(img);
            preferenceStorage.setMainImage(img);
        }, throwable -> {
            // On failure the cached image is set again; if nothing was ever cached, mainImage
            // keeps its current value.
            String imgur = preferenceStorage.getMainImage();
            if (imgur != null){
                mainImage.set(imgur);
            }
            Timber.e(throwable, "Error while loading main image");
        });

    }

    @Subscribe
    public void onPlayerStateChanged(OnPlayerStateChanged event) {
        // Any state other than STOPPED counts as playing, but only when the source is the stream,
        // so podcast playback leaves the flag false.
        playing.set(event.getState() != PlaybackState.STOPPED && playerServiceManager.getSourceType() == SourceType.STREAM);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with register in onResume, so @Subscribe methods receive events only while the
        // screen is resumed.
        bus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so the selection matches the stored quality.
        selected.set(preferenceStorage.getDefaultQuality());

        bus.register(this);
        // Reads the current state directly, because events posted while paused were not delivered
        // here.
        playing.set(playerServiceManager.isEfirPlaying());
        Efir efir = playerServiceManager.getEfir();
        if (efir != null) {
            title.set(efir.getName());
            // The author is converted with toString, and a null author clears the field.
            author.set(efir.getAuthor() != null ? efir.getAuthor().toString() : null);
        }
    }

    @Subscribe
    public void onAudioChanged(OnAudioChanged event) {
        // Only events with on-air playback update the header; podcast audio changes are ignored.
        if (event.getPlayerControl().isEfirPlaying()) {
            Timber.d("Efir update from category main view model");
            Efir efir = event.getPlayerControl().getEfir();
            if (efir != null) {
                title.set(efir.getName());
                author.set(efir.getAuthor() != null ? efir.getAuthor().toString() :
                        null);
            }
        }
    }

    private void updateChannels() {
        error.set(false);
        // error is reset first and set true on failure; a null list leaves the adapter unchanged.
        requestManager.getMainCategories().subscribe(categories -> {
            if (categories != null) {
                    categoryMainAdapter.setCategories(categories);
            }
        }, throwable -> {
            error.set(true);
            Timber.e(throwable, "Unable to retrieve channels");
        });
    }

    private void getMainBanner(){
        requestManager.getMainBanner()
                .subscribe(result -> {
                    donateUrl.set(result.getLink());
                    donateText.set(result.getTitle());
                    donateCloseText.set(result.getClose());
                    donateImage.set(result.getImage());

                    long lastClose = preferenceStorage.getBannerCloseTime();
                    Calendar current = Calendar.getInstance();
                    Date currentD = new Date();
                    current.setTime(currentD);
                    Calendar last = Calendar.getInstance();
                    Date lastD = new Date(lastClose);
                    last.setTime(lastD);
                    // After a close, the banner stays hidden for getPeriodic calendar days. For
                    // example, closed at 10:00 with a period of 3, it shows again from 10:00 three
                    // days later.
                    last.add(Calendar.DATE, result.getPeriodic());
                    Date calculateLastDate = last.getTime();

                    // A stored close time of 0 means the banner was never closed, so it shows at
                    // once.
                    bannerIsVisible.set(lastClose == 0 || current.getTime().getTime() >= calculateLastDate.getTime());
                }, throwable -> {
                    Timber.e(throwable, "Unable to update banner");
                });
    }

    public void changeQuality(PlayerQualityKind kind){
        preferenceStorage.setDefaultQuality(kind);
        selected.set(kind);

        // If the stream is not on air, only the preference changes, and the new quality applies on
        // the next play.
        if (!playerServiceManager.isEfirPlaying()) return;
        if (playing.get()){
            playerServiceManager.pause();
            // playing is cleared before play() so that play takes its start branch and reopens the
            // stream at the new quality instead of pausing again.
            playing.set(false);
        }
        play();
    }

    public void play(){
        // Toggles the stream: it pauses when playing, and otherwise starts.
        if (playing.get()) {
            eventTracker.airListening("stop", "main screen");
            playerServiceManager.pause();
        } else {
            String str = preferenceStorage.getConfig().stream;
            Stream s = new Stream();
            // A Stream is built from the configured base URL only to pick the URL variant for the
            // stored default quality.
            s.streamUrl = str;
            String streamUrl = s.getStream(preferenceStorage.getDefaultQuality());
            eventTracker.airListening("start", "main screen");
            playerServiceManager.startPlay(streamUrl, efirObservable.get());
        }
    }

    public void onDrawerClick() {
        eventTracker.openMainMenu();
        bus.post(new OnDrawerClick());
    }

    public void onSearchClick() {
        navigationManager.showSearch();
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getAuthor() {
        return author;
    }

    public CategoryMainAdapter getCategoryMainAdapter() {
        return categoryMainAdapter;
    }

    public void onBannerClick() {
        eventTracker.bannerClick("main screen", null);
        // Opens the link delivered with the banner; before the banner loads, donateUrl is still
        // null.
        navigationManager.openBrowserActivity(donateUrl.get(), "");
    }

    public void onBannerCloseClick(){
        eventTracker.bannerHide();
        bannerIsVisible.set(false);
        // Stores the close time in milliseconds, which getMainBanner later adds the period to.
        preferenceStorage.setBannerCloseTime(new Date().getTime());
    }

    @Override
    public void reload() {
        // Only the channel list is reloaded; the program, banner and image keep their values.
        updateChannels();
    }
}
