/*
 * Builds, posts and removes the one foreground notification for the playback service. initialize
 * has to run first with a non-null service. It stores the service, sets up the channel on Android
 * O and later, and posts a placeholder notification while promoting the service to the foreground.
 * show then replaces that notification under the same id, using the shared custom layouts from
 * PlayerNotificationViewProvider, whose buttons broadcast to PlayerActionsReceiver. stop clears
 * notifications, and stopForeground also leaves the foreground state and stops the service.
 */
package ru.zaldanix.radiovera.player.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.app.TaskStackBuilder
import javax.inject.Inject
import javax.inject.Singleton
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.navigation.PendingIntentManager
import ru.zaldanix.radiovera.player.PlaybackState
import ru.zaldanix.radiovera.ui.ApplicationActivity

@Singleton
class PlayerNotification @Inject constructor(
    private val context: Context,
    private val intentManager: PendingIntentManager,
    private val playerNotificationViewProvider: PlayerNotificationViewProvider
) {
    /**
     * startForeground and show both post and promote under this one id, so each call replaces the
     * existing notification instead of adding another.
     */
    private val NOTIFICATION_ID = 1222

    /**
     * Only initialize sets this field. startForeground, show and stopForeground all read it and
     * throw if it was never set.
     */
    private lateinit var service: Service
    /**
     * Filled only on API 26 and later, where notification channels exist.
     */
    private var channelId = ""

    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    }

    fun initialize(service: Service?) {
        // A null argument keeps whatever service was stored before. If none was ever stored,
        // startForeground below throws.
        service?.let { this.service = it }
        if (SDK_INT >= Build.VERSION_CODES.O) {
            // The id has to be read before createChannel, which builds the channel with it.
            createChannelId()
            createChannel()
        }
        startForeground()
    }

    private fun createChannelId() {
        channelId = context.getString(R.string.foreground_sevice_channel_id)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        val notificationChannel = NotificationChannel(
            channelId,
            service.getString(R.string.foreground_sevice_channel_name),
            NotificationManager.IMPORTANCE_NONE
        ).apply {
            // Sound is cleared so that updates posted on this channel stay silent.
            setSound(null, null)
            lightColor = Color.BLUE
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }

        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun startForeground() {
        // Tapping the notification opens ApplicationActivity with its parent stack rebuilt. The
        // PendingIntent is immutable, with request code 0.
        val builder = NotificationCompat.Builder(service, channelId)
        val notificationIntent = Intent(service, ApplicationActivity::class.java)
        val taskStackBuilder =
            TaskStackBuilder.create(service.applicationContext).apply {
                addNextIntentWithParentStack(notificationIntent)
            }
        val pendingIntent = taskStackBuilder.getPendingIntent(
            0, PendingIntent.FLAG_IMMUTABLE
        )

        val notification: Notification = builder
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .setContentTitle("Готов к воспроизведению")
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSound(null)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()
        // The media-playback service type is passed only on API 29 and later. Earlier versions get
        // 0.
        notificationManager.notify(NOTIFICATION_ID, notification)
        ServiceCompat.startForeground(
            service,
            NOTIFICATION_ID,
            notification,
            if (SDK_INT >= 29) FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK else 0
        )
    }

    /**
     * Refreshes the custom layouts and reposts the notification, keeping the service in the
     * foreground. A null state returns before any view is changed.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("NewApi")
    fun show(
        name: String?,
        description: String?,
        imageBitmap: Bitmap?,
        state: PlaybackState?,
        isEfir: Boolean
    ) {
        // ------------ LAYOUT HERE ------------

        val viewSmall = playerNotificationViewProvider.remoteViewsSmall
        val viewBig = playerNotificationViewProvider.remoteViewsBig

        if (state == null) return
        playerNotificationViewProvider.populate(name, description)

        // This local value shadows the field and is read straight from resources, so show does not
        // depend on createChannelId having run.
        val channelId = context.getString(R.string.foreground_sevice_channel_id)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel is requested again on every call. For an id that already exists, Android
            // keeps the channel and may update only its name.
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    context.getString(R.string.foreground_sevice_channel_name),
                    NotificationManager.IMPORTANCE_NONE
                ).apply {
                    setSound(null, null)
                    lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                }
            )
        }

        // Only STOPPED shows the play icon. PLAYING or any other non-null state shows pause, so
        // the button reflects the action it will trigger.
        val icon = if (state == PlaybackState.STOPPED) {
            R.drawable.icon_player_play
        } else {
            R.drawable.icon_player_pause
        }
        viewBig.setImageViewResource(R.id.play, icon)
        viewSmall.setImageViewResource(R.id.play, icon)
        // When isEfir is true, previous and next are hidden in both layouts; when it is false,
        // they are shown again. Both branches are needed because the same RemoteViews objects
        // carry over between calls.
        if (isEfir) {
            viewBig.setViewVisibility(R.id.previous, View.GONE)
            viewBig.setViewVisibility(R.id.next, View.GONE)
            viewSmall.setViewVisibility(R.id.previous, View.GONE)
            viewSmall.setViewVisibility(R.id.next, View.GONE)
        } else {
            viewBig.setViewVisibility(R.id.previous, View.VISIBLE)
            viewBig.setViewVisibility(R.id.next, View.VISIBLE)
            viewSmall.setViewVisibility(R.id.previous, View.VISIBLE)
            viewSmall.setViewVisibility(R.id.next, View.VISIBLE)
        }

        try {
            val builder = NotificationCompat.Builder(context, channelId)
                .setContentTitle(name)
                .setContentText(description)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(intentManager.getNotificationPendingIntent())
                .setCustomBigContentView(viewBig)
                .setCustomContentView(viewSmall)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setSound(null)
                .setLocalOnly(true)

            val notification = builder.build()
            viewSmall.setImageViewBitmap(R.id.image, imageBitmap)
            viewBig.setImageViewBitmap(R.id.image, imageBitmap)

            notificationManager.notify(NOTIFICATION_ID, notification)
            // This call uses the service's own startForeground and passes no foreground service
            // type, unlike the ServiceCompat call in startForeground.
            service.startForeground(NOTIFICATION_ID, notification)
        } catch (e: Exception) {
            // Any exception from building, posting or promoting is only logged, so whatever
            // notification was last posted stays visible.
            Log.e("TAG", "show: ${e.message}", e)
        }
    }

    fun stop() {
        // cancelAll removes every notification this app has posted, not just the one with
        // NOTIFICATION_ID.
        notificationManager.cancelAll()
    }

    fun stopForeground() {
        stop()
        // From API 24 the flag overload is used, and before that the boolean one; both remove the
        // notification. stopSelf then ends the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            service.stopForeground(true)
        }
        service.stopSelf()
    }
}
