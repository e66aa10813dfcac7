/*
 * Builds the day-by-day program feed: a list of days, each paired with its audios, fetched in
 * batches of date strings and filtered to the categories the user has chosen. Category emissions
 * start the first load and trigger later refilters without fetching. Each load merges the results
 * into allAudios by day. It then fetches a second set for three fixed category ids, and
 * filterAudios publishes myDayAudios with the scroll flags on the main thread. The date cursors
 * lastDayDate and firstPreviousDayDate decide which dates paging requests next. Playback builds a
 * flat playlist from allAudios, copies listened flags onto it and hands it to the player service.
 */
package ru.zaldanix.radiovera.ui.radio.myday.myday

import androidx.lifecycle.viewModelScope

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Optional
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.collections.containsAny
import ru.zaldanix.radiovera._commons.extansions.collections.indexMap
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBindableViewModel
import ru.zaldanix.radiovera.di.PrefsModule
import ru.zaldanix.radiovera.domain.categories.CategoriesRepository
import ru.zaldanix.radiovera.domain.listened.ListenedRepository
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.models.DayTypeTitles
import ru.zaldanix.radiovera.domain.models.LastListening
import ru.zaldanix.radiovera.domain.models.State
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.player.service.PlayerServiceManager

/**
 * The same player service manager goes to the base class and is also used here for isPlaying
 * checks, pausing and starting playback.
 */
class MyDayViewModel @Inject constructor(
    private val radioRepository: RadioRepository,
    private val categoriesRepository: CategoriesRepository,
    private val playerServiceManager: PlayerServiceManager,
    private val eventTracker: EventTracker,
    private val prefsModule: PrefsModule,
    private val listenedRepository: ListenedRepository
) : BaseBindableViewModel(playerServiceManager) {

    /**
     * Holds the latest non-empty category list. Naming, filtering and playlist building read its
     * current value, so before the first emission they match no category.
     */
    val categories: BehaviorSubject<List<Category>> = BehaviorSubject.create()
    /**
     * Latest listened records. checkIfListened copies their flags onto audios before a playlist is
     * handed to the player.
     */
    val listenedAudios: BehaviorSubject<List<LastListening>> = BehaviorSubject.create()
    /**
     * Gets a value only when a load asked to scroll to a chosen date. It is an empty Optional when
     * no selected date was passed.
     */
    private val _scrollToSelectedDay = BehaviorSubject.create<Optional<Date>>()
    val scrollToSelectedDay : Observable<Optional<Date>> = _scrollToSelectedDay

    /**
     * Set to true or false by every filterAudios run, so each publish is followed by a value here.
     */
    val needScrollToCurrentPosition = BehaviorSubject.create<Boolean>()
    /**
     * Set on every filterAudios run. It is true only for loads started by loadMorePreviousDays.
     */
    val needScrollToPreviousDayPosition = BehaviorSubject.create<Boolean>()
    /**
     * The published days, oldest first, with at most one entry per yyyy-MM-dd day.
     */
    val myDayAudios: BehaviorSubject<List<Pair<Date, List<Audio>>>> = BehaviorSubject.create()
    val updatedAudios: BehaviorSubject<List<Pair<Date, List<Audio>>>> = BehaviorSubject.create()
    /**
     * Titles per day type. mapAudiosToCategoryName uses them to rename audios that carry a
     * dayType.
     */
    private val daysAudioTitles = BehaviorSubject.create<List<DayTypeTitles>>()
    /**
     * Written by each loadAudios result and read when loadAdditionalDaysNew launches filterAudios,
     * which carries it to needScrollToCurrentPosition.
     */
    private var needScroll = false
    /**
     * Set by setSelectedCategories so that the next category emission refilters instead of
     * starting the initial load.
     */
    private var needUpdate = false
    /**
     * The newest day held in allAudios after the last load.
     */
    private var firstDayDate: Date? = null
    /**
     * Forward paging cursor. getDatesForSelected sets it and getDatesForLoadingMorePrevious
     * advances it, and it is passed to filterAudios as the cut-off date.
     */
    private var firstPreviousDayDate: Date? = null
    /**
     * The oldest day held. loadMorePreviousDays pages back from it, and getDatesForSelected stops
     * when it reaches it.
     */
    private var lastDayDate: Date? = null
    /**
     * Days are compared everywhere as these strings, so two Dates on the same local day match
     * whatever their time of day.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Category ids sent with every main fetch. They are appended on each non-empty category
     * emission.
     */
    private val allCategoriesIds = mutableListOf<Int>()
    /**
     * Every day loaded so far with all its audios, chosen or not. Filtering is applied only when
     * publishing.
     */
    private var allAudios: List<Pair<Date, List<Audio>>> = emptyList()
    /**
     * Per-day results of the second fetch for the three fixed ids. Its audios are used only when
     * replaceAudios is true.
     */
    private val audiosOfCategory1525 = mutableListOf<Pair<Date, List<Audio>>>()
    /**
     * Used only in init, where it is advanced one day to derive tomorrow from today.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Computed once at construction and then counted down by the timer.
     */
    private var delay = calculateDelay()
    /**
     * Cleared by the first non-empty category emission, so the initial four-day load runs once.
     */
    private var firstLoad = true

    // Counts down the milliseconds left until 21:00 Moscow time, then reloads today and tomorrow
    private val timer = Observable.interval(0, 1, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                // Decremented once per tick, so it reaches zero about delay ticks after
                // subscription.
                delay--
                if (delay == 0L) {
                    // Fires once, since the value passes zero only once. A delay already at or
                    // below zero never equals zero, and startTimer disposes the subscription in
                    // that case.
                    updateTomorrowTracks()
                }
            },
            { checkAndDisplayError(it) }
        )

    /**
     * The timer subscription is already running from construction. This keeps it in disposables
     * while 21:00 is still ahead, or stops it at once when 21:00 has already passed.
     */
    private fun startTimer() {
        if (delay > 0) {
            disposables += timer
        } else {
            timer.dispose()
        }
    }


    /**
     * Captured once at construction, so later reloads keep using this day even after midnight.
     */
    private var today: Date
    /**
     * Today's construction time plus one calendar day.
     */
    private val tomorrow: Date

    /**
     * Starts the title, category and listened streams and decides the timer's fate. It then fixes
     * today and tomorrow from the same calendar.
     */
    init {
        getDaysAudioTitles()
        getAllCategories()
        observeCategoryChanges()
        observeListened()
        startTimer()
        today = calendar.time
        calendar.add(Calendar.DATE, 1)
        tomorrow = calendar.time
    }

    /**
     * Each emission replaces listenedAudios. Errors are only printed.
     */
    private fun observeListened() {
       val disposable =  listenedRepository.getAllAudios()
            .compose(Schedulers.flowableTransformer())
            .subscribe(
                {
                    listenedAudios.onNext(it)
                },
                {
                    it.printStackTrace()
                }
            )
        disposables += disposable
    }

    /**
     * Empty lists are ignored. The first non-empty emission with no pending update loads the four
     * initial days and asks to scroll to the current position. Any later emission, or one after
     * setSelectedCategories, refilters allAudios on Dispatchers.Default without fetching.
     */
    private fun observeCategoryChanges() {
        val disposable = categoriesRepository.observeCategories()
            .compose(Schedulers.flowableTransformer())
            .subscribe(
                { categoriesList ->
                    if (categoriesList.isNotEmpty()) {
                        categories.onNext(categoriesList)
                        // A category with a null id throws here, and that emission goes no
                        // further.
                        allCategoriesIds.addAll(categoriesList.map { it.id!! }.distinct())
                        if (!needUpdate && firstLoad) {
                            firstLoad = false
                            loadAudios(getInitialDates(), needScroll = true)
                        } else {
                            needUpdate = false
                            state.onNext(State.Loading)
                            viewModelScope.launch(Dispatchers.Default) {
                                // runCatching drops any failure thrown by filterAudios.
                                runCatching {
                                    // True only when a category with exactly this name exists and
                                    // is chosen.
                                    val replaceAudios = categories.value?.firstOrNull { it.name == "Светлый вечер на вчера" }?.isChosen == true
                                    filterAudios(replaceAudios = replaceAudios)
                                }
                            }
                        }
                    }
                },
                {
                    it.printStackTrace()
                    checkAndDisplayError(it)
                }
            )
        disposables += disposable
    }

    /**
     * Loads the day-type titles once. Audios mapped before this value arrives keep their category
     * name.
     */
    private fun getDaysAudioTitles() {
       val disposable = radioRepository.getDayTitles()
            .compose(Schedulers.singleTransformer())
            .subscribe(
                {
                    daysAudioTitles.onNext(it)
                },
                {
                    checkAndDisplayError(it)
                }
            )
        disposables += disposable
    }


    /**
     * The milliseconds from now to 21:00:00 Moscow time: at 18:40 Moscow time about 8,400,000 ms.
     * From 21:00 on it is zero or negative.
     */
    private fun calculateDelay() : Long {
        // Both instants come from calendars in the Moscow zone, so 21:00 means 21:00 there
        // whatever the device zone is.
        val nowTime = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow")).time.time
        val targetTime = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow")).apply {
            set(Calendar.HOUR_OF_DAY, 21)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }.time.time

        return targetTime - nowTime
    }

    /**
     * Disposes the timer first, then refetches today and tomorrow. loadAudios replaces those two
     * days in allAudios instead of duplicating them.
     */
    private fun updateTomorrowTracks() {
        timer.dispose()
        loadAudios(listOf(formatter.format(today), formatter.format(tomorrow)))
    }

    /**
     * Returns tomorrow and the three days before it, newest first. If tomorrow is day D+1, the
     * result is D+1, D, D−1, D−2.
     */
    private fun getInitialDates(): List<String> {
        val dates = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        calendar.time = tomorrow
        repeat(4) {
            dates.add(formatter.format(calendar.time))
            calendar.add(Calendar.DATE, -1)
        }
        return dates
    }

    /**
     * Returns the four days before lastDayDate, newest first. For an oldest held day X, it returns
     * X−1 to X−4. It needs lastDayDate, which the first load sets.
     */
    private fun getDatesForLoadingMore(): List<String> {
        val dates = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        calendar.time = lastDayDate
        repeat(4) {
            calendar.add(Calendar.DATE, -1)
            dates.add(formatter.format(calendar.time))
        }
        return dates
    }

    /**
     * needScrollToPrevious suppresses the Loading state and later sets
     * needScrollToPreviousDayPosition to true.
     */
    fun loadMorePreviousDays() {
        loadAudios(getDatesForLoadingMore(), needScrollToPrevious = true)
    }


    /**
     * Fetches all known category ids for the given dates, names the audios, merges them per day
     * into allAudios and updates the cursors. It then chains to loadAdditionalDaysNew, which does
     * the publishing, so nothing is shown until both fetches succeed.
     */
    private fun loadAudios(
        dates: List<String>,
        needScrollToChosenDate: Boolean = false,
        needScroll: Boolean = false,
        needScrollToPrevious: Boolean = false,
        date: Date? = null,
        selectedDate: Date? = null
    ) {
        val disposable = radioRepository.getDayAudiosNew(
            allCategoriesIds.map { it.toString() }, dates
        )
            .compose(Schedulers.singleTransformer())
            .doOnSubscribe {
                if (!needScrollToPrevious) {
                    state.onNext(
                        State.Loading
                    )
                }
            }
            .map { mapAudiosToCategoryName(it.first) }
            .subscribe(
                { newAudios ->
                    // Days fetched again (the evening refresh of today and tomorrow) replace the
                    // copies held; the new days are appended.
                    val audiosList = allAudios.filterNot { formatter.format(it.first) in dates }.toMutableList()
                    // Audios are grouped by their date string, and each key is parsed back to a
                    // Date at local midnight.
                    audiosList.addAll(
                        newAudios
                            .groupBy { it.date }
                            .map {
                                Pair(
                                    formatter.parse(it.key),
                                    it.value
                                )
                            }
                    )
                    // Makes sure tomorrow always has an entry, empty if the server returned
                    // nothing for it.
                    if (audiosList.any { formatter.format(it.first) == formatter.format(tomorrow) }
                            .not()) audiosList.add(Pair(tomorrow, emptyList()))
                    // Sorted oldest first, so firstOrNull is the oldest day and lastOrNull the
                    // newest.
                    audiosList.sortBy { it.first.time }
                    allAudios = audiosList
                    firstDayDate = audiosList.lastOrNull()?.first
                    lastDayDate = audiosList.firstOrNull()?.first
                    // Stored as a field because loadAdditionalDaysNew takes no scroll flag and
                    // reads it when launching filterAudios.
                    this.needScroll = needScroll
                    loadAdditionalDaysNew(
                        dates,
                        needScrollToChosenDate,
                        date,
                        needScrollToPrevious,
                        selectedDate
                    )

                },
                {
                    checkAndDisplayError(it)
                }
            )
        disposables += disposable
    }

    /**
     * Mutates the audios in place. program is first set to the name of the category whose id
     * equals the first term. For an audio with a dayType, a matching day title overrides that
     * name. Without a matching title, program is set to the category name again, or to null when
     * no category matches.
     */
    private fun mapAudiosToCategoryName(audios: List<Audio>) : List<Audio> {
        audios.forEach { audio ->
            categories.value?.firstOrNull {
                it.id == audio.terms?.first()
            }?.let {
                audio.program = it.name
            }

            if (audio.dayType != null) {
                daysAudioTitles.value?.firstOrNull { titles ->
                    titles.dayType == audio.dayType
                }?.let {
                    audio.program = it.title
                } ?: run {
                    audio.program = categories.value?.firstOrNull {
                        it.id == audio.terms?.first()
                    }?.name
                }
            }
        }
        return audios
    }

    /**
     * Expects a yyyy-MM-dd string. Arguments are evaluated in order, so getDatesForSelected has
     * already moved firstPreviousDayDate before it is passed as the cut-off date.
     */
    fun getSelectedDayNew(date: String) {
        loadAudios(
            getDatesForSelected(date),
            true,
            date = firstPreviousDayDate,
            selectedDate = formatter.parse(date)
        )
    }

    /**
     * Walks from S−4 to S+6 around the selected day S, stopping before the day equal to
     * lastDayDate. If the oldest held day is S+3, it returns S−4 to S+2 and leaves the cursor at
     * S+3. If that day is never reached, it returns eleven days and the cursor ends at S+6.
     */
    private fun getDatesForSelected(date: String): MutableList<String> {
        val datesList = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        calendar.time = formatter.parse(date)
        calendar.add(Calendar.DATE, -5)
        for (i in 0 until 11) {
            calendar.add(Calendar.DATE, 1)
            if (formatter.format(calendar.time) == formatter.format(lastDayDate))
                break
            datesList.add(formatter.format(calendar.time))
        }
        firstPreviousDayDate = calendar.time
        return datesList
    }

    /**
     * Steps forward up to four days from the cursor, or from now if the cursor is null, and stops
     * at the first day already in allAudios. For a cursor C with C+3 held, it returns C+1 and C+2
     * and moves the cursor to C+3. If C+1 is held, it returns nothing.
     */
    private fun getDatesForLoadingMorePrevious(): List<String> {
        val dates = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        firstPreviousDayDate?.let {
            calendar.time = it
        }
        for (i in 0 until 4) {
            calendar.add(Calendar.DATE, 1)
            if (allAudios.any { formatter.format(calendar.time) == formatter.format(it.first) }) break
            dates.add(formatter.format(calendar.time))
        }
        firstPreviousDayDate = calendar.time
        return dates
    }

    /**
     * When the next days are already held, only the cut-off moves forward and the list is
     * refiltered. Otherwise those days are fetched first.
     */
    fun loadMoreDaysNew() {
        val dates = getDatesForLoadingMorePrevious()
        if (dates.isEmpty()) {
            state.onNext(State.Loading)
            viewModelScope.launch(Dispatchers.Default) {
                runCatching {
                    val replaceAudios = categories.value?.firstOrNull { it.name == "Светлый вечер на вчера" }?.isChosen == true
                    filterAudios(date = firstPreviousDayDate, replaceAudios = replaceAudios)
                }
            }
        } else {
            loadAudios(
                dates,
                date = firstPreviousDayDate
            )
        }
    }


    /**
     * needUpdate is set before the write, so the next non-empty category emission refilters
     * instead of reloading.
     */
    fun setSelectedCategories(category: Category) {
        needUpdate = true
        val disposable = categoriesRepository.updateCategory(category)
            .compose(Schedulers.completableTransformer())
            .subscribe(
                {
                },
                {
                    checkAndDisplayError(it)
                }
            )
        disposables += disposable
    }

    /**
     * Shows Loading while the request runs. Success needs no handling here, and errors are printed
     * and displayed.
     */
    private fun getAllCategories() {
        val disposable = categoriesRepository.getCategories()
            .compose(Schedulers.completableTransformer())
            .doOnSubscribe {
                state.onNext(State.Loading)
            }
            .subscribe(
                {
                },
                {
                    it.printStackTrace()
                    checkAndDisplayError(it)
                }
            )
        disposables += disposable
    }

    /**
     * Works on a sorted copy of allAudios, cut at date if one is given, and filtered to the chosen
     * categories. When replaceAudios is set, the fixed-category audios are swapped in. The list is
     * published on the main thread, followed by the scroll flags and Loaded. It is meant to run
     * off the main thread.
     */
    private suspend fun filterAudios(
        needScroll: Boolean = false,
        needScrollToChosenDate: Boolean = false,
        date: Date? = null,
        replaceAudios: Boolean = false,
        needScrollToPrevious: Boolean = false,
        selectedDate: Date? = null,
    ) {
        val sortedAudios = allAudios.sortedBy { it.first.time }
        val audios = date?.let {
            // The cut-off is inclusive. Days newer than date stay hidden until paging moves the
            // cursor forward.
            sortedAudios.takeWhile { p -> p.first.time <= date.time }
        } ?: sortedAudios
        val filtered = filterAudiosByCategory(audios)
        // Audios of category 1525 are swapped for the separately loaded ones of the same day
        val list = if (replaceAudios) {
            audiosOfCategory1525.sortBy { it.first.time }
            filtered.map { audioDayPair ->
                audioDayPair.second
                    .filterTo(arrayListOf()) {
                        // Audios with null terms also fail this test and are dropped.
                        it.terms?.contains(1525) == false
                    }
                    .apply {
                        audiosOfCategory1525
                            .firstOrNull {
                                // Exact Date equality. It matches only days parsed by the same
                                // formatter, which are all at local midnight.
                                it.first == audioDayPair.first
                            }?.let {
                                addAll(it.second)
                            }
                    }
                    .let { Pair(audioDayPair.first, it) }
            }
        } else filtered
        withContext(Dispatchers.Main) {
            // Keeps the first entry per day string.
            myDayAudios.onNext(list.distinctBy { formatter.format(it.first) })
        }
        withContext(Dispatchers.Main) {
            if (needScrollToChosenDate) {
                _scrollToSelectedDay.onNext(selectedDate?.let { Optional.of(it) } ?: Optional.empty())
            }
            needScrollToCurrentPosition.onNext(needScroll)
            needScrollToPreviousDayPosition.onNext(needScrollToPrevious)
            state.onNext(State.Loaded)
        }

    }

    /**
     * For each day, sorts audios by the categoriesIdsMap value of their first term, then keeps
     * only those whose first term is a chosen category id. Audios are matched on their first term
     * only.
     */
    private fun filterAudiosByCategory(list: List<Pair<Date, List<Audio>>>): List<Pair<Date, List<Audio>>> {
        return list.map { pair ->
            val chosenCategories = categories.value?.filter { it.isChosen } ?: emptyList()
            val categoriesIdsMap = chosenCategories.map { it.id }.indexMap()
            val audios = pair.second.sortedBy { categoriesIdsMap[it.terms?.first()] }.filter {
                categories.value?.filter { it.isChosen }?.map { it.id }?.contains(it.terms?.first())
                    ?: false
            }
            Pair(pair.first, audios)
        }
    }

    /**
     * Refetches the same dates for three fixed category ids and replaces those days in
     * audiosOfCategory1525. It then publishes through filterAudios with the flags passed from
     * loadAudios, plus the needScroll field.
     */
    private fun loadAdditionalDaysNew(
        dates: List<String>,
        needScrollToChosenDate: Boolean = false,
        date: Date? = null,
        needScrollToPrevious: Boolean = false,
        selectedDate: Date? = null
    ) {
      val disposable = radioRepository.getDayAudiosNew(
            listOf("1525", "1523", "23982"), dates
        )
            .compose(Schedulers.singleTransformer())
            .map { mapAudiosToCategoryName(it.first) }
            .subscribe(
                { newAudios ->
                    audiosOfCategory1525.removeAll { formatter.format(it.first) in dates }
                    audiosOfCategory1525.addAll(
                        newAudios.groupBy {
                            it.date
                        }.map {
                            Pair(formatter.parse(it.key), it.value)
                        }
                    )
                    viewModelScope.launch(Dispatchers.Default) {
                        runCatching {
                            val replaceAudios = categories.value?.firstOrNull { it.name == "Светлый вечер на вчера" }?.isChosen == true
                            filterAudios(needScroll, needScrollToChosenDate, date, replaceAudios, needScrollToPrevious, selectedDate)
                        }
                    }

                },
                {
                    checkAndDisplayError(it)
                }
            )
        disposables += disposable
    }


    /**
     * If some day key equals today exactly, republishes the newest twenty days straight from
     * allAudios without category filtering. Otherwise it reloads the initial days with a scroll to
     * the current position.
     */
    fun returnToToday() {
        if (allAudios.any { it.first == today }) {
            myDayAudios.onNext(allAudios.sortedBy { it.first }.takeLast(20))
        } else {
            loadAudios(getInitialDates(), needScroll = true)
        }
    }


    /**
     * Does nothing when the tapped audio is already playing. Otherwise it resumes from
     * lastListening.current when a record is given, or starts from zero.
     */
    fun playInPlayer(pos: Int, lastListening: LastListening?, audios: List<Audio>) {
        val audio = audios[pos]
        if (!playerServiceManager.isPlaying(audio)) {
            lastListening?.let {
               continuePlay("", audios, pos, it.current)
            } ?: play(pos, "", audios)
        }
    }

    /**
     * Toggles playback: pauses if the audio at pos is playing, otherwise starts the list at pos
     * from offset current. Each branch logs a start or stop event.
     */
    private fun continuePlay(title: String, audios: List<Audio>, pos: Int, current: Int) {
        val audioToPlay = audios[pos]
        if (playerServiceManager.isPlaying(audioToPlay)) {
            eventTracker.podcastListening("stop", "program list")
            playerServiceManager.pause()
        } else {
            eventTracker.podcastListening("start", "program list")
            // The literal key is the same as KEY_SKIP_LISTENED and defaults to true.
            playerServiceManager.startPlay(title, checkIfListened(audios), pos, current, false, prefsModule.get("skipListened", true))
        }
    }

    private fun play(pos: Int, category: String, audios: List<Audio>) {
        val audioToPlay = audios[pos]
        if (playerServiceManager.isPlaying(audioToPlay)) {
            eventTracker.podcastListening("stop", "program list")
            playerServiceManager.pause()
        } else {
            eventTracker.podcastListening("start", "program list")
            playerServiceManager.startPlay(
                category,
                checkIfListened(audios),
                pos,
                0,
                false, prefsModule.get("skipListened", true)
            )
        }
    }

    /**
     * Builds one playlist over every loaded day. Unlike the displayed list, which matches on the
     * first term only, it includes audios with any term among the chosen ids. The tapped audio is
     * found by audioId, with position 0 when it is absent. Playback resumes only when
     * lastListening exists and is not marked listened.
     */
    fun playInList(
        pos: Int,
        category: String,
        lastListening: LastListening?,
        audios: List<Audio>
    ) {
        val chosenCategories = categories.value?.filter { it.isChosen } ?: emptyList()
        val audiosList = allAudios
            .flatMap { it.second }
            .filter { audio ->
                chosenCategories.any { audio.terms?.contains(it.id) == true }
            }

        var cur = 0

        val listenedId = audios[pos].audioId
        val index = audiosList.indexOfFirst { it.audioId == listenedId }
        if (index != -1) cur = index

        if (lastListening != null && lastListening.isListened.not())
            continuePlay(category, audiosList, cur, lastListening.current)
        else play(cur, category, audiosList)
    }


    /**
     * The local allAudios shadows the property and holds the chosen category ids, while
     * this.allAudios is the loaded days.
     */
    fun playInList(date: Date) {
        val audios = allAudios.firstOrNull { formatter.format(it.first) == formatter.format(date) }
        val allAudios = categories.value?.filter { it.isChosen }?.map { it.id } ?: emptyList()
        // The day's first audio of a chosen category, as the playlist below holds no others.
        val audio = audios?.second?.firstOrNull { it.terms?.containsAny(allAudios) ?: false }
        val audiosList = this.allAudios
            .flatMap { it.second }
            .filter {
                it.terms?.containsAny(allAudios) ?: false
            }
        // Nothing plays when the day has no chosen audio or that day is not loaded.
        val pos = audiosList.indexOfFirst { it.audioId == audio?.audioId }
        if (pos != -1) play(pos, "", audiosList)
    }

    /**
     * Mutates the given audios in place and returns the same list. When several records share an
     * audioId, the last one wins.
     */
    fun checkIfListened(audios: List<Audio>): List<Audio> {
        listenedAudios.value?.forEach { listened ->
            audios.forEach { audio ->
                if (listened.audio.audioId == audio.audioId) {
                    audio.isListened = listened.isListened
                }
            }
        }
        return audios
    }

    companion object {
        const val KEY_SKIP_LISTENED = "skipListened"
    }
}
