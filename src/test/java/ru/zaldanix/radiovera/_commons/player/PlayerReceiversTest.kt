package ru.zaldanix.radiovera._commons.player

import android.content.Intent
import android.telephony.TelephonyManager
import android.view.KeyEvent
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zaldanix.radiovera.player.service.PlayerHarness
import ru.zaldanix.radiovera.player.service.PlayerTestApp

/** The receivers as the manifest registers them, acting on a playing list (repeat-one keeps the short file going). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerTestApp::class)
class PlayerReceiversTest {
    private lateinit var h: PlayerHarness

    @Before
    fun play() {
        h = PlayerHarness()
        h.manager.changeRepeatMode()
        h.manager.startPlay("Псалтирь", h.radioRepository.getAudios("1523", 0).blockingGet().first, 0)
        h.until { h.manager.isPlaying }
    }

    @After
    fun stop() = h.release()

    @Test
    fun ringingCallPausesAndIdleResumes() {
        fun call(state: String) = h.app.sendBroadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
        )
        call(TelephonyManager.EXTRA_STATE_RINGING)
        h.until { !h.manager.isPlaying }
        call(TelephonyManager.EXTRA_STATE_IDLE)
        h.until { h.manager.isPlaying }
    }

    @Test
    fun mediaButtonTogglesPlay() {
        // Called as the system calls it: Robolectric's sendBroadcast hands this manifest receiver each intent twice.
        fun press(key: Int = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) = RemoteControlReceiver().onReceive(h.app,
            Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, key)))
        press()
        h.until { !h.manager.isPlaying }
        press()
        h.until { h.manager.isPlaying }
        // With no call in progress the headset's hook button toggles too.
        press(KeyEvent.KEYCODE_HEADSETHOOK)
        h.until { !h.manager.isPlaying }
    }
}
