/*
 * Turns taps on the player notification's buttons into player commands. Each broadcast's action is
 * one of the constants that PlayerNotificationViewProvider puts on its button intents, and it is
 * mapped to one PlayerServiceManager call.
 */
package ru.zaldanix.radiovera.player.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import dagger.android.AndroidInjection
import javax.inject.Inject
import ru.zaldanix.radiovera.player.notification.PlayerNotificationViewProvider.Companion.CLOSE
import ru.zaldanix.radiovera.player.notification.PlayerNotificationViewProvider.Companion.NEXT
import ru.zaldanix.radiovera.player.notification.PlayerNotificationViewProvider.Companion.PLAY
import ru.zaldanix.radiovera.player.notification.PlayerNotificationViewProvider.Companion.PREVIOUS
import ru.zaldanix.radiovera.player.service.PlayerServiceManager

class PlayerActionsReceiver: BroadcastReceiver() {
    @Inject
    lateinit var playerServiceManager: PlayerServiceManager

    override fun onReceive(context: Context, intent: Intent) {
        // Injection has to happen before the when block, because reading the lateinit manager
        // before it is set throws.
        AndroidInjection.inject(this, context)

        val action = intent.action
        // isEmpty covers both null and empty actions. A non-empty action that is not listed falls
        // into the empty else branch and is ignored.
        if (TextUtils.isEmpty(action)) return

        when (action) {
            NEXT -> playerServiceManager.next()
            PREVIOUS -> playerServiceManager.previous()
            CLOSE -> playerServiceManager.close()
            PLAY -> playerServiceManager.playPause()
            else -> {}
        }
    }
}
