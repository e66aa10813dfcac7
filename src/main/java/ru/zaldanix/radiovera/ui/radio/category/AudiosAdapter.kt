/*
 * A RecyclerView adapter that lists audio tracks as rows and shows one placeholder row with an
 * optional message when the list is empty. The owning screen pushes data in through addAll,
 * submitList or addLocalAudio, and pushes playback and listening progress in through
 * isAudioPlaying and addListened. Playback and progress go through BehaviorSubjects that every
 * bound row subscribes to, so rows restyle without a rebind, and a newly bound row gets the latest
 * values as soon as it subscribes. Display flags set by needDisplayTrackDate and
 * needDisplayCategoryName only take effect on the next bind. clearDisposables ends the
 * subscriptions held by the adapter's CompositeDisposable.
 */
package ru.zaldanix.radiovera.ui.radio.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.extansions.toFullDate
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.renew
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.LastListening

class AudiosAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A value of -1 means no message resource has been given, and the placeholder then keeps its
     * layout text.
     */
    private var noItemsTextRes = -1
    private var tracksWithDate = true
    private var trackWithCategoryName = false
    /**
     * Set only when a non-empty list arrives through addAll, or when addLocalAudio is called. It
     * lets the placeholder row show itself.
     */
    private var itemsLoaded = false
    private val disposables = CompositeDisposable()
    private val items = mutableListOf<Audio>()
    /**
     * The playing flag and the current track are separate subjects, so rows read isPlaying.value
     * at the moment a track is emitted.
     */
    private val playingTrack: BehaviorSubject<Audio> = BehaviorSubject.create()
    private val listenedAudios: BehaviorSubject<List<LastListening>> = BehaviorSubject.create()
    internal val isPlaying: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val TYPE_AUDIOS = 1
    private var TYPE_NO_ITEMS = 0


    var clickListener: ClickListener? = null


    /**
     * The view type comes from getItemViewType, so only these two values are expected; any other
     * value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_AUDIOS -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_audio, parent, false)
                ViewHolder(view)
            }
            TYPE_NO_ITEMS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_empty_list, parent, false)
                EmptyListViewHolder(view)
            }
            else -> {
                throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(items[position], clickListener)
            is EmptyListViewHolder -> holder.bind(noItemsTextRes)
        }
    }

    /**
     * An empty list still reports one row, which is the placeholder.
     */
    override fun getItemCount() = if (items.isNotEmpty()) items.size else 1

    /**
     * With paging, new items are appended. Without it, the list is replaced, and an empty newList
     * clears the list. For example, with 20 items and 10 new ones, firstElementPosition is 20 and
     * rows 20 to 29 are inserted. If the list was empty, firstElementPosition is 0 and a full
     * refresh runs, because the single placeholder row has to be swapped out.
     */
    fun addAll(newList: List<Audio>, withPaging: Boolean = true) {
        if (newList.isNotEmpty()) {
            if (!withPaging) {
                items.clear()
            }
            items.addAll(newList)
            val firstElementPosition = items.size - newList.size
            itemsLoaded = true
            if (withPaging && firstElementPosition > 0) {
                notifyItemRangeInserted(firstElementPosition, newList.size)
            } else {
                notifyDataSetChanged()
            }
        } else {
            if (!withPaging) {
                items.clear()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Replaces the list outright but leaves itemsLoaded as it was.
     */
    fun submitList(newList: List<Audio>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    fun addListened(newList: List<LastListening>) {
        listenedAudios.onNext(newList)
    }

    /**
     * Returns the adapter's own mutable list, not a copy, so later adapter updates show through
     * it.
     */
    fun getAudio(): List<Audio> {
        return items
    }

    override fun getItemViewType(position: Int): Int {
        // With no items, position 0 is the placeholder row.
        return if (items.size == 0) TYPE_NO_ITEMS else TYPE_AUDIOS
    }

    fun addLocalAudio(newList: List<Audio>, noItemsTextRes: Int) {
        items.clear()
        items.addAll(newList)
        this.noItemsTextRes = noItemsTextRes
        itemsLoaded = true
        notifyDataSetChanged()
    }

    /**
     * Without an audio, only the flag is emitted and every row is rebound, so each row
     * re-subscribes and reads the new flag. With an audio, the flag is emitted before the track so
     * that subscribers already see the updated isPlaying.value.
     */
    fun isAudioPlaying(isPlaying: Boolean, audio: Audio?) {
        if (audio == null) {
            this.isPlaying.onNext(isPlaying)
            notifyDataSetChanged()
        } else {
            this.isPlaying.onNext(isPlaying)
            playingTrack.onNext(audio)
        }
    }

    /**
     * Only stores the flag; existing rows change only after they are next bound.
     */
    fun needDisplayTrackDate(needDisplay: Boolean) {
        tracksWithDate = needDisplay
    }

    fun needDisplayCategoryName(needDisplay: Boolean) {
        trackWithCategoryName = needDisplay
    }

    fun clearDisposables() {
        disposables.clear()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val audioContainer: FrameLayout = view.findViewById(R.id.audio)
        private val btnMenu: AppCompatImageButton = view.findViewById(R.id.btnMenu)
        private val ivAudio: AppCompatImageView = view.findViewById(R.id.ivAudio)
        internal val ivPlay: AppCompatImageView = view.findViewById(R.id.ivPlay)
        internal val seekBar: SeekBar = view.findViewById(R.id.seek)
        private val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private val tvName: AppCompatTextView = view.findViewById(R.id.tvName)
        private val listenedText: TextView = view.findViewById(R.id.listenedText)
        private val seekbarContainer: LinearLayoutCompat = view.findViewById(R.id.trackProgressContainer)
        internal val listenedContainer: LinearLayoutCompat = view.findViewById(R.id.listenedTrackContainer)
        var duration: Int? = null
        var lastListening: LastListening? = null
        private var rowDisposables = CompositeDisposable()

        fun bind(audio: Audio, clickListener: ClickListener?) {
            // The holder is reused across positions, so its row subscriptions are renewed on every
            // bind before new ones are added.
            rowDisposables = disposables.renew(rowDisposables)
            // Cleared so that this audio's duration is computed again, rather than reusing the
            // value left by a recycled row.
            duration = null

            // Category naming takes priority over the date. If neither flag is set, only the title
            // is filled and tvName keeps whatever text it last had.
            if (trackWithCategoryName) {
                // When the audio's terms contain 1525, a fixed title replaces the program name; a
                // null terms list counts as not containing it.
                tvTitle.text = if(audio.terms?.contains(1525) == true) {
                    "Светлый вечер"
                } else {
                    audio.program
                }
                tvName.text = audio.name
            } else if (tracksWithDate) {
                tvTitle.text = if (audio.date.isNullOrEmpty()) "" else audio.date.toFullDate(tvTitle.context)
                tvName.text = audio.name
            } else {
                tvTitle.text = audio.name
            }
            // Rows without a file get neither a play button nor a duration line.
            ivPlay.isVisible = !audio.file.isNullOrEmpty()
            listenedText.isVisible = !audio.file.isNullOrEmpty()
            Glide.with(ivAudio)
                .load(audio.pic)
                .into(ivAudio)

            // Highlights the row and shows pause only if this row's audioId matches and playback
            // is on; every other row resets to play.
            rowDisposables += playingTrack.subscribeViewSafe { playingAudio ->
                if (playingAudio.audioId == audio.audioId && isPlaying.value == true) {
                    setPlayingAudioBg(true)
                    ivPlay.setImageDrawable(ContextCompat.getDrawable(ivPlay.context, R.drawable.ic_pause_audio))
                } else {
                    setPlayingAudioBg(false)
                    ivPlay.setImageDrawable(ContextCompat.getDrawable(ivPlay.context, R.drawable.ic_play_audio))
                }
            }

            // Matches by audioId. A row with a stored listening entry shows a read-only progress
            // bar, because the touch listener swallows every event. Other rows hide the progress
            // views and show the whole duration.
            rowDisposables += listenedAudios.subscribeViewSafe { listenedAudios ->
                val currentAudio = listenedAudios.firstOrNull { it.audio.audioId == audio.audioId }

                lastListening = currentAudio
                if (currentAudio != null) {
                    seekBar.setOnTouchListener { _, _ -> true }
                    // These locals shadow the holder's duration property only inside this branch,
                    // and they are in whole minutes.
                    val progress = getMinutes(currentAudio.current)
                    val duration = getMinutes(currentAudio.duration)
                    displayListenedSection(duration, progress, currentAudio.isListened)
                } else {
                    listenedContainer.hide()
                    seekBar.hide()
                    // Here duration is the holder property; getDuration turns a missing
                    // durationMin into 0, so the text reads zero minutes rather than being hidden.
                    if (duration == null) {
                        duration = getDuration(audio)
                        setDuration()
                    } else {
                        setDuration()
                    }
                }
            }

            btnMenu.setOnClickListener {
                clickListener?.onMenuClicked(audio)
            }
            audioContainer.setOnClickListener {
                // The index is looked up at click time, so it follows later list changes; it is -1
                // if the audio is no longer in items.
                clickListener?.onAudioClicked(items, items.indexOf(audio), lastListening)
            }
            ivPlay.setOnClickListener {
                clickListener?.onPlayAudioClicked(items, items.indexOf(audio), lastListening)
            }

        }

        /**
         * Playing wins over listened, and listened wins over the plain white background.
         */
        internal fun setPlayingAudioBg(isPlaying: Boolean) {
            val backgroundColor = if (isPlaying) {
                R.color.playingAudioBgColor
            } else {
                if (lastListening?.isListened == true) {
                    R.color.listenedAudioBgColor
                } else {
                    R.color.white
                }
            }
            audioContainer.background = ContextCompat.getDrawable(audioContainer.context, backgroundColor)
        }

        private fun setListenedAudioBg(isListened: Boolean) {
            val backgroundColor = if (isListened) {
                R.color.listenedAudioBgColor
            } else {
                R.color.white
            }
            audioContainer.background = ContextCompat.getDrawable(audioContainer.context, backgroundColor)
        }

        /**
         * The hide branch only runs if duration is still null, which the listening subscription
         * prevents by setting it first.
         */
        internal fun setDuration() {
            if (duration != null) {
                listenedText.text = String.format("Длительность %d мин.", duration)
            } else {
                listenedText.hide()
            }
        }

        internal fun getDuration(audio: Audio): Int {
            return audio.durationMin ?: 0
        }

        /**
         * Whole minutes, hours included. For example, 3,725,000 ms is 3725 s, and 3725 / 60
         * gives 62.
         */
        internal fun getMinutes(millis: Int): Int {
            val totalSeconds = millis / 1000
            return totalSeconds / 60
        }

        /**
         * When the track is not fully listened, the text shows the minutes left. For example,
         * duration 45 and progress 12 give "33 мин.", and the bar is set to max 45 at position 12.
         */
        internal fun displayListenedSection(duration: Int, progress: Int, isListened: Boolean) {
            if (isListened) {
                seekbarContainer.hide()
                listenedContainer.show()
                setListenedAudioBg(true)

            } else {
                listenedContainer.hide()
                seekbarContainer.show()
                seekBar.show()
                seekBar.max = duration
                seekBar.progress = progress
                listenedText.text =
                    String.format(
                        "%d мин.",
                        duration - progress
                    )
            }
        }
    }

    inner class EmptyListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private val label: TextView = view.findViewById(R.id.title)

        /**
         * itemsLoaded is read when the row is bound, so a placeholder bound before any load stays
         * as it was inflated.
         */
        fun bind(@StringRes stringRes: Int) {
            // show the empty view only once items have been loaded
            if (itemsLoaded) {
                view.show()
            }
            // if string resource for empty list message is defined - display label with message
            if (stringRes != -1) {
                label.text = label.context?.getString(stringRes)
            }
        }
    }

    /**
     * Audio and play clicks get the whole list, the tapped index and any stored listening
     * progress, so the receiver can play through the list from that point.
     */
    interface ClickListener {

        fun onAudioClicked(audios: List<Audio>, position: Int, lastListening: LastListening?)
        fun onPlayAudioClicked(audios: List<Audio>, position: Int, lastListening: LastListening?)
        fun onMenuClicked(audio: Audio)
    }
}
