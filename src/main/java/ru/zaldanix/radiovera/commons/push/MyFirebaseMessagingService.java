/*
 * Handles Firebase Cloud Messaging. Each incoming message is logged and turned into a system
 * notification that opens MainActivity, with the title and text taken from the message's data map;
 * the message's notification part is only logged. When a new registration token arrives, the
 * service injects its RequestManager, passes the token to tokenAdd, and subscribes the device to
 * the "android" topic.
 */
package ru.zaldanix.radiovera.commons.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.annimon.stream.Optional;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import javax.inject.Inject;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.RadioVeraApplication;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.view.main.MainActivity;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    /**
     * Fixed id, so each new push replaces the previous notification instead of stacking beside it.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * Alternating off and on durations in milliseconds: wait 100, vibrate 100, wait 100, vibrate
     * 100.
     */
    private static final long[] VIBRATE_PATTERN = {100, 100, 100, 100};
    @Inject RequestManager requestManager;

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        Timber.d("Push from: %s", remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0)
            Timber.d("Push data payload: %s", remoteMessage.getData());

        //noinspection ResultOfMethodCallIgnored
        Optional.ofNullable(remoteMessage)
                .map(RemoteMessage::getNotification)
                .ifPresent(notification ->
                        Timber.d("Push Notification Body: %s", remoteMessage.getNotification().getBody()));

        // Runs for every message; keys absent from the data map leave the title or text null.
        sendNotification(remoteMessage.getData());
    }

    private void sendNotification(Map<String, String> data) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward by finishing any activities above it,
        // and ONE_SHOT lets the pending intent fire only once.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.foreground_sevice_channel_id);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later a notification needs an existing channel, so this channel is
            // created before posting. It reuses the foreground service channel's id and name
            // strings.
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.foreground_sevice_channel_name),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(data.get(TITLE))
                .setContentText(data.get(MESSAGE))
                .setVibrate(VIBRATE_PATTERN)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        // getSystemService may return null, in which case no notification is shown.
        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Injected here because sendRegistrationToServer reads requestManager; onMessageReceived
        // does not use it.
        RadioVeraApplication.get(this).getComponent().inject(this);
        Timber.d("Refreshed token");
        sendRegistrationToServer(token);
        FirebaseMessaging.getInstance().subscribeToTopic("android");
    }

    private void sendRegistrationToServer(String token) {
        // Subscribing starts the request. A result is only logged, and a failure is logged rather
        // than thrown.
        requestManager.tokenAdd(token)
                .subscribe(push -> {
                            if (push != null) Timber.d("Push id is: %s", push.getPushId());
                        },
                        e -> Timber.e(e, "Unable to add token"));
    }
}
