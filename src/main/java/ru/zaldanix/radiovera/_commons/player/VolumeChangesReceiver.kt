/*
 * Turns the system volume-change broadcast into an OnVolumeChanged event on the Otto bus passed to
 * the constructor.
 */
package ru.zaldanix.radiovera._commons.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.squareup.otto.Bus
import dagger.android.AndroidInjection

class VolumeChangesReceiver(private val bus: Bus) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        // Any other action, or a null action, posts nothing.
        if (intent.action != null && intent.action == ACTION) {
            bus.post(OnVolumeChanged())
        }
    }

    companion object {

        const val ACTION = "android.media.VOLUME_CHANGED_ACTION"
    }
}
