/*
 * Hosts the media session for playback: on creation it builds one ExoPlayer, attaches the
 * stream-metadata and progress controllers to it, and wraps it in a library session whose callback
 * serves the media tree. Every bound controller receives that single session. On destruction,
 * progress is saved first, then the player and session are released, and finally the shared
 * coroutine scope is cancelled.
 */
package ru.zaldanix.radiovera.player.service

import android.app.PendingIntent
import android.content.Intent

import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import ru.zaldanix.radiovera.App
import ru.zaldanix.radiovera.ui.ApplicationActivity

class PlaybackService : MediaLibraryService() {
    private var mediaSession: MediaLibrarySession? = null
    /**
     * Main-thread scope shared by both controllers and the session callback; the SupervisorJob
     * keeps one failed child from cancelling the others.
     */
    private val serviceScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val streamMetadataController: StreamMetadataController by lazy {
        StreamMetadataController(
            scope = serviceScope,
            streamRepository = App.appComponent.streamRepository()
        )
    }

    private val playbackProgressController: PlaybackProgressController by lazy {
        PlaybackProgressController(
            scope = serviceScope,
            progressRepository = App.appComponent.playbackProgressRepository()
        )
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibrarySession? = mediaSession

    override fun onCreate() {
        super.onCreate()
        val appContext = this
        // Passing true lets the player manage audio focus itself, using the default attributes.
        val player = ExoPlayer.Builder(appContext)
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .build()
        streamMetadataController.attach(player)
        playbackProgressController.attach(player)

        // Reuses an existing top instance of the activity, and the extra lets the activity tell
        // that it was opened from the session.
        val sessionActivityPendingIntent = Intent(appContext, ApplicationActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(PLAYBACK_SERVICE_NOTIFICATION_KEY, true)
        }.let { intent ->
            PendingIntent.getActivity(appContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        }

        mediaSession = MediaLibrarySession.Builder(
            this,
            player,
            RadioVeraMediaLibrarySessionCallback(
                service = this,
                serviceScope = serviceScope,
                mediaTreeRepository = App.appComponent.mediaTreeRepository()
            )
        ).apply {
            setSessionActivity(sessionActivityPendingIntent)
        }.build()
    }

    override fun onDestroy() {
        mediaSession?.run {
            // Progress is read from the player, so this must run before player.release().
            playbackProgressController.saveProgressOnDestroy(player)
            player.release()
            release()
            mediaSession = null
        }
        // Ends the coroutines started by the controllers and callback; it runs even when no
        // session exists.
        serviceScope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Random 32-character hex id, fixed for the life of the process once the companion object
         * loads.
         */
        val CLIENT_ID = UUID.randomUUID().toString().replace("-", "")
        const val RV_PARAM = "123575713"
        const val PLAYBACK_SERVICE_NOTIFICATION_KEY = "PLAYBACK_SERVICE_NOTIFICATION_KEY"
        const val PODCAST_ID = "PODCAST_ID"
    }
}
