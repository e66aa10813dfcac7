/*
 * Creates an immutable PendingIntent that launches ApplicationActivity, for attaching to a
 * notification. Request code 0 with an equal intent yields the same PendingIntent each time.
 */
package ru.zaldanix.radiovera.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.zaldanix.radiovera.ui.ApplicationActivity

class PendingIntentManager @Inject constructor(
    private val context: Context
) {

    fun getNotificationPendingIntent(): PendingIntent {
        val notificationIntent = Intent(context, ApplicationActivity::class.java)

        return PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}
