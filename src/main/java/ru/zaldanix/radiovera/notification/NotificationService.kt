/*
 * Turns incoming push messages that carry both a notification title and body into system
 * notifications that open ApplicationActivity, passing the message's "ACTION" data value as an
 * extra. createNotification builds a pending intent with a back stack, registers the
 * high-importance channel on Android O and later, and then posts only if
 * isNotificationChannelEnabled reports that the channel or app notifications are on. Any other
 * message is dropped without a trace.
 */
package ru.zaldanix.radiovera.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.ui.ApplicationActivity

class NotificationService : FirebaseMessagingService() {

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    // Both fields must be non-null. A data-only message, or one missing either field, produces no
    // notification.
    if (remoteMessage.notification?.title != null && remoteMessage.notification?.body != null) {
      val title = remoteMessage.notification?.title.toString()
      val body = remoteMessage.notification?.body.toString()

      createNotification(title, body, remoteMessage)
    }
  }

  private fun createNotification(title: String, body: String, remoteMessage: RemoteMessage) {
    val notificationManager =
      getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val notificationChannelId = getString(R.string.notification_channel_id)

    // Random id serves both as the notification id and the pending intent request code
    val notificationId = (Int.MIN_VALUE..Int.MAX_VALUE).random()

    // This is null when the data map has no "ACTION" key, and the extra is then stored as a null
    // string.
    val action = remoteMessage.data["ACTION"]

    val bundle =  Bundle().apply {
      putString("ACTION", action)
    }

    val intent = Intent(this, ApplicationActivity::class.java)
      .putExtras(bundle)

    // From Android 12 a pending intent must declare its mutability. Older versions get
    // FLAG_UPDATE_CURRENT so that a repeated request code refreshes the extras.
    val pendingIntentFlags =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_MUTABLE
      } else {
        PendingIntent.FLAG_UPDATE_CURRENT
      }

    val pendingIntent =
      TaskStackBuilder.create(this)
        .run {
          // The activity's declared parent activities are placed below it, so pressing Back from
          // the opened screen walks through them.
          addNextIntentWithParentStack(intent)
          getPendingIntent(
            notificationId,
            pendingIntentFlags
          )
        }

    // Channels exist only from API 26. Creating the channel on every message is allowed, and a
    // channel that already exists keeps the importance the user has set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationChannel =
        NotificationChannel(
          notificationChannelId,
          getString(R.string.notification_channel_name),
          NotificationManager.IMPORTANCE_HIGH
        )
      with(notificationChannel) {
        description = getString(R.string.notification_channel_description)
        enableLights(true)
        lightColor = Color.BLUE
        // Timings alternate between off and on in milliseconds: start at once, vibrate 500, pause
        // 200, vibrate 500.
        vibrationPattern = longArrayOf(0, 500, 200, 500)
        enableVibration(true)
        setShowBadge(true)
        notificationManager.createNotificationChannel(this)
      }
    }

    val notification = NotificationCompat.Builder(
      applicationContext,
      notificationChannelId
    )
      .setSmallIcon(R.mipmap.ic_launcher)
      .setContentTitle(title)
      .setContentText(body)
      .setAutoCancel(true)
      .setSmallIcon(R.mipmap.ic_launcher)
      .setColor(
        ContextCompat.getColor(
          this,
          R.color.colorPrimary
        )
      )
      .setContentIntent(pendingIntent)
      .build()

    // A channel muted by the user still gets its notification built here, but it is never posted.
    if (isNotificationChannelEnabled(notificationChannelId)) {
      notificationManager.notify(notificationId, notification)
    }
  }


  /**
   * On O and later this returns false for an empty id, and otherwise true unless the channel's
   * importance is NONE. Below O it falls back to the app-wide notification switch.
   */
  private fun isNotificationChannelEnabled(channelId: String): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (!TextUtils.isEmpty(channelId)) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = manager.getNotificationChannel(channelId)
        return channel.importance != NotificationManager.IMPORTANCE_NONE
      }
      return false
    } else {
      return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
  }

  override fun onNewToken(token: String) {}
}
