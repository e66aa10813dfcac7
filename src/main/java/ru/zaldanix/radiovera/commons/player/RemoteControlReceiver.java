/*
 * Turns media-button broadcasts into PlayerServiceManager calls. Each key acts on its down event
 * only. The headset hook is ignored while PhoneStateReceiver has marked a call in progress in
 * their shared preferences file.
 */
package ru.zaldanix.radiovera.commons.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import javax.inject.Inject;

import ru.zaldanix.radiovera.RadioVeraApplication;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

/**
 * Ресивер, ловит нажатие медиа-кнопок
 */
public class RemoteControlReceiver extends BroadcastReceiver {
    @Inject
    PlayerServiceManager playerServiceManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        RadioVeraApplication.get(context).getComponent().inject(this);
        SharedPreferences preferences = context.getSharedPreferences(PhoneStateReceiver.PREFERENCES_STORAGE_NAME, Context.MODE_PRIVATE);

        if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()))
            return;

        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

        // Returning on ACTION_UP means a press, which sends both a down and an up event, triggers
        // one action rather than two.
        if (keyEvent != null) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP)
                return;

            // Key codes not listed below fall through with no action.
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    playerServiceManager.next();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    playerServiceManager.previous();
                    break;
                // PLAY pauses when already playing; otherwise playPause starts playback.
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    if (playerServiceManager.isPlaying()) {
                        playerServiceManager.pause();
                    } else {
                        playerServiceManager.playPause();
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    playerServiceManager.pause();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    playerServiceManager.playPause();
                    break;
                // Skipped while CALL_IN_PROGRESS is true (set at RINGING, cleared at IDLE), so a
                // hook press during a ringing or active call does not toggle the radio.
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    if (preferences.getBoolean(PhoneStateReceiver.CALL_IN_PROGRESS, false)) {
                        break;
                    }
                    playerServiceManager.playPause();
                    break;
            }
        }
    }
}
