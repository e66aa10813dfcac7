/*
 * Feeds a RecyclerView with a fixed first row that opens earlier days and can show a loading
 * spinner, followed by one row per day whose audios are shown in a nested AudiosAdapter. Days
 * arrive as date-to-audio pairs through addItems or updateTracks, and adapter position p maps to
 * items[p - 1] because position 0 is always the previous-days row. The host pushes playback state,
 * listened audios and clear requests into BehaviorSubjects, and each bound day row subscribes to
 * them, so a newly bound row gets the latest values at once. Those row subscriptions share one
 * CompositeDisposable that clearDisposables empties.
 */
package ru.zaldanix.radiovera.ui.radio.myday.myday.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_YEAR
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.renew
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.LastListening
import ru.zaldanix.radiovera.ui.radio.category.AudiosAdapter

class MyDayAdapter:
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val TYPE_PREVIOUS_DAYS = 1
    private val TYPE_TODAY = 2

    /**
     * Receives a value in setTodayDate; nothing in this adapter subscribes to it.
     */
    private val clearPrevious = BehaviorSubject.create<Boolean>()

    /**
     * Holds the subscriptions of every bound day row, so clearing it detaches all rows at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * BehaviorSubjects replay their latest value, so a row bound after an update still shows the
     * current track, play state and listened audios.
     */
    private val playingTrack = BehaviorSubject.create<Audio>()
    private val isPlaying = BehaviorSubject.create<Boolean>()
    private val listenedAudios = BehaviorSubject.create<List<LastListening>>()
    private val needClearDisposables = BehaviorSubject.create<Boolean>()

    private val calendar = Calendar.getInstance()
    /**
     * Each pair is one day and its audios; the list is kept in display order and is offset by one
     * from adapter positions.
     */
    private val items = mutableListOf<Pair<Date, List<Audio>>>()
    /**
     * Compares days by calendar date only, so two Dates on the same day with different times
     * match.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * These three labels are computed once when the adapter is created, using the device clock at
     * that moment, and are not recomputed on bind.
     */
    private var today = calendar.time
    /**
     * Moves the shared calendar forward one day to read tomorrow.
     */
    private var tomorrow = calendar.add(DAY_OF_YEAR, 1).run { calendar.time }
    /**
     * Moves back two days from tomorrow to reach yesterday, leaving the calendar one day behind
     * now.
     */
    private var yesterday = calendar.add(DAY_OF_YEAR, -2).run { calendar.time }
    var clickListener: ClickListener? = null

    private var previousLoading: Boolean = false
    private var needUpdateItems = false
    private var needShowTrackReleaseInfo = false

    /**
     * Runs after the property initializers above and adds the day back, so the calendar ends on
     * the current date.
     */
    init {
        calendar.add(DAY_OF_YEAR, 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_PREVIOUS_DAYS ->
                PreviousDayViewHolder(inflater.inflate(R.layout.item_previous_days_list, parent, false))
            TYPE_TODAY ->
                TodayViewHolder(inflater.inflate(R.layout.item_day, parent, false))
            else -> {
                throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PreviousDayViewHolder -> {
                holder.bind()
            }
            is TodayViewHolder -> {
                // Subtracts one because position 0 is taken by the previous-days row.
                holder.bind(items[position - 1])
            }
        }
    }

    override fun getItemCount(): Int {
        // Always reserves one row for the previous-days header, so an empty list still shows one
        // row.
        return if(items.isNotEmpty()) {
            1 + items.size
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_PREVIOUS_DAYS else TYPE_TODAY
    }

    /**
     * Replaces the whole list and redraws every row, including the header.
     */
    fun addItems(list: List<Pair<Date, List<Audio>>>) {
        items.clear()
        items.addAll(list)

        notifyDataSetChanged()
    }

    //Переопределяет треки в списке
    fun updateTracks(list: List<Pair<Date, List<Audio>>>) {
        var today: Pair<Date, List<Audio>>? = null
        val now = Calendar.getInstance()
        items.forEach {
            if (formatter.format(it.first) == formatter.format(now.time)) {
                today = it
                return@forEach
            }
        }

        if (today == null) return

        // Index in items of the first incoming day; the +1 below turns it into an adapter
        // position.
        val insertPosition = items.indexOfFirst {
            formatter.format(it.first) == formatter.format(list.first().first)
        }

        list.forEach { item ->
            val index = items.indexOfFirst {
                formatter.format(it.first) == formatter.format(item.first)
            }
            if(index != -1) {
                // Removes every entry with that date, then inserts the new pair at the old index
                // so the order is kept.
                items.removeIf {
                    formatter.format(it.first) == formatter.format(item.first)
                }

                items.add(index, item)
            }
        }

        // Assumes the incoming days are contiguous in items starting at insertPosition; with
        // insertPosition -1 the range starts at the header row.
        notifyItemRangeChanged(
            insertPosition + 1,
            list.size
        )
    }

    fun setNotifyLoading(loading: Boolean) {
        previousLoading = loading
        // Rebinds only the header so its spinner follows previousLoading.
        notifyItemChanged(0)
    }

    /**
     * Uses the current time, not the tomorrow field fixed at construction.
     */
    fun hasTomorrow(): Boolean {
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
        return items.any {
            formatter.format(it.first) == formatter.format(tomorrow.time)
        }
    }

    fun clearItems() {
        val itemsSize = items.size
        items.clear()
        // Starts at 1 to skip the header, which stays.
        notifyItemRangeRemoved(1, itemsSize)
    }

    fun setNeedUpdate(needUpdate: Boolean) {
        needUpdateItems = needUpdate
    }

    fun clearDisposables() {
        // Emits before clearing so the row subscriptions still receive it and clear their nested
        // adapters. The subject keeps true, so a row bound later also clears its nested adapter as
        // soon as it subscribes.
        needClearDisposables.onNext(true)
        disposables.clear()
    }

    /**
     * dateStr must be in yyyy-MM-dd form. Returns an index into items, not an adapter position, or
     * -1 when no day matches.
     */
    fun getDayPosition(dateStr: String): Int {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        items.forEachIndexed { position, item ->
            if (formatter.format(item.first.time) == dateStr) {
                return position
            }
        }
        return -1
    }

    fun addListened(newList: List<LastListening>) {
        listenedAudios.onNext(newList)
    }

    fun updateAudioState(isPlaying: Boolean, audio: Audio?) {
        // A null audio keeps the previously emitted track, and only the play flag changes.
        audio?.let { playingTrack.onNext(it) }
        this.isPlaying.onNext(isPlaying)
    }

    fun setTodayDate() {
        today?.let {
            calendar.time = it
        }
        clearPrevious.onNext(true)
    }

    fun setNeedShowTrackReleaseInfo(needShow: Boolean) {
        this.needShowTrackReleaseInfo = needShow
    }

    /**
     * The views and audiosAdapter used here come from DefaultDaysViewHolder.
     */
    inner class TodayViewHolder(view: View): DefaultDaysViewHolder(view) {
        private val btnPlay = view.findViewById<ImageView>(R.id.btn_play)
        private val formatter = SimpleDateFormat("dd MMMM, EEEE", Locale.getDefault())
        private val trackReleaseInfo: TextView = view.findViewById(R.id.trackReleaseInfo)
        private var rowDisposables = CompositeDisposable()

        fun bind(item: Pair<Date, List<Audio>>) {
            rowDisposables = disposables.renew(rowDisposables)
            // Copies the day's audios, so later changes to the pair's list do not reach this row.
            val listAudios = mutableListOf<Audio>().also {
                it.addAll(item.second)
            }

            val day = item.first
            val formatDate = formatter.format(day)
            val formatTodayDate = formatter.format(today)
            val formatTomorrowDate = formatter.format(tomorrow)
            val formatYesterdayDate = formatter.format(yesterday)

            // Today, tomorrow and yesterday get a large relative label with the full date below
            // it. Any other day shows only the formatted date at 16sp.
            when (formatDate) {
                formatTodayDate -> {
                    dayName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                    dayName.text = context.getString(R.string.today)
                    date.text = formatDate
                    date.show()
                }

                formatTomorrowDate -> {
                    dayName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                    dayName.text = context.getString(R.string.tomorrow)
                    date.text = formatDate
                    date.show()
                }

                formatYesterdayDate -> {
                    dayName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                    dayName.text = context.getString(R.string.yesterday)
                    date.text = formatDate
                    date.show()
                }

                else -> {
                    dayName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    dayName.text = formatDate
                    date.hide()
                }
            }

            when {
                // Sets visibility by content. For an empty tomorrow the release note is shown
                // instead of the empty-list text.
                listAudios.isEmpty() && formatDate == formatTomorrowDate -> {
                    audiosList.hide()
                    noItemsText.hide()
                    btnPlay.hide()
                    trackReleaseInfo.hide()
                    setCorrectTime("21:00", trackReleaseInfo, R.string.tomorrow_track_release_info)
                }

                listAudios.isEmpty() -> {
                    audiosList.hide()
                    noItemsText.show()
                    btnPlay.hide()
                    trackReleaseInfo.hide()
                }

                else -> {
                    audiosList.show()
                    noItemsText.hide()
                    btnPlay.show()
                    trackReleaseInfo.hide()
                }
            }

            when {
                needShowTrackReleaseInfo && formatDate == formatTodayDate -> {
                    setCorrectTime("21:00", trackReleaseInfo, R.string.track_release_info)
                }

                formatDate == formatTomorrowDate -> {
                    setCorrectTime("21:00", trackReleaseInfo, R.string.tomorrow_track_release_info)
                }

                else -> {
                    trackReleaseInfo.hide()
                }
            }

            // A fresh LinearLayoutManager is set on every bind because holders are recycled
            // between days.
            audiosList.layoutManager = LinearLayoutManager(context)
            audiosList.adapter = audiosAdapter

            audiosAdapter.needDisplayTrackDate(false)
            audiosAdapter.needDisplayCategoryName(true)

            audiosAdapter.addAll(listAudios, false)
            audiosAdapter.clickListener = clickListener?.audiosClickListener

            // Captures this bind's date, so a recycled holder reports the day it currently shows.
            btnPlay.setOnClickListener {
                clickListener?.onPlayDayClicked(item.first)
            }

            // Each bind replaces this row's four subscriptions in the shared disposables, which
            // clearDisposables() drops.
            rowDisposables += listenedAudios.subscribeViewSafe {
                audiosAdapter.addListened(it)
            }
            rowDisposables += playingTrack.subscribeViewSafe { audio ->
                playingAudio = audio
            }
            // Relies on playingAudio being set first. updateAudioState emits the track before the
            // flag, and that subscription was added earlier. The icon shows pause only when the
            // playing audio belongs to this day.
            rowDisposables += isPlaying.subscribeViewSafe { isPlaying ->
                audiosAdapter.isAudioPlaying(isPlaying, playingAudio)
                if (listAudios.contains(playingAudio))
                    setPlayIcon(isPlaying)
                else
                    setPlayIcon(false)
            }
            rowDisposables += needClearDisposables.subscribeViewSafe {
                audiosAdapter.clearDisposables()
            }
        }
        /**
         * Last track received from playingTrack, read by the isPlaying subscription.
         */
        var playingAudio: Audio? = null

        fun setPlayIcon(isPlaying: Boolean) {
            val image = if (isPlaying) R.drawable.icon_player_pause else R.drawable.icon_player_play
            btnPlay.setImageDrawable(ContextCompat.getDrawable(context, image))
        }

            /**
             * Converts a fixed Moscow wall-clock time to device local time. For example, "21:00"
             * is parsed as 21:00 Moscow (UTC+3) and printed as 18:00 on a UTC device or 23:00 on a
             * UTC+5 device.
             */
            private fun setCorrectTime(
                timeStr: String,
                textView: TextView,
                @StringRes stringRes: Int
            ) {
                val formatter = SimpleDateFormat("HH:mm")
                val moscowTime = Calendar.getInstance(TimeZone.getTimeZone("Europe/Moscow"))
                formatter.timeZone = TimeZone.getTimeZone("Europe/Moscow")
                // The parsed Date carries only hours and minutes on the epoch day, so the result
                // depends on the offsets at that date.
                moscowTime.time = formatter.parse(timeStr)
                formatter.timeZone = TimeZone.getDefault()
                textView.show()
                textView.text = trackReleaseInfo.context.getString(stringRes, formatter.format(moscowTime.time))
            }
        }


        /**
         * Header row. It has no data of its own and reads previousLoading from the adapter on each
         * bind.
         */
        inner class PreviousDayViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val progress = view.findViewById<ProgressBar>(R.id.previousDaysProgress)

        fun bind() {
            view.setOnClickListener {
                clickListener?.onShowPreviousClicked()
            }

            if (previousLoading) {
                progress.show()
            } else {
                progress.hide()
            }
        }
        }

    /**
     * Implemented by the host. audiosClickListener is handed to each day's nested AudiosAdapter on
     * bind.
     */
    interface ClickListener {
        var audiosClickListener: AudiosAdapter.ClickListener?
        fun onPlayDayClicked(date: Date)
        fun onShowPreviousClicked()
    }

}
