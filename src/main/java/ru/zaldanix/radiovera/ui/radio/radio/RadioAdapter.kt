/*
 * Feeds a RecyclerView for the radio screen: row 0 is the player header, then an optional donation
 * row, a "my day" row and one row per category, or a single no-internet row in place of all of
 * them. setAdapterParams and setNoInternetConnection replace the row layout and refresh the whole
 * list. Playback state comes in through notifyIsEfir, notifyIsPlaying, onBitrateChanged and
 * updateCurrentAudio, which push into BehaviorSubjects that every bound row subscribes to, so
 * visible rows update without rebinding. Category and my-day rows share playingCategoryId to
 * decide which single row shows a pause icon. Row subscriptions are registered under the adapter's
 * disposables, which destroy clears.
 */
package ru.zaldanix.radiovera.ui.radio.radio

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.renew
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.domain.models.EtherData
import ru.zaldanix.radiovera.player.PlayerQualityKind

class RadioAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
     * not matched there falls through to a category row.
     */
    private val TYPE_RADIO = 0
    private val TYPE_HELP_RADIO = 1
    private val TYPE_CATEGORY = 2
    private val TYPE_MY_DAY = 3
    private val TYPE_NO_INTERNET = 4

    /**
     * Copy of etherData.categories; category i is shown at adapter position i +
     * getIndexForCategories().
     */
    private val categories = mutableListOf<Category>()

    private var isVisibleHelpRadio: Boolean = false

    interface ClickListener {
        fun reloadData()
        fun onShowMenuClicked()
        fun onSearchClicked()
        fun onPlayClicked()
        fun onMyDayPlayClicked()
        fun onPlayCategoryClicked(category: Category)
        fun onDonateClicked()
        fun onCloseDonateClicked()
        fun onBitrateSelected(bitrate: PlayerQualityKind)
        fun onCategoryClicked(category: Category)
        fun onMyDayClicked()
    }

    private var etherData: EtherData? = null
    private val disposables = CompositeDisposable()

    private val subjectBitrate: BehaviorSubject<PlayerQualityKind> = BehaviorSubject.create()
    private val isEfir: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val isPlaying: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Id of the category whose play button may show pause; -1 marks the my-day row, and it starts
     * at 0.
     */
    private var playingCategoryId: Int? = 0
    private var playingAudio: BehaviorSubject<Audio> = BehaviorSubject.create()

    /**
     * When true the list shrinks to one no-internet row until setAdapterParams clears it.
     */
    private var noInternetConnection = false

    var clickListener: ClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_RADIO) {
            val view = inflater.inflate(R.layout.item_radio, parent, false)
            RadioViewHolder(view)
        } else if (viewType == TYPE_HELP_RADIO) {
            val view = inflater.inflate(R.layout.item_help_radio, parent, false)
            HelpRadioViewHolder(view)
        } else if (viewType == TYPE_MY_DAY) {
            val view = inflater.inflate(R.layout.item_category, parent, false)
            MyDayViewHolder(view)
        } else if (viewType == TYPE_NO_INTERNET) {
            val view = inflater.inflate(R.layout.item_no_internet, parent, false)
            NoInternetViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_category, parent, false)
            CategoryViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RadioViewHolder) {
            holder.bind(etherData, clickListener)
        } else if (holder is HelpRadioViewHolder) {
            holder.bind(etherData, clickListener)
        } else if (holder is CategoryViewHolder) {
            // Category index is the adapter position minus the header rows, e.g. with the donation
            // row visible position 3 maps to categories[0].
            holder.bind(categories[holder.bindingAdapterPosition - getIndexForCategories()], clickListener)
        } else if (holder is MyDayViewHolder) {
            holder.bind(clickListener)
        } else if (holder is NoInternetViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // Example: 5 categories with the donation row gives 8 rows (header, donation, my day, 5
        // categories); without it 7; offline always 1.
        return if(noInternetConnection) 1 else if (isVisibleHelpRadio) categories.size + 3 else categories.size + 2
    }

    /**
     * Position 0 is always the header; position 1 is the donation row or my day depending on
     * isVisibleHelpRadio, and my day moves to 2 when the donation row is shown.
     */
    override fun getItemViewType(position: Int): Int {
        return if (noInternetConnection) {
            TYPE_NO_INTERNET
        } else {
            if (position == 0) {
                TYPE_RADIO
            } else if (position == 1 && isVisibleHelpRadio) {
                TYPE_HELP_RADIO
            } else if (position == 1 && !isVisibleHelpRadio) {
                TYPE_MY_DAY
            } else if (position == 2 && isVisibleHelpRadio) {
                TYPE_MY_DAY
            } else TYPE_CATEGORY
        }
    }

    /**
     * Number of fixed rows before the first category; must stay in step with getItemViewType and
     * getItemCount.
     */
    private fun getIndexForCategories(): Int {
        return if (isVisibleHelpRadio) 3 else 2
    }

    /**
     * Leaves offline mode, replaces the category copy and flag, then redraws everything since
     * counts and positions may all change.
     */
    fun setAdapterParams(etherData: EtherData, isVisibleHelpRadio: Boolean) {
        noInternetConnection = false
        categories.clear()
        categories.addAll(etherData.categories)
        this.etherData = etherData
        this.isVisibleHelpRadio = isVisibleHelpRadio
        notifyDataSetChanged()
    }

    fun setNoInternetConnection(){
        noInternetConnection = true
        notifyDataSetChanged()
    }

    fun updateEfir(efir: Efir) {
        // Keeps the rest of etherData and swaps only title and artist, with null names becoming
        // empty strings; if no data was set yet etherData stays null. The payload is unused here,
        // so the header is rebound through the plain onBindViewHolder.
        etherData = etherData?.copy(title = efir.name ?: "", artist = efir.author ?: "")
        notifyItemChanged(0, etherData)
    }

    fun onBitrateChanged(bitrate: PlayerQualityKind) {
        subjectBitrate.onNext(bitrate)
    }

    /**
     * Drops the donation row at position 1 and clears the flag, so the count falls by one and
     * categories start at position 2.
     */
    fun closeDonate() {
        notifyItemRemoved(1)
        isVisibleHelpRadio = false
    }

    /**
     * Clears the adapter-wide CompositeDisposable that every row's subscriptions are registered
     * under.
     */
    fun destroy() {
        disposables.clear()
    }

    inner class RadioViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val toolbar: Toolbar = view.findViewById(R.id.toolbar)

        val onAirImage: AppCompatImageView = view.findViewById(R.id.ivOnAir)
        val animationOnAir: LottieAnimationView = view.findViewById(R.id.animationOnAir)
        val tvStatus: AppCompatTextView = view.findViewById(R.id.tvStatus)

        private val btnSearch: AppCompatImageView = view.findViewById(R.id.btnSearch)
        private val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private val tvArtistName: AppCompatTextView = view.findViewById(R.id.tvArtistName)
        private val ivPromo: AppCompatImageView = view.findViewById(R.id.ivPromo)
        val imgBtnPlay: AppCompatImageButton = view.findViewById(R.id.imgBtnPlay)

        val btn32: AppCompatTextView = view.findViewById(R.id.btn32)
        val btn64: AppCompatTextView = view.findViewById(R.id.btn64)
        val btn128: AppCompatTextView = view.findViewById(R.id.btn128)
        val btnAuto: AppCompatTextView = view.findViewById(R.id.btnAuto)

        private var rowDisposables = CompositeDisposable()

        fun bind(etherData: EtherData?, clickListener: ClickListener?) {
            // Subscriptions for this binding go into the CompositeDisposable that renew returns
            // and that is kept in rowDisposables.
            rowDisposables = disposables.renew(rowDisposables)
            tvTitle.text = etherData?.title ?: ""
            tvArtistName.text = etherData?.artist ?: ""
            Glide.with(ivPromo).load(etherData?.image).into(ivPromo)

            // A BehaviorSubject replays its latest value on subscribe, so a freshly bound header
            // shows the current state at once. True gives the pause icon, the animation and the
            // listening text; false gives the play icon, the static image and the on-air text.
            rowDisposables += isEfir.subscribeViewSafe { isEfir ->
                val icon = if (isEfir) R.drawable.icon_player_pause else R.drawable.icon_player_play
                imgBtnPlay.setImageDrawable(ContextCompat.getDrawable(imgBtnPlay.context, icon))

                onAirImage.visibility = if (isEfir) View.GONE else View.VISIBLE
                animationOnAir.visibility = if (isEfir) View.VISIBLE else View.GONE

                if (isEfir) {
                    this.tvStatus.text = tvStatus.context.getString(R.string.radio_status_listening)
                } else {
                    this.tvStatus.text = tvStatus.context.getString(R.string.radio_status_on_air)
                }
            }

            toolbar.setNavigationOnClickListener { clickListener?.onShowMenuClicked() }
            btnSearch.setOnClickListener { clickListener?.onSearchClicked() }
            imgBtnPlay.setOnClickListener { clickListener?.onPlayClicked() }

            btn32.setOnClickListener { clickListener?.onBitrateSelected(PlayerQualityKind.QUALITY_32) }
            btn64.setOnClickListener { clickListener?.onBitrateSelected(PlayerQualityKind.QUALITY_64) }
            btn128.setOnClickListener { clickListener?.onBitrateSelected(PlayerQualityKind.QUALITY_128) }
            btnAuto.setOnClickListener { clickListener?.onBitrateSelected(PlayerQualityKind.QUALITY_AUTO) }

            // Exactly one of the four quality buttons is selected, the one matching the latest
            // bitrate; before any bitrate is emitted none change.
            rowDisposables += subjectBitrate.subscribeViewSafe { kind ->
                btn32.setSelected(kind == PlayerQualityKind.QUALITY_32)
                btn64.setSelected(kind == PlayerQualityKind.QUALITY_64)
                btn128.setSelected(kind == PlayerQualityKind.QUALITY_128)
                btnAuto.setSelected(kind == PlayerQualityKind.QUALITY_AUTO)
            }
        }
    }

    /**
     * Category row; its play icon depends on both the shared isPlaying flag and which category id
     * is marked as playing.
     */
    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val ivPromo: AppCompatImageView = view.findViewById(R.id.ivPromo)
        private val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private val category: FrameLayout = view.findViewById(R.id.category)
        private val imgBtnPlay: AppCompatImageButton = view.findViewById(R.id.imgBtnPlay)

        private var rowDisposables = CompositeDisposable()

        fun bind(item: Category, clickListener: ClickListener?) {
            rowDisposables = disposables.renew(rowDisposables)
            Glide.with(ivPromo).load(item.image).into(ivPromo)
            tvTitle.text = item.name

            // A change in playing state re-evaluates this row's icon against the current
            // playingCategoryId.
            rowDisposables += isPlaying.subscribeViewSafe { isPlaying ->
                updateIcon(isPlaying, item)
            }
            // Each bound category row receives every new audio; while playing, the audio's
            // categoryId becomes the marked category, so all rows switch icons together.
            rowDisposables += playingAudio.subscribeViewSafe { audio ->
                if (isPlaying.value == true) {
                    playingCategoryId = audio.categoryId
                }
                updateIcon(isPlaying.value == true, item)
            }

            category.setOnClickListener { clickListener?.onCategoryClicked(item) }

            // The id is set before emitting audio so the playingAudio handlers in every row
            // compare against it; a category with null audio emits nothing and only updates the
            // id.
            imgBtnPlay.setOnClickListener {
                playingCategoryId = item.id
                item.audio?.let { playingAudio.onNext(it) }
                clickListener?.onPlayCategoryClicked(item)
            }
        }

        /**
         * Pause shows only when playing and the ids match, e.g. playingCategoryId 7 and isPlaying
         * true gives pause on the row with id 7 and play on all others.
         */
        fun updateIcon(isPlaying: Boolean, category: Category) {
            val isPlayedCategory = isPlaying && (playingCategoryId == category.id)
            val icon = if (isPlayedCategory) R.drawable.pause_icon else R.drawable.play_icon_small
            imgBtnPlay.setImageDrawable(ContextCompat.getDrawable(imgBtnPlay.context, icon))
        }
    }

    /**
     * Fixed "my day" row reusing the category layout, with its own image, title and click
     * callbacks.
     */
    inner class MyDayViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val ivPromo: AppCompatImageView = view.findViewById(R.id.ivPromo)
        private val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private val category: FrameLayout = view.findViewById(R.id.category)
        private val imgBtnPlay: AppCompatImageButton = view.findViewById(R.id.imgBtnPlay)

        /**
         * Marker stored in playingCategoryId while my day plays; the same -1 is set by
         * notifyMyDayPlaying.
         */
        private val categoryId = -1

        private var rowDisposables = CompositeDisposable()

        fun bind(clickListener: ClickListener?) {
            rowDisposables = disposables.renew(rowDisposables)
            Glide.with(ivPromo).load(R.drawable.my_day_image).into(ivPromo)
            tvTitle.text = tvTitle.context.getString(R.string.my_day)

            category.setOnClickListener { clickListener?.onMyDayClicked() }

            imgBtnPlay.setOnClickListener {
                playingCategoryId = categoryId
                clickListener?.onMyDayPlayClicked()
            }

            // This row reacts only to isPlaying, so a playingCategoryId change by itself does not
            // redraw it until the next isPlaying emission.
            rowDisposables += isPlaying.subscribeViewSafe { isPlaying ->
                updateIcon(isPlaying)
            }
        }

        fun updateIcon(isPlaying: Boolean) {
            val isPlayedCategory = isPlaying && (playingCategoryId == this.categoryId)
            val icon = if (isPlayedCategory) R.drawable.pause_icon else R.drawable.play_icon_small
            imgBtnPlay.setImageDrawable(ContextCompat.getDrawable(imgBtnPlay.context, icon))
        }
    }

    /**
     * Donation row; the image is Base64 data from etherData.donateImage decoded to bytes before
     * Glide loads it.
     */
    inner class HelpRadioViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val ivDonate: AppCompatImageView = view.findViewById(R.id.ivDonate)
        private val btnDonate: LinearLayoutCompat = view.findViewById(R.id.btnDonate)
        private val tvDonate: AppCompatTextView = view.findViewById(R.id.tvDonate)
        private val tvClose: AppCompatButton = view.findViewById(R.id.tvClose)

        fun bind(etherData: EtherData?, clickListener: ClickListener?) {
            val bytes = Base64.decode(etherData?.donateImage, Base64.DEFAULT)
            Glide.with(ivDonate).load(bytes).fitCenter().into(ivDonate)

            tvDonate.text = etherData?.textDonate
            tvClose.text = etherData?.textClose

            btnDonate.setOnClickListener { clickListener?.onDonateClicked() }
            tvClose.setOnClickListener { clickListener?.onCloseDonateClicked() }
        }
    }

    /**
     * Shown alone while offline; its retry button calls the adapter's current clickListener
     * directly, not a passed one.
     */
    inner class NoInternetViewHolder(view: View) : RecyclerView.ViewHolder(view){
        private val tryAgainBtn = view.findViewById<Button>(R.id.tryAgainBtn)

        fun bind(){
            tryAgainBtn.setOnClickListener {
                clickListener?.reloadData()
            }
        }
    }

    /**
     * Feeds the header's play/pause and on-air display.
     */
    fun notifyIsEfir(isEfir: Boolean) {
        this.isEfir.onNext(isEfir)
    }

    fun notifyIsPlaying(isPlaying: Boolean) {
        this.isPlaying.onNext(isPlaying)
    }

    /**
     * Only true changes state, marking my day as the playing row; nothing is emitted, so icons
     * follow at the next isPlaying value.
     */
    fun notifyMyDayPlaying(isPlaying: Boolean){
        if (isPlaying) playingCategoryId = -1
    }

    /**
     * Drives the category rows, which may take the audio's categoryId as the playing category.
     */
    fun updateCurrentAudio(audio: Audio) {
        playingAudio.onNext(audio)
    }
}
