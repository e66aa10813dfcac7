/*
 * The view model behind the radio screen. It loads the broadcast screen data by zipping three
 * repository calls, then collects live broadcast info into subjects that the UI observes. Playback
 * goes through PlayerServiceManager in three ways: the live stream starts only after a world-time
 * fetch supplies a start timestamp; a category's audio list is fetched and cached in audios; and
 * "my day" plays audios for the chosen categories on today's date. The category field and
 * isMyDayPlaying record what was last started, and later play calls read them to choose between
 * pause, resume and start. Most failures go to checkInternetConnectionAndTryGetEtherData.
 */
package ru.zaldanix.radiovera.ui.radio.radio

import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBindableViewModel
import ru.zaldanix.radiovera.data.stream.StreamRepository
import ru.zaldanix.radiovera.di.PrefsModule
import ru.zaldanix.radiovera.domain.categories.CategoriesRepository
import ru.zaldanix.radiovera.domain.datetime.GetWorldTimeCase
import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCase
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.domain.models.EtherData
import ru.zaldanix.radiovera.domain.models.State
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.player.PlayerQualityKind
import ru.zaldanix.radiovera.player.service.PlayerServiceManager
import ru.zaldanix.radiovera.player.service.model.MediaItemState

class RadioViewModel @Inject constructor(
    private val radioRepository: RadioRepository,
    private val streamRepository: StreamRepository,
    private val eventTracker: EventTracker,
    private val playerServiceManager: PlayerServiceManager,
    private val prefsModule: PrefsModule,
    private val getWorldTimeCase: GetWorldTimeCase,
    private val isInternetAvailableCase: IsInternetAvailableCase,
    private val categoriesRepository: CategoriesRepository
) : BaseBindableViewModel(playerServiceManager) {

    companion object {
        /**
         * Preference key holding the epoch milliseconds of the last donate banner close; written
         * by onCloseDonateClicked and read by hasBannerIsVisible.
         */
        private const val BANNER_CLOSE_DATE = "banner_close_date"
    }

    /**
     * Category last started from the list. It is cleared when the live stream is toggled, and its
     * id is rewritten to -1 for my day; a null value stays null because copy is only called
     * through the safe call.
     */
    private var category: Category? = null

    var isMyDayPlaying = false
        private set
    /**
     * Kept so that subscribeToStreamInfo does not launch a second collector while one is running.
     */
    private var streamInfoJob: Job? = null

    val resultEtherData: BehaviorSubject<EtherData> = BehaviorSubject.create()
    val efir: BehaviorSubject<Efir> = BehaviorSubject.create()
    val selectedQuality: BehaviorSubject<PlayerQualityKind> = BehaviorSubject.create()
    /**
     * Whether the current category's audio is playing. It is recomputed on every media state
     * change and read by playMyDay.
     */
    private val isCategoryPlaying = BehaviorSubject.create<Boolean>()

    private val _dateError = BehaviorSubject.create<Boolean>()
    /**
     * Consumers receive on the main thread; false is pushed after each successful stream info or
     * ether data load.
     */
    val dateError = _dateError.observeOn(AndroidSchedulers.mainThread())

    val internetConnectionError: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Audio list cached for one category. playInList reuses it only when its first item belongs to
     * the requested category.
     */
    private val audios = mutableListOf<Audio>()

    override fun mediaStateChanged(mediaItemState: MediaItemState) {
        // False when no category is set or the category has no audio.
        isCategoryPlaying.onNext(
            getAudio()?.let { playerServiceManager.isPlaying(it) } ?: false
        )
    }

    fun subscribeToStreamInfo() {
        // Only a running job blocks relaunch; a completed or cancelled job lets a new collector
        // start.
        if (streamInfoJob?.isActive == true) return
        streamInfoJob = viewModelScope.launch {
            streamRepository
                .streamInfo
                .collectLatest {
                    // Null values are skipped, so the last efir stays in the subject.
                    if (it != null) {
                        efir.onNext(it)
                        _dateError.onNext(false)
                    }
                }
        }
    }

    /**
     * Without a throwable this reloads ether data. With a throwable and a working connection it
     * shows the error instead of retrying. With no connection it emits true whatever was passed.
     */
    fun checkInternetConnectionAndTryGetEtherData(throwable: Throwable? = null) {
        if (isInternetAvailableCase.isAvailable()) {
            if (throwable != null) {
                checkAndDisplayError(throwable)
            } else {
                getEtherData()
            }
        } else {
            internetConnectionError.onNext(true)
        }
    }

    fun getEtherData() {
        // zip emits only when all three calls succeed, and any single failure fails the whole
        // load. Title and artist are left empty here.
        disposables += Single.zip(
            radioRepository.getEtherImage(),
            radioRepository.getMainBanner(),
            radioRepository.getMainCategories(),
            { etherImage, mainBanner, categories ->
                EtherData(
                    image = etherImage.image,
                    title = "",
                    artist = "",
                    donateImage = mainBanner.image,
                    textDonate = mainBanner.title,
                    textClose = mainBanner.close,
                    categories = categories,
                    isVisibleDonateBanner = hasBannerIsVisible(mainBanner.periodic)
                )
            }
        )
            .compose(Schedulers.singleTransformer())
            .doOnSuccess {
                // Stream info collection starts after the first successful load; later loads hit
                // the guard in subscribeToStreamInfo.
                subscribeToStreamInfo()
            }
            .subscribe(
                {
                    resultEtherData.onNext(it)
                    _dateError.onNext(false)
                },
                {
                    // The throwable is passed along, so a failure leads to an error display or the
                    // connection flag rather than another load.
                    checkInternetConnectionAndTryGetEtherData(it)
                    it.printStackTrace()
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the scope, and with it the stream info collector.
        viewModelScope.cancel()
    }

    fun playStream() {
        // Clearing category means the first clause of isSameCategory in playCategory cannot match
        // on the next list play.
        isMyDayPlaying = false
        category = null
        if (isEfirPlaying.value == true) {
            eventTracker.airListening("stop", "main screen")
            playerServiceManager.pause()
        } else {
            // Starting needs efir to exist; before the first stream info arrives this does
            // nothing.
            getCorrectTime(efir.value)
        }
    }

    private fun getCorrectTime(efir: Efir?) {
        if (efir == null) return
        disposables += getWorldTimeCase.getTime()
            .compose(Schedulers.singleTransformer())
            .subscribe(
                {
                    eventTracker.airListening(
                        "start",
                        "main screen"
                    )
                    // Seconds become milliseconds, e.g. 1000 s becomes 1000000 ms.
                    playerServiceManager.startPlay(efir, it.toEpochSecond() * 1000L)
                },
                {
                    checkInternetConnectionAndTryGetEtherData(it)
                    it.printStackTrace()
                }
            )
    }

    private fun getAudio(): Audio? {
        return category?.audio
    }

    fun playInList(category: Category) {
        isMyDayPlaying = false

        // Only the first cached item's categoryId is compared; an empty cache always triggers a
        // fetch.
        if (audios.isNotEmpty() && audios.first().categoryId == category.id) {
            playCategory(category)
            return
        }
        getAudios(category)
    }

    private fun playCategory(category: Category) {
        val isPlaying = isAudioPlaying.value
        val audio = currentAudioObservable.value?.getOrNull()
        // "Same category" means either the last played category, while its list holds the current
        // audio, or the category of the current audio. If it is playing, it pauses. If it is
        // paused, it resumes at the current audio. Any other category starts from the first audio.
        val isSameCategory = (category.id == this.category?.id && audios.any { it.audioId == audio?.audioId })
                || audio?.categoryId == category.id
        // Example: category 5 was last played, its list holds the current audio and audio is
        // playing, so this pauses.
        if (isPlaying == true && isSameCategory) {
            eventTracker.podcastListening(
                "stop",
                "program list"
            )
            playerServiceManager.pause()
        } else if (isSameCategory) {
            // Paused on the same category: resume from the current audio
            val index = audios.indexOfFirst { it.audioId == audio?.audioId }
            // When the current audio is not in the cached list nothing starts, yet category is
            // still assigned below.
            if (index != -1) {
                playerServiceManager.startPlay(
                    title = category.name,
                    audios = audios,
                    position = index
                )
            }
        } else {
            eventTracker.podcastListening(
                "start",
                "main screen"
            )
            playerServiceManager.startPlay(
                title = category.name,
                audios = audios,
                position = 0
            )
        }
        // Assigned in every branch, the pause branch included.
        this.category = category
    }

    private fun getAudios(category: Category) {
        // On success, the first component of the result replaces the cache.
        disposables += radioRepository.getAudios(category.id.toString(), 1)
            .compose(Schedulers.singleTransformer())
            .doOnSubscribe {
            }
            .doFinally {
            }
            .subscribe(
                {
                    // Cleared before adding so that playCategory sees only this category's audios.
                    audios.clear()
                    audios.addAll(it.first)
                    playCategory(category)
                },
                {
                    checkInternetConnectionAndTryGetEtherData(it)
                }
            )
    }

    private fun hasBannerIsVisible(periodic: Int): Boolean {
        // 0 means the banner was never closed.
        val closeDateFromPref = prefsModule.get(BANNER_CLOSE_DATE, 0L)
        val currentDateCalendar: Calendar = Calendar.getInstance()
        currentDateCalendar.time = Date()
        val closeDateCalendar = Calendar.getInstance()
        closeDateCalendar.time = Date(closeDateFromPref)
        // The banner returns periodic days after closing. Example: closed at time T with periodic
        // 7, it is visible again from T plus 7 days; with periodic 0 it is visible at once.
        closeDateCalendar.add(Calendar.DATE, periodic)
        return (closeDateFromPref == 0L) || (currentDateCalendar.time.time >= closeDateCalendar.time.time)
    }

    fun onCloseDonateClicked() {
        // Takes effect on the next getEtherData, which recomputes isVisibleDonateBanner.
        prefsModule.set(BANNER_CLOSE_DATE, Date().time)
    }

    private fun playMyDay(selected: List<Category>) {
        // Set before the request finishes, so it stays true even if the request fails.
        isMyDayPlaying = true

        disposables += radioRepository.getDayAudios(
            selected.map { it.id }.joinToString(","),
            getCurrentDate()
        ).compose(Schedulers.singleTransformer()).subscribe(
            {
                // Pauses when a my-day category (id -1) is playing, or when audio plays with no
                // category, which is the state left after my day started from a null category.
                if ((isCategoryPlaying.value == true && category?.id != null && category?.id == -1) || (isAudioPlaying.value == true && category == null)) {
                    eventTracker.podcastListening(
                        "stop",
                        "program list"
                    )
                    playerServiceManager.pause()
                    category = category?.copy(id = -1)
                } else {
                    category = category?.copy(id = -1)
                    eventTracker.podcastListening(
                        "start",
                        "main screen"
                    )
                    playerServiceManager.startPlay(
                        title = "",
                        audios = it.first,
                        position = 0
                    )
                }
            },
            {
                checkInternetConnectionAndTryGetEtherData(it)
            }
        )
    }

    /**
     * refreshIfNoneChosen is false on the second pass, which stops the refresh from repeating.
     */
    fun getCategoriesAndPlayMyDay(refreshIfNoneChosen: Boolean = true) {
        disposables += categoriesRepository
            .getCategoriesList()
            .compose(Schedulers.singleTransformer())
            .subscribe(
                {
                    val selected = mutableListOf<Category>()
                    it.forEach { category ->
                        if (category.isChosen) {
                            selected += category
                        }
                    }
                    // With nothing chosen, the categories are refreshed once and this method is
                    // called again.
                    if (selected.isEmpty()) {
                        if (refreshIfNoneChosen) getAllCategories()
                    } else {
                        playMyDay(selected)
                    }
                },
                {
                    it.printStackTrace()
                }
            )
    }

    private fun getCurrentDate(): String {
        // Today's date from the device clock as year-month-day with hyphens, passed to
        // getDayAudios.
        return LocalDateTime.now()
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()))
    }

    private fun getAllCategories() {
        disposables += categoriesRepository
            .getCategories()
            .compose(Schedulers.completableTransformer())
            .doOnSubscribe {
                // Loading is emitted when the refresh begins.
                state.onNext(State.Loading)
            }.subscribe(
                {
                    // Reads the refreshed list; if nothing is chosen now, the method stops there.
                    getCategoriesAndPlayMyDay(refreshIfNoneChosen = false)
                },
                {
                    it.printStackTrace()
                }
            )
    }

    fun onDonateClicked() {
        eventTracker.donateClick()
    }

    fun hideBannerClicked() {
        eventTracker.bannerHide()
    }
}
