/*
 * Pauses playback when a phone call starts ringing and resumes it when the line goes idle, but
 * only if this receiver paused it. Two booleans in a private SharedPreferences file carry state
 * between broadcasts. One marks a call in progress, and RemoteControlReceiver reads it. The other
 * records that playback should resume after the call.
 */
package ru.zaldanix.radiovera._commons.player

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import ru.zaldanix.radiovera.player.service.PlayerServiceManager

class PhoneStateReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var playerServiceManager: PlayerServiceManager

    override fun onReceive(context: Context, intent: Intent) {
        // DaggerBroadcastReceiver injects playerServiceManager here.
        super.onReceive(context, intent)
        if (intent.action != null && intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            val sp = context.getSharedPreferences(PREFERENCES_STORAGE_NAME, Context.MODE_PRIVATE)
            val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)!!
            if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                sp.edit().putBoolean(CALL_IN_PROGRESS, true).apply()
                if (playerServiceManager.isPlaying) {
                    playerServiceManager.pause()
                    // Set only when this receiver really paused playback, so a call that rings
                    // while the player is stopped does not start playback at idle.
                    sp.edit().putBoolean(PLAY_FLAG, true).apply()
                }
            } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                sp.edit().putBoolean(CALL_IN_PROGRESS, false).apply()
                // OFFHOOK is not handled, so an answered call keeps both flags as they are until
                // IDLE arrives.
                if (sp.getBoolean(PLAY_FLAG, false)) {
                    playerServiceManager.resume()
                    // Cleared so that a later IDLE broadcast does not resume playback a second
                    // time.
                    sp.edit().putBoolean(PLAY_FLAG, false).apply()
                }
            }
        }
    }

    /**
     * RemoteControlReceiver reads these keys and this file name too, so renaming any of them
     * breaks the call check there.
     */
    companion object {

        const val CALL_IN_PROGRESS = "CALL_IN_PROGRESS"
        const val PLAY_FLAG = "TO_PLAY_AFTER_CALL_END"
        const val PREFERENCES_STORAGE_NAME = "ru.zaldanix.radiovera.call_state"
    }
}
