/*
 * Runs a bound background media service that plays either a list of audio tracks or a live HLS
 * radio stream through one lazily built ExoPlayer, and reports to the rest of the app over an Otto
 * bus and RxJava subjects. Clients reach the PlayerControl methods through PlayerBinder. The play
 * overloads set the source type and track list, stop what was playing, pick the start position
 * (remapped into the shuffled copy when shuffle is on), and then call start(). start() runs a
 * one-second progress timer and, for streams, a 20-second poll for the current broadcast info.
 * Focus loss pauses playback and focus gain resumes it, and every state change goes through
 * setPlaybackState, which posts an event and queues a debounced notification refresh.
 */
package ru.zaldanix.radiovera.player.service

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.squareup.otto.Bus

import dagger.android.DaggerService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.time.format.DateTimeFormatter

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.player.RemoteControlReceiver
import ru.zaldanix.radiovera._commons.player.RepeatModeHelper
import ru.zaldanix.radiovera._commons.player.ShuffleStateHelper
import ru.zaldanix.radiovera.data.models.ApiThrowable
import ru.zaldanix.radiovera.di.PrefsModule
import ru.zaldanix.radiovera.domain.datetime.GetWorldTimeCase
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository
import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCase
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.domain.models.Ether
import ru.zaldanix.radiovera.domain.models.toDownloadedAudiosEntity
import ru.zaldanix.radiovera.domain.models.toEfir
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.player.OnPlayerServiceStopped
import ru.zaldanix.radiovera.player.PlaybackState
import ru.zaldanix.radiovera.player.notification.PlayerNotification
import ru.zaldanix.radiovera.player.service.event.OnAudioChanged
import ru.zaldanix.radiovera.player.service.event.OnPlayerStateChanged
import ru.zaldanix.radiovera.player.service.event.OnPlayerValuesChanged

/**
 * Acts as the Dagger-injected service, as the PlayerControl returned from onBind, and as its own
 * audio focus listener, so one instance owns the player, the track lists and the focus flags.
 */
class PlayerService : DaggerService(), PlayerControl, AudioManager.OnAudioFocusChangeListener {

    /**
     * Wraps this service so that bound clients get it as a PlayerControl.
     */
    private val binder = PlayerBinder(this)

    /**
     * Main-looper handler: it runs the debounced notification runnable and, on API 26+, the
     * focus-change callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Built lazily by getPlayer and released and set to null in onDestroy, so the methods below
     * use safe calls or fetch it again through getPlayer.
     */
    private var player: ExoPlayer? = null

    @Inject
    lateinit var preferenceStorage: PrefsModule

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var radioRepository: RadioRepository

    @Inject
    lateinit var downloadHelper: DownloadManager

    @Inject
    lateinit var downloadsRepository: DownloadsRepository

    @Inject
    lateinit var worldTimeCase: GetWorldTimeCase

    @Inject
    lateinit var notification: PlayerNotification

    @Inject
    lateinit var audioManager: AudioManager

    @Inject
    lateinit var repeatModeHelper: RepeatModeHelper

    @Inject
    lateinit var shuffleStateHelper: ShuffleStateHelper

    @Inject
    lateinit var isInternetAvailableCase: IsInternetAvailableCase

    /**
     * Stays null until a play overload runs. AUDIO or STREAM decides which navigation, getters and
     * notification path apply, and resume does nothing while it is null.
     */
    private var sourceType: SourceType? = null

    /**
     * Starts as STOPPED; close sets it to null, and fireStateChanged reports null as STOPPED.
     */
    private var playbackState: PlaybackState? = PlaybackState.STOPPED

    private var durationSubscription: Disposable? = null

    private var efirSubscription: Disposable? = null

    /**
     * Duration taken from the Audio model, which the progress timer reports when the player gives
     * -1; stopTimer resets it to 0.
     */
    private var tmpDuration = 0

    /**
     * Built in onCreate only on API 26+, and checkCanPlay reads it only on that same branch.
     */
    private lateinit var focusRequest: AudioFocusRequest

    /**
     * Set on a transient focus loss if the player was playing, so that the next focus gain resumes
     * playback.
     */
    private var resumeOnFocusGain = false

    private var playbackNowAuthorized = false

    /**
     * Set when a focus request answers DELAYED; the later gain clears it and starts playback
     * through resume.
     */
    private var playbackDelayed = false

    private var isServiceRunning = false

    private var categoryTitle: String? = null

    /**
     * Latest broadcast info. Polling updates it, the notification shows it, and failed fetches
     * reuse it as the fallback value.
     */
    internal var currentEfir: Efir? = null

    /**
     * Set from the error handler on the io thread and cleared by start() whenever a stream starts.
     */
    internal var isEfirError = false
        private set

    /**
     * Index into whichever list getPropertyAudioList returns: the shuffled copy while shuffle is
     * on, audios otherwise.
     */
    private var currentPosition = 0

    /**
     * A 32-character hex id made once per service instance and added as client_id to every stream
     * URL.
     */
    private val clientId = UUID.randomUUID().toString().replace("-", "")

    private val rvParam = "123575713"

    private var timer: Timer? = null

    /**
     * Replays the last track resolved by getAudio to new subscribers of getCurrentAudio.
     */
    private val currentAudio = BehaviorSubject.create<Audio>()

    private val efirObserver = BehaviorSubject.create<Efir>()

    /**
     * Fed only by isPlaying(), so subscribers of checkIsAudioPlaying get a value only when
     * something calls isPlaying.
     */
    private val playing = BehaviorSubject.create<Boolean>()

    /**
     * Guards the focus flags, which checkCanPlay and onAudioFocusChange both write.
     */
    private val focusLock = Any()

    /**
     * Reads the state at run time, so after a burst of changes the notification shows the latest
     * state. For streams it also re-emits currentEfir to subscribers.
     */
    private val showNotification = Runnable {
        if (sourceType == SourceType.AUDIO) {
            notifyAudio(getAudio())
        } else {
            notifyEfir(currentEfir)
            currentEfir?.let {
                efirObserver.onNext(it)
            }
        }
    }

    /**
     * When true and there is no internet, playAudio plays the downloaded file instead of the
     * remote URL.
     */
    private var playFromDisk = false

    /**
     * When true, next() moves past tracks marked isListened.
     */
    private var skipListened = false

    /**
     * Shuffled copy of audios, rebuilt by checkShuffleState and kept empty while shuffle is off.
     */
    private val shuffledAudios = mutableListOf<Audio>()

    private val audios = mutableListOf<Audio>()

    override fun getCategoryTitle() = categoryTitle

    fun setCategoryTitle(categoryTitle: String?) {
        this.categoryTitle = categoryTitle
    }

    override fun isServiceRunning() = isServiceRunning

    override fun setServiceRunning(isServiceRunning: Boolean) {
        this.isServiceRunning = isServiceRunning
    }

    /**
     * The player and the focus request must exist before any play call. The focus request is built
     * last and only on API 26+; older versions request focus with the deprecated stream-based
     * call.
     */
    override fun onCreate() {
        super.onCreate()
        sendServiceStartedBroadcast()
        bus.register(this)
        player = getPlayer()
        // Routes hardware media buttons to RemoteControlReceiver; onDestroy unregisters an equal
        // ComponentName.
        audioManager.registerMediaButtonEventReceiver(ComponentName(this, RemoteControlReceiver::class.java))
        setServiceRunning(true)
        with(audioManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                    setAudioAttributes(
                        AudioAttributes.Builder().run {
                            setUsage(AudioAttributes.USAGE_MEDIA)
                            setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            build()
                        },
                    )
                    // Allowing delayed gain is what lets requestAudioFocus return
                    // AUDIOFOCUS_REQUEST_DELAYED, which checkCanPlay handles.
                    setAcceptsDelayedFocusGain(true)
                    setOnAudioFocusChangeListener(this@PlayerService, handler)
                    build()
                }
            }
        }
    }

    /**
     * LocalBroadcastManager delivers only to receivers registered in this app's process.
     */
    private fun sendServiceStartedBroadcast() {
        LocalBroadcastManager.getInstance(this.applicationContext).apply {
            sendBroadcast(Intent(ACTION_SERVICE_STARTED))
        }
    }

    /**
     * Requests focus on every call and returns true only for GRANTED. DELAYED returns false but
     * sets playbackDelayed, so the later AUDIOFOCUS_GAIN callback starts playback through
     * resume().
     */
    private fun checkCanPlay(): Boolean {
        val result: Int
        with(audioManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                result = requestAudioFocus(focusRequest)
            } else {
                @Suppress("DEPRECATION")
                result = requestAudioFocus(
                    this@PlayerService,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN,
                )
            }
        }
        synchronized(focusLock) {
            playbackNowAuthorized = when (result) {
                AudioManager.AUDIOFOCUS_REQUEST_FAILED -> false
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> true
                AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                    playbackDelayed = true
                    false
                }
                else -> false
            }
        }
        return playbackNowAuthorized
    }

    /**
     * Gain resumes only if a request was delayed or a transient loss interrupted playing. A
     * permanent loss pauses and forgets both flags. Codes not listed, such as the can-duck loss,
     * are ignored.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (playbackDelayed || resumeOnFocusGain) {
                    synchronized(focusLock) {
                        playbackDelayed = false
                        resumeOnFocusGain = false
                    }
                    resume()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                synchronized(focusLock) {
                    resumeOnFocusGain = false
                    playbackDelayed = false
                }
                pause()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                synchronized(focusLock) {
                    // Запомним, играл ли плеер, чтобы продолжить при возврате фокуса
                    resumeOnFocusGain = isPlayerPlaying()
                    playbackDelayed = false
                }
                pause()
            }
        }
    }

    /**
     * Creates the player only once. On an error the listener marks playback stopped. On
     * STATE_ENDED it stops, clears the last-listening preference and calls next(), which returns
     * early for streams and for one-track lists.
     */
    private fun getPlayer(): ExoPlayer? {
        if (player == null) {
            player = ExoPlayer.Builder(this)
                .build()
            player?.addListener(object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    setPlaybackState(PlaybackState.STOPPED)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            setPlaybackState(PlaybackState.STOPPED)
                            preferenceStorage.clearLastListening()
                            next()
                        }
                    }
                }
            })
        }
        return player
    }

    /**
     * Builds a progressive (non-adaptive) source. The default data source factory handles both
     * http and local content URIs, and the string argument is the user agent.
     */
    private fun buildHttpMediaSource(uriStr: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(this, "exoplayer-codelab")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uriStr))
    }

    private fun buildMediaSource(uriStr: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(this, "exoplayer-codelab")
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uriStr))
    }

    /**
     * Requests focus again, so a resume while another app holds focus does nothing.
     */
    override fun resume() {
        // Продолжим, только если источник задан и фокус получен
        if (getSourceType() != null && checkCanPlay()) {
            player?.playWhenReady = true
            setPlaybackState(PlaybackState.PLAYING)
            updateNotification()
        }
    }

    /**
     * Debounces refreshes: each call cancels the pending runnable and posts it again 500 ms later,
     * so three state changes within 100 ms produce one notification.
     */
    private fun updateNotification() {
        handler.removeCallbacks(showNotification)
        handler.postDelayed(showNotification, SHOW_NOTIFICATION_THROTTLING_DELAY.toLong())
    }

    /**
     * Returns with no notification when there is no current track; the image loads asynchronously
     * and the notification appears once the bitmap is ready.
     */
    private fun notifyAudio(audio: Audio?) {
        if (audio == null) return
        startLoadImage(audio.name, audio.description, audio.pic, playbackState)
    }

    /**
     * Streams always use the bundled stub image scaled to 200x200 and pass true as the last show
     * argument, where the track path passes false.
     */
    private fun notifyEfir(efir: Efir?) {
        if (efir == null) return
        Glide.with(this)
            .asBitmap()
            .load(R.drawable.main_stub_image)
            .apply(RequestOptions().override(200, 200))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    notification.show(
                        efir.name,
                        efir.author.toString(),
                        resource,
                        playbackState,
                        true,
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * The state is captured when the load starts, not when the bitmap arrives, so a change during
     * loading shows the older state.
     */
    private fun startLoadImage(
        name: String?,
        description: String?,
        imageUrl: String?,
        state: PlaybackState?
    ) {
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .apply(RequestOptions().override(200, 200))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    notification.show(
                        name,
                        description,
                        resource,
                        state,
                        false,
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Marks playback stopped first, which queues the debounced refresh. That refresh runs after
     * notification.stop() and shows the notification again with the stopped state.
     */
    override fun pause() {
        setPlaybackState(PlaybackState.STOPPED)
        if (isPlayerPlaying()) {
            player?.playWhenReady = false
        }
        notification.stop()
    }

    /**
     * Wraps backwards: at position 0 in a five-track list it moves to 4. Then it stops, plays the
     * new track from the start and restarts the timer.
     */
    override fun previous() {
        if (getSourceType() != SourceType.AUDIO) return
        val size = getPropertyAudioList().size
        if (currentPosition - 1 < 0) {
            currentPosition = size - 1
        } else {
            currentPosition--
        }
        stop()
        playAudio(null)
        start()
    }

    /**
     * A one-track list never advances. Without skipListened it wraps, so position 4 of 5 becomes
     * 0. With skipListened it recurses forward over listened or null entries and does not wrap
     * past the last index.
     */
    override fun next() {
        if (getSourceType() != SourceType.AUDIO) return
        if (audios.size == 1) return
        val size = getPropertyAudioList().size
        val index = currentPosition + 1
        if (skipListened) {
            if (index <= getPropertyAudioList().lastIndex) {
                val nextAudio = getPropertyAudioList()[index]
                if (nextAudio == null || nextAudio.isListened) {
                    currentPosition += 1
                    next()
                } else {
                    currentPosition = index
                }
            }
        } else {
            if (index >= size) {
                currentPosition = 0
            } else {
                currentPosition += 1
            }
        }
        stop()
        playAudio(null)
        start()
    }

    /**
     * A null argument toggles between REPEAT_MODE_ONE and OFF, and any other current mode, such as
     * ALL, becomes ONE. The resulting mode is handed to repeatModeHelper.
     */
    override fun changeRepeatMode(repeatMode: Int?) {
        if (repeatMode != null) {
            player?.repeatMode = repeatMode
        } else {
            if ((player?.repeatMode ?: Player.REPEAT_MODE_OFF) == Player.REPEAT_MODE_ONE) {
                player?.repeatMode = Player.REPEAT_MODE_OFF
            } else {
                player?.repeatMode = Player.REPEAT_MODE_ONE
            }
        }
        repeatModeHelper.changeRepeatMode(player?.repeatMode ?: Player.REPEAT_MODE_OFF)
    }

    /**
     * The shared shuffle flag chooses which list currentPosition indexes.
     */
    private fun getPropertyAudioList() = when (shuffleStateHelper.shuffleObservable.get()) {
        true -> shuffledAudios
        else -> audios
    }

    override fun shuffle() {
        setShuffle(!shuffleStateHelper.shuffleObservable.get())
    }

    /**
     * Turning shuffle on draws a new random order from audios each time; turning it off empties
     * the copy.
     */
    private fun checkShuffleState() {
        if (shuffleStateHelper.shuffleObservable.get()) {
            shuffledAudios.clear()
            shuffledAudios.addAll(audios)
            shuffledAudios.shuffle()
        } else {
            shuffledAudios.clear()
        }
    }

    /**
     * Buffering counts as not playing, because the state must be STATE_READY as well as
     * playWhenReady.
     */
    fun isPlayerPlaying(): Boolean {
        player?.let { player ->
            return player.playbackState == Player.STATE_READY && player.playWhenReady
        }
        return false
    }

    /**
     * Restarts the timer, which first fires at once and then every 1000 ms. The timer thread posts
     * each tick onto the player's application looper, because ExoPlayer must be used from that
     * thread.
     */
    private fun startTimer() {
        if (player == null) {
            player = getPlayer()
        }
        stopTimer()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                Handler(player!!.applicationLooper).post {
                    if (isPlayerPlaying()) {
                        val position = player!!.currentPosition.toInt()
                        // When the player gives -1, the duration from the Audio model is sent
                        // instead.
                        val duration = player!!.duration.toInt().let {
                            if (it == -1) {
                                tmpDuration
                            } else {
                                it
                            }
                        }
                        bus.post(OnPlayerValuesChanged(duration, position))
                    }
                }
            }
        }, 0, SEND_AUDIO_DATA_PERIOD.toLong())
    }

    /**
     * Uses an identity check, so setting the same state twice posts no event and queues no
     * refresh.
     */
    private fun setPlaybackState(state: PlaybackState?) {
        if (playbackState === state) {
            return
        }
        playbackState = state
        fireStateChanged()
        updateNotification()
    }

    private fun fireStateChanged() {
        bus.post(OnPlayerStateChanged(playbackState ?: PlaybackState.STOPPED))
    }

    /**
     * Cancels and purges the Timer so no tick runs after it, and resets tmpDuration so the next
     * track does not report the previous duration.
     */
    private fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        tmpDuration = 0
    }

    /**
     * Counts any non-null state other than STOPPED as playing, and each call pushes the result to
     * the playing subject.
     */
    override fun isPlaying(): Boolean {
        val state = playbackState != null && playbackState !== PlaybackState.STOPPED
        playing.onNext(state)
        return state
    }

    /**
     * The event carries the service itself, so receivers can query the current track or broadcast
     * from it.
     */
    private fun fireAudioChanged() {
        bus.post(OnAudioChanged(this))
    }

    /**
     * Returns null for streams, an empty list or an out-of-range position; otherwise it also emits
     * the found track to currentAudio.
     */
    override fun getAudio(): Audio? {
        if (getSourceType() != SourceType.AUDIO) return null
        if (getPropertyAudioList().isEmpty()) return null
        if (currentPosition in 0 until getPropertyAudioList().size) {
            getPropertyAudioList()[currentPosition]?.let {
                currentAudio.onNext(it)
            }
            return getPropertyAudioList()[currentPosition]
        }
        return null
    }

    override fun getEfir(): Efir? {
        if (getSourceType() != SourceType.STREAM) return null
        return currentEfir
    }

    override fun getEfirError() = isEfirError

    /**
     * When not playing it only logs and still seeks. The value is passed to seekTo, which takes
     * milliseconds.
     */
    override fun seek(progress: Int) {
        if (!isPlaying()) {
            Log.d("error", "Seek not processed. Player is not initialized")
        }
        player?.seekTo(progress.toLong())
    }

    override fun isEfirPlaying(): Boolean {
        return isPlaying() && getSourceType() == SourceType.STREAM
    }

    override fun getSourceType(): SourceType? {
        return sourceType
    }

    /**
     * Observable.interval first emits after 20 s, then every 20 s on the io scheduler. Each tick
     * blocks to get the world time, formats it as date and HH:mm, and fetches the ether data. A
     * failure turns into an Ether built from currentEfir, so one bad fetch does not end polling.
     */
    private fun startRetrieveEfirData() {
        efirSubscription = Observable.interval(20, TimeUnit.SECONDS, Schedulers.io())
            .flatMap {
                val timeObject = worldTimeCase.getTime().blockingGet()
                val dateFormat =
                    DateTimeFormatter.ofPattern("yyyy:MM:dd", Locale.getDefault())
                val timeFormat =
                    DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
                var date = dateFormat.format(timeObject)
                var time = timeFormat.format(timeObject)

                radioRepository.getEtherData(date, time)
                    .toObservable()
                    .onErrorReturn { error ->
                        if (!isEfirError && (error as ApiThrowable).stringMessage.contains("CertPathValidatorException")) {
                            isEfirError = true
                        }
                        Ether(
                            currentEfir?.name ?: "",
                            currentEfir?.author ?: "",
                            currentEfir?.picture ?: ""
                        )
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { efir ->
                    if (!efir.equals(currentEfir)) {
                        currentEfir = efir.toEfir()
                        efirObserver.onNext(efir.toEfir())
                        fireAudioChanged()
                        notifyEfir(efir.toEfir())
                    }
                },
                { error ->
                    Log.e(error.message, "Unable to retrieve efir")
                },
            )
    }

    private fun stopRetrieveEfirData() {
        efirSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * The only overload that requests focus first. Order: flags, source type, stop, copy list,
     * rebuild shuffle, remap position, play the track from its start, start the timer.
     */
    override fun play(
        title: String?,
        audios: List<Audio>?,
        position: Int,
        playFromDisk: Boolean,
        skipListened: Boolean
    ) {
        if (!checkCanPlay()) return
        this.skipListened = skipListened
        this.playFromDisk = playFromDisk
        setCategoryTitle(title)
        sourceType = SourceType.AUDIO
        stop()
        currentPosition = position
        this.audios.clear()
        this.audios.addAll(audios!!)
        checkShuffleState()
        currentPosition = overrideCurrentPositionIfNeeded(position)
        playAudio(null)
        start()
    }

    /**
     * With shuffle on, it finds the chosen track in the shuffled copy by audioId. Example: audios
     * [A,B,C], position 1 (B), shuffled [C,A,B] gives 2. With shuffle off, currentPosition is
     * kept.
     */
    private fun overrideCurrentPositionIfNeeded(position: Int): Int {
        var out = currentPosition
        if (!shuffleStateHelper.shuffleObservable.get()) {
            return out
        }

        val audio = audios[position]
        val size = shuffledAudios.size
        for (i in 0..<size) {
            val shuffledAudio = shuffledAudios[i]
            if (audio?.audioId == shuffledAudio?.audioId) {
                out = i
                break
            }
        }
        return out
    }

    /**
     * Keeps the same track selected across the switch. Example: B at index 1 in [A,B,C] shuffled
     * to [C,A,B] sets currentPosition to 2. If there was no track or no match, the position stays.
     */
    private fun setShuffle(shuffle: Boolean) {
        val audio = getPropertyAudioList().getOrNull(currentPosition)
        shuffleStateHelper.shuffleObservable.set(shuffle)
        checkShuffleState()
        val index = getPropertyAudioList().indexOfFirst { it?.audioId == audio?.audioId }
        if (audio != null && index >= 0) {
            currentPosition = index
        }
    }

    /**
     * Delegates with playFromDisk false.
     */
    override fun play(title: String?, audios: List<Audio>?, position: Int, skipListened: Boolean) {
        play(title, audios, position, false, skipListened)
    }

    /**
     * Resumes a track at an offset without a focus request. The offset goes to startPlayback,
     * which seeks only when the track is not listened.
     */
    override fun play(
        title: String?,
        audios: List<Audio>,
        position: Int,
        current: Int,
        skipListened: Boolean
    ) {
        this.skipListened = skipListened
        val list = mutableListOf<Audio>()
        list.addAll(audios)
        playFromDisk = false
        setCategoryTitle(title)
        sourceType = SourceType.AUDIO
        stop()
        currentPosition = position
        this.audios.clear()
        this.audios.addAll(list)
        checkShuffleState()
        currentPosition = overrideCurrentPositionIfNeeded(currentPosition)
        playAudio(current)
        start()
    }

    /**
     * Plays the remote file when online or when not playing from disk. When offline with
     * playFromDisk set, it looks up the downloaded entry and plays its local URI, and skips to
     * next() when no entry exists.
     */
    private fun playAudio(current: Int?) {
        val audio = getAudio()
        if (playFromDisk) {
            if (isInternetAvailableCase.isAvailable()) {
                audio?.let {
                    startPlayback(it, current, it.isListened)
                }
            } else {
                audio?.let { localAudio ->
                    val audioId = localAudio.audioId ?: return
                    val listedAudio = audios.first { audio ->
                        audio?.audioId == audioId
                    }
                    val downLoadedAudioEntity = listedAudio?.toDownloadedAudiosEntity()
                    if (downLoadedAudioEntity != null) {
                        val uri = downloadHelper.getUriForDownloadedFile(downLoadedAudioEntity.id)
                        if (uri != null) {
                            startPlayback(uri, current)
                        }
                    } else {
                        next()
                    }
                }
            }
        } else {
            audio?.let {
                startPlayback(audio, current, audio.isListened)
            }
        }
    }

    /**
     * Switches to live stream mode without a focus request: it clears the category title, stops
     * the old source, starts HLS, publishes the broadcast info, clears the last-listening
     * preference and starts polling.
     */
    override fun play(stream: String?, efir: Efir?, currentTime: Long?) {
        sourceType = SourceType.STREAM
        setCategoryTitle(null)
        stop()
        stream?.let {
            startPlaybackStream(it, currentTime)
        }
        efir?.let {
            efirObserver.onNext(it)
        }
        notifyEfir(efir)
        preferenceStorage.clearLastListening()
        start()
    }

    /**
     * Must follow a play call: it starts the progress timer, announces the change and, for
     * streams, clears the error flag and starts polling.
     */
    fun start() {
        startTimer()
        fireAudioChanged()
        if (getSourceType() == SourceType.STREAM) {
            isEfirError = false
            startRetrieveEfirData()
        }
    }

    /**
     * Tears down the player, notification, timer and poll, then marks playback stopped, which
     * posts the event and queues a refresh.
     */
    override fun stop() {
        stopPlayer()
        notification.stop()
        stopTimer()
        stopRetrieveEfirData()
        setPlaybackState(PlaybackState.STOPPED)
    }

    private fun setPlayerServiceState() {
        bus.post(OnPlayerServiceStopped())
    }

    /**
     * Tears down only while isPlaying() is true, then reports a null state, posts
     * OnPlayerServiceStopped and leaves the foreground.
     */
    override fun close() {
        if (isPlaying()) {
            stopPlayer()
            stopTimer()
            stopRetrieveEfirData()
        }
        setPlaybackState(null)
        setPlayerServiceState()
        notification.stopForeground()
    }

    /**
     * Clearing the media items makes the next setMediaSource start from an empty playlist.
     */
    private fun stopPlayer() {
        player?.let {
            it.stop()
            it.clearMediaItems()
        }
    }

    /**
     * Skips tracks with no file. resetPosition true starts at zero, and a resume offset applies
     * only to tracks that are not listened, so listened tracks always play from the start.
     */
    private fun startPlayback(audio: Audio, current: Int?, isListened: Boolean?) {
        if (audio.file.isNullOrEmpty()) return
        if (player == null) {
            player = getPlayer()
        }
        tmpDuration = audio.durationMin ?: 0
        val uri = Uri.parse(audio.file)
        val mediaSource = buildHttpMediaSource(uri)
        player?.setMediaSource(mediaSource, true)
        player?.prepare()
        if (current != null && isListened == false) {
            player?.seekTo(current.toLong())
        }
        player?.playWhenReady = true
        setPlaybackState(PlaybackState.PLAYING)
    }

    /**
     * Plays a local download. If setting up throws, it logs and tries again every 200 ms on the
     * main looper.
     */
    private fun startPlayback(uri: Uri, current: Int?) {
        if (player == null) {
            player = getPlayer()
        }
        val mediaSource = buildMediaSource(uri)
        try {
            player?.setMediaSource(mediaSource, true)
            player?.prepare()
            current?.let {
                player?.seekTo(current.toLong())
            }
            player?.playWhenReady = true
            setPlaybackState(PlaybackState.PLAYING)
        } catch (e: Exception) {
            e.printStackTrace()
            Handler(Looper.getMainLooper()).postDelayed({
                startPlayback(uri, current)
            }, 200)
        }
    }

    /**
     * Adds client_id and rv to the URL, plus time_rewind when the offset between zones differs by
     * whole hours. Example: server +11h, device +3h gives 28,800,000 ms, 8 hours, time_rewind =
     * (now − 28,800,000) / 1000. A 30-minute difference rounds to 0 hours and adds nothing.
     */
    private fun startPlaybackStream(stream: String, currentTime: Long?) {
        if (player == null) {
            player = getPlayer()
        }
        var liveStreamUrl = "$stream?client_id=$clientId&rv=$rvParam"
        val currentTimeMillis = currentTime ?: System.currentTimeMillis()
        /* Таймзона вещателя. */
        val serverTimezone = TimeZone.getTimeZone("GMT+11:00")
        /* Локальная таймзона девайса. */
        val localTimezone = Calendar.getInstance().timeZone
        /* Рассчитываем разницу, возможна ситуация, когда таймзоны вещателя и плеера совпадают. */
        val diffTimezones = serverTimezone
            .getOffset(currentTimeMillis) - localTimezone.getOffset(currentTimeMillis)
        /* Конвертируем часы. */
        val diffTimeHours = diffTimezones.div(1000 * 60 * 60)
        /* Если час разный, то конвертируем дату и добавляем параметр на перемотку. */
        if (diffTimeHours != 0) {
            // параметр time_rewind передаётся в секундах
            val adjustedTime = (currentTimeMillis - diffTimezones) / 1000
            liveStreamUrl = "$liveStreamUrl&time_rewind=$adjustedTime"
        }
        // Create a data source factory.
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
        // Chunkless preparation lets HLS prepare from playlist information without downloading
        // media chunks first.
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
            .setAllowChunklessPreparation(true)
            .createMediaSource(
                MediaItem
                    .fromUri(liveStreamUrl)
            )
        player?.setMediaSource(mediaSource)
        player?.let {
            it.playWhenReady = true
            it.prepare()
            it.play()
        }
        setPlaybackState(PlaybackState.PLAYING)
    }

    /**
     * Disposes durationSubscription when one is active.
     */
    private fun retrieveDurationSubscription() {
        durationSubscription?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * Every bind gets the same binder, which wraps this instance.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * The subject replays the last track, and subscribeOn only moves the subscription onto the io
     * scheduler.
     */
    override fun getCurrentAudio(): Observable<Audio> {
        return currentAudio.subscribeOn(Schedulers.io())
    }

    override fun getCurrentEfir(): Observable<Efir> {
        return efirObserver.subscribeOn(Schedulers.io())
    }

    override fun checkIsAudioPlaying(): Observable<Boolean> {
        return playing
    }

    override fun getRepeatMode(): Int {
        return player?.repeatMode ?: Player.REPEAT_MODE_OFF
    }

    /**
     * Returns a copy of audios in its original, unshuffled order.
     */
    override fun getCurrentPlayList(): Single<List<Audio>> {
        return Single.fromCallable {
            audios.toList()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Sets up the notification on every start command; START_STICKY asks the system to recreate
     * the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notification.initialize(this)
        return START_STICKY
    }

    /**
     * Releases the player and sets it to null, so later calls see no player. It also disposes the
     * subscriptions and undoes the bus and media-button registrations made in onCreate.
     */
    override fun onDestroy() {
        player?.let {
            stopTimer()
            it.release()
            player = null
        }
        stopRetrieveEfirData()
        retrieveDurationSubscription()
        bus.unregister(this)
        audioManager.unregisterMediaButtonEventReceiver(
            ComponentName(
                this,
                RemoteControlReceiver::class.java
            )
        )
        notification.stopForeground()
        setServiceRunning(false)
        super.onDestroy()
    }

    /**
     * Removing the app's task closes playback and drops the foreground notification.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        close()
    }

    /**
     * Exposes this service to bound clients only through the PlayerControl interface.
     */
    class PlayerBinder(val playerControl: PlayerControl) : Binder()

    companion object {
        /**
         * Progress tick period and notification debounce delay in milliseconds, plus the action of
         * the local start broadcast.
         */
        const val SEND_AUDIO_DATA_PERIOD = 1000
        const val SHOW_NOTIFICATION_THROTTLING_DELAY = 500
        const val ACTION_SERVICE_STARTED =
            "ru.zaldanix.radiovera.player.service.PlayerService.ACTION_SERVICE_STARTED"
    }
}
