/*
 * Pauses playback when the phone starts ringing, and resumes it when the line goes idle if that
 * ringing is what paused it. Both flags live in a private SharedPreferences file rather than in
 * fields, so they carry over from the ringing broadcast to the idle one. RemoteControlReceiver
 * reads CALL_IN_PROGRESS from the same file.
 */
package ru.zaldanix.radiovera.commons.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import javax.inject.Inject;

import ru.zaldanix.radiovera.RadioVeraApplication;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public class PhoneStateReceiver extends BroadcastReceiver {

    public static final String CALL_IN_PROGRESS = "CALL_IN_PROGRESS";
    public static final String PREFERENCES_STORAGE_NAME = "ru.zaldanix.radiovera.call_state";
    public static final String PLAY_FLAG = "TO_PLAY_AFTER_CALL_END";

    @Inject
    PlayerServiceManager playerServiceManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null || !intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
            return;

        // The manager is injected on each broadcast after the action check, so it is set before
        // the state branches use it.
        RadioVeraApplication.get(context).getComponent().inject(this);
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_STORAGE_NAME, Context.MODE_PRIVATE);

        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (state == null) {
            return;
        }

        // Only RINGING and IDLE act; OFFHOOK leaves both flags unchanged, so a call placed from
        // this phone neither pauses playback nor marks a call in progress.
        if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
            preferences.edit().putBoolean(CALL_IN_PROGRESS, true).apply();
            if (playerServiceManager.isPlaying()) {
                playerServiceManager.pause();
                preferences.edit().putBoolean(PLAY_FLAG, true).apply();
            }
        } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
            preferences.edit().putBoolean(CALL_IN_PROGRESS, false).apply();
            // Example: playing at RINGING, so pause and PLAY_FLAG=true; at IDLE resume and clear
            // it. If nothing was playing at RINGING, the flag stays false and IDLE only clears
            // CALL_IN_PROGRESS.
            if (preferences.getBoolean(PLAY_FLAG, false)) {
                playerServiceManager.resume();
                preferences.edit().putBoolean(PLAY_FLAG, false).apply();
            }
        }
    }
}
