/*
 * Maps media-button broadcasts to PlayerServiceManager commands. Its dependency is injected on
 * every broadcast. Intents that are not media-button intents, and key releases, are dropped, so
 * each press acts on its down event. The call flag stored by PhoneStateReceiver keeps the headset
 * hook button from toggling playback during a call.
 */
package ru.zaldanix.radiovera._commons.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import dagger.android.AndroidInjection
import javax.inject.Inject
import ru.zaldanix.radiovera.player.service.PlayerServiceManager

class RemoteControlReceiver : BroadcastReceiver() {

    @Inject
    lateinit var playerServiceManager: PlayerServiceManager

    override fun onReceive(context: Context, intent: Intent) {
        // This must run before playerServiceManager is read; reading the lateinit field earlier
        // would throw.
        AndroidInjection.inject(this, context)
        val sp = context.getSharedPreferences(PhoneStateReceiver.PREFERENCES_STORAGE_NAME, Context.MODE_PRIVATE)
        if (Intent.ACTION_MEDIA_BUTTON != intent.action) {
            return
        }
        val keyEvent = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
        // Dropping ACTION_UP keeps a single press from acting twice, once on key down and again on
        // key up.
        if (keyEvent == null || keyEvent.action == KeyEvent.ACTION_UP) return

        // Any key code not listed below is ignored.
        when (keyEvent.keyCode) {
            // The hook button acts only while the call flag is clear. During a call the press is
            // ignored.
            KeyEvent.KEYCODE_HEADSETHOOK -> if (!sp.getBoolean(PhoneStateReceiver.CALL_IN_PROGRESS, false)) {
                playerServiceManager.playPause()
            }
            // PLAY pauses when already playing, so in practice it toggles like PLAY_PAUSE after
            // checking isPlaying.
            KeyEvent.KEYCODE_MEDIA_PLAY -> if (playerServiceManager.isPlaying) {
                playerServiceManager.pause()
            } else {
                playerServiceManager.playPause()
            }
            // STOP maps to pause; no separate stop call is made.
            KeyEvent.KEYCODE_MEDIA_STOP -> playerServiceManager.pause()
            KeyEvent.KEYCODE_MEDIA_NEXT -> playerServiceManager.next()
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> playerServiceManager.previous()
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> playerServiceManager.playPause()
        }
    }
}
