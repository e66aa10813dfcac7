/*
 * Holds the big and small RemoteViews for the player notification and wires their buttons to
 * broadcasts. As a singleton it builds them once, and PlayerNotification then changes those same
 * objects on every update. Each button sends an explicit intent to PlayerActionsReceiver whose
 * action is one of the companion constants.
 */
package ru.zaldanix.radiovera.player.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import javax.inject.Inject
import javax.inject.Singleton
import ru.zaldanix.radiovera.R

@Singleton
class PlayerNotificationViewProvider @Inject constructor(private val context: Context) {
    var remoteViewsBig: RemoteViews
        private set
    var remoteViewsSmall: RemoteViews
        private set

    init {
        remoteViewsBig = RemoteViews(context.packageName, R.layout.notification_player)
        remoteViewsSmall = RemoteViews(context.packageName, R.layout.notification_player_small)

        val intentNext = Intent(context, PlayerActionsReceiver::class.java)
        intentNext.action = NEXT
        // Each action has its own request code: next 0, previous 1, play 2, close 3. Next and
        // previous are wired only on the big layout, so only play and close respond on the small
        // one.
        remoteViewsBig.setOnClickPendingIntent(R.id.next, PendingIntent.getBroadcast(context, 0, intentNext, PendingIntent.FLAG_IMMUTABLE))

        val intentPrevious = Intent(context, PlayerActionsReceiver::class.java)
        intentPrevious.action = PREVIOUS
        remoteViewsBig.setOnClickPendingIntent(R.id.previous, PendingIntent.getBroadcast(context, 1, intentPrevious, PendingIntent.FLAG_IMMUTABLE))

        val intentPlay = Intent(context, PlayerActionsReceiver::class.java)
        intentPlay.action = PLAY
        remoteViewsBig.setOnClickPendingIntent(R.id.play, PendingIntent.getBroadcast(context, 2, intentPlay, PendingIntent.FLAG_IMMUTABLE))
        // Both layouts get the same intent and request code for play. Close below works the same
        // way.
        remoteViewsSmall.setOnClickPendingIntent(R.id.play, PendingIntent.getBroadcast(context, 2, intentPlay, PendingIntent.FLAG_IMMUTABLE))

        val intentClose = Intent(context, PlayerActionsReceiver::class.java)
        intentClose.action = CLOSE
        remoteViewsBig.setOnClickPendingIntent(R.id.close, PendingIntent.getBroadcast(context, 3, intentClose, PendingIntent.FLAG_IMMUTABLE))
        remoteViewsSmall.setOnClickPendingIntent(R.id.close, PendingIntent.getBroadcast(context, 3, intentClose, PendingIntent.FLAG_IMMUTABLE))
    }

    /**
     * Writes the same title and description into both layouts. Null values are passed through
     * unchanged.
     */
    fun populate(title: String?, desc: String?) {
        remoteViewsBig.setTextViewText(R.id.title, title)
        remoteViewsBig.setTextViewText(R.id.description, desc)
        remoteViewsSmall.setTextViewText(R.id.title, title)
        remoteViewsSmall.setTextViewText(R.id.description, desc)
    }

    companion object {
        /**
         * PlayerActionsReceiver compares against these same constants, so the values have to stay
         * distinct or two buttons will run the same command.
         */
        const val PREVIOUS = "previous"
        const val NEXT = "next"
        const val PLAY = "play"
        const val CLOSE = "close"
    }
}
