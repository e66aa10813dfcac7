/*
 * Relays the system volume-change broadcast to the app's Otto bus as an OnVolumeChanged event, so
 * bus subscribers need no receiver of their own.
 */
package ru.zaldanix.radiovera.commons.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import ru.zaldanix.radiovera.RadioVeraApplication;

public class VolumeChangesReceiver extends BroadcastReceiver {
    public static final String ACTION = "android.media.VOLUME_CHANGED_ACTION";

    @Inject Bus bus;

    @Override
    public void onReceive(Context context, Intent intent) {
        RadioVeraApplication.get(context).getComponent().inject(this);

        if (intent.getAction() == null || !intent.getAction().equals(ACTION))
            return;

        // A fresh event object per broadcast; it carries no data.
        bus.post(new OnVolumeChanged());
    }
}
