/*
 * Writes a boolean, a long and the repeat mode through one PrefsModule, then reads them through a
 * second one on the same context. The values must therefore live in storage, not in the instance.
 * A key never written returns the default passed to get.
 */
package ru.zaldanix.radiovera.di

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsModuleTest {

    @Test
    fun preferencesSurviveANewPrefsModule() {
        val context = RuntimeEnvironment.getApplication()
        PrefsModule(context).apply {
            set("skipListened", false)
            set("banner_close_date", 1_700_000_000_000L)
            currentRepeatMode = 1
        }

        val prefs = PrefsModule(context)
        assertEquals(false, prefs.get("skipListened", true))
        assertEquals(1_700_000_000_000L, prefs.get("banner_close_date", 0L))
        assertEquals(1, prefs.currentRepeatMode)
        assertEquals(true, prefs.get("shuffle_state_key", true))
    }
}
