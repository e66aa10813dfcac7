/*
 * Backs one audio row. It exposes the item's picture, name, description and date to data binding,
 * and it turns play, tap, menu and delete actions into calls on the player, dialog, storage and
 * download objects. It keeps the whole list and the row's position so playback can start from that
 * point in the list. For the DOWNLOADS type, bind subscribes to the stored download record and
 * unbind cancels it, so the two calls must come in pairs.
 */
package ru.zaldanix.radiovera.view.audio;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.DateTimeUtils;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.dialog.ListDialogProvider;
import ru.zaldanix.radiovera.commons.download.DownloadHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.StorageManager;
import ru.zaldanix.radiovera.storage.db.entry.DownloadEntry;
import ru.zaldanix.radiovera.view.base.PlayerBindableViewModel;
import ru.zaldanix.radiovera.view.local.LocalAudioType;

import rx.Subscription;

import timber.log.Timber;

public class AudioListRowViewModel extends PlayerBindableViewModel {
    /**
     * Every format uses a Russian locale, so month and weekday names come out in Russian. dd is
     * the two-digit day, MMM the abbreviated month, cccc the full stand-alone weekday and yyyy the
     * year.
     */
    private static final SimpleDateFormat FORMAT_SMALL_DATA = new SimpleDateFormat("dd MMM cccc", new Locale("ru", "RU"));
    private static final SimpleDateFormat FORMAT_FULL_DATE = new SimpleDateFormat("dd MMM yyyy", new Locale("ru", "RU"));
    private static final SimpleDateFormat FORMAT_SPECIAL_DATA = new SimpleDateFormat("dd MMM cccc", new Locale("ru", "RU"));
    private final boolean showDate;
    private final String category;
    private final List<Audio> audios;
    private final int pos;
    private final PlayerServiceManager playerServiceManager;
    private final ListDialogProvider listDialogProvider;
    private final StorageManager storageManager;
    private final DownloadHelper downloadHelper;
    private final LocalAudioType type;
    private final NavigationManager navigationManager;
    private EventTracker eventTracker;
    private Subscription downloadStateSubscription;
    /**
     * True while the item's stored download state is LOADING. It is only updated for the DOWNLOADS
     * type.
     */
    public final ObservableBoolean downloading = new ObservableBoolean(false);
    private Audio audio;

    public AudioListRowViewModel(boolean showDate, String category, List<Audio> audios, int pos,
                                 PlayerServiceManager playerServiceManager,
                                 ListDialogProvider listDialogProvider,
                                 StorageManager storageManager, DownloadHelper downloadHelper,
                                 LocalAudioType type, Bus bus, NavigationManager navigationManager,
                                 EventTracker eventTracker) {
        super(playerServiceManager, bus);
        this.showDate = showDate;
        this.category = category;
        this.audios = audios;
        this.pos = pos;
        this.playerServiceManager = playerServiceManager;
        this.listDialogProvider = listDialogProvider;
        this.storageManager = storageManager;
        this.downloadHelper = downloadHelper;
        this.type = type;
        this.navigationManager = navigationManager;
        this.eventTracker = eventTracker;
        // pos must be a valid index into audios.
        this.audio = audios.get(pos);
    }

    public String getImage() {
        return audio.getPic();
    }

    public String getName() {
        // With showDate set, name and description swap places: the title shows the description,
        // and getDescription returns the name.
        if (showDate)
            return audio.getDescription();

        // Falls back to the file name when the name is null or empty.
        return !TextUtils.isEmpty(audio.getName()) ? audio.getName() : audio.getFilename();
    }

    public String getDescription() {
        if (showDate)
            return audio.getName();
        return audio.getDescription();
    }

    public boolean getShowDate() {
        return showDate;
    }

    public void play() {
        // Toggles playback: if this row is playing, the player pauses; otherwise playback starts
        // from this position in the list.
        if (getPlaying().get()) {
            eventTracker.podcastListening("stop", "program list");
            playerServiceManager.pause();
        } else {
            // Downloaded items use the startPlay overload that takes an extra true argument. Every
            // other type, including null, uses the four-argument form.
            if (type!=null && type==LocalAudioType.DOWNLOADS) {
                eventTracker.podcastListening("start", "program list");
                playerServiceManager.startPlay(category, audios, pos, true);
            } else {
                eventTracker.podcastListening("start", "program list");
                playerServiceManager.startPlay(category, audios, pos);
            }
        }
    }

    public void itemClick(){
        // A tap starts playback only when nothing is playing, so tapping a row that is playing
        // opens the player without pausing it.
        if(!getPlaying().get()){
            play();
        }
        navigationManager.startPlayer();
    }

    public String getDate() {
        Context context = getPlayerServiceManager().getContext();
        if (audio.getDate() == null) return context.getString(R.string.empty);
        if (showDate)
            return dateProvider(audio.getDate());
        return FORMAT_FULL_DATE.format(audio.getDate());
    }

    private String dateProvider(Date date) {
        Context context = getPlayerServiceManager().getContext();
        // The checks run in order: today, tomorrow, yesterday, then same year, and the first match
        // wins. Dates from other years fall through to the full format that includes the year.
        if (DateTimeUtils.isToday(date.getTime()))
            return prepareModifiedDateString(date, context, R.string.today_template).replace(".", "");
        else if (DateTimeUtils.isTomorrow(date.getTime()))
            return prepareModifiedDateString(date, context, R.string.tomorrow_template).replace(".", "");
        else if (DateTimeUtils.isYesterday(date.getTime()))
            return prepareModifiedDateString(date, context, R.string.yesterday_template).replace(".", "");
        else if (DateTimeUtils.isSameYear(date.getTime()))
            return FORMAT_SMALL_DATA.format(date).replace(".", "");
        return FORMAT_FULL_DATE.format(date);
    }

    private String prepareModifiedDateString(Date date, Context context, int today_template) {
        // The template string resource gets the formatted date as its argument. The whole result
        // is lowercased, then only its first character is uppercased, so "TODAY 05 X" becomes
        // "Today 05 x".
        String dateTemplate = context.getString(today_template, FORMAT_SPECIAL_DATA.format(date)).toLowerCase();
        return dateTemplate.substring(0, 1).toUpperCase() + dateTemplate.substring(1);
    }

    public void menu() {
        listDialogProvider.showAudioDialog(audio);
    }

    @Override
    protected Audio getAudio() {
        return audio;
    }

    public void delete() {
        // The content type decides what is removed. Any type other than FAVORITES or DOWNLOADS
        // throws IllegalStateException.
        switch (type){
            case FAVORITES:
                storageManager.removeFavorites(Long.parseLong(audio.getId()));
                // The player is closed only when it is playing this particular item.
                stopPlayerIfNeeded();
                break;
            case DOWNLOADS:
                // Reads the download record before removeDownload deletes it, because its id is
                // still needed for downloadHelper. toBlocking().first() waits for the first
                // emission and throws if the stream completes empty.
                DownloadEntry.Download download = storageManager.getDownloadedInfo(audio.getId()).toBlocking().first();
                storageManager.removeDownload(audio.getId());
                stopPlayerIfNeeded();
                int removed = downloadHelper.remove(download.getId());
                Timber.d("Removed audiosList %d", removed);
                break;
            default:
                throw new IllegalStateException("Unknown type of internal audiosList");
        }
    }

    private void stopPlayerIfNeeded() {
        if (playerServiceManager.isPlaying(audio)) {
            playerServiceManager.close();
        }
    }

    @Override
    public void bind() {
        super.bind();
        if(type!=null && type==LocalAudioType.DOWNLOADS){
            // Every emitted record updates the downloading flag, so the row follows state changes
            // for as long as the subscription is held. Errors are only logged.
            downloadStateSubscription = storageManager.getDownloadedInfo(audio.getId()).subscribe(
                    audio -> downloading.set(audio.getState() == DownloadEntry.State.LOADING),
                    t -> Timber.e(t, "Unable to get download info"));
        }
    }

    @Override
    public void unbind() {
        super.unbind();
        // Only DOWNLOADS rows have a subscription. The checks make this step do nothing for other
        // rows or on a repeated unbind.
        if (downloadStateSubscription != null && !downloadStateSubscription.isUnsubscribed())
            downloadStateSubscription.unsubscribe();
    }

    @Override
    public PlayerServiceManager getPlayerServiceManager() {
        return playerServiceManager;
    }
}
