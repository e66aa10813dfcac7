/*
 * Turns the music stream volume into a Flow: each collector registers its own observer on the
 * system settings provider, gets the current volume at once, then receives a value whenever a
 * settings change leaves the volume different from the last one seen; closing the flow unregisters
 * the observer.
 */
package ru.zaldanix.radiovera._commons.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Громкость музыкального потока; новое значение отправляется только при изменении */
fun Context.volumeFlow(): Flow<Int> = callbackFlow {
    val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Observer callbacks run on the main thread.
    val handler = Handler(mainLooper)

    val obs = object : ContentObserver(handler) {
        private var lastVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC)

        override fun onChange(selfChange: Boolean) {
            val cur = am.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (cur != lastVolume) {
                trySend(cur)
                lastVolume = cur
            }
        }
    }

    // Подписываемся на системную базу настроек — ловим все изменения громкости
    contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, obs)

    trySend(am.getStreamVolume(AudioManager.STREAM_MUSIC))

    awaitClose { contentResolver.unregisterContentObserver(obs) }
}
