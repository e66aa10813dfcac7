/*
 * Checks RoomPlaybackProgressRepository against a Room database from buildRadioDatabase. A saved
 * position is read back for playback until the audio is marked listened. After that,
 * getProgressForPlayback gives null, while the stored row keeps its position.
 * ListenedRepositoryImpl reads the same listenedAudiosDao and must then see exactly that row: the
 * audio, its current time and the listened flag.
 */
package ru.zaldanix.radiovera.data.playback

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zaldanix.radiovera.data.db.buildRadioDatabase
import ru.zaldanix.radiovera.data.db.testAudio
import ru.zaldanix.radiovera.data.listened.ListenedRepositoryImpl
import ru.zaldanix.radiovera.di.ErrorTransformer
import ru.zaldanix.radiovera.di.ResourcesModule
import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomPlaybackProgressRepositoryTest {

    @Test
    fun progressIsSavedReadBackAndAudioMarkedListened() = runBlocking(Dispatchers.IO) {
        val context = RuntimeEnvironment.getApplication()
        val db = buildRadioDatabase(context)
        val progress = RoomPlaybackProgressRepository(db.listenedAudiosDao)
        val audio = testAudio("5")

        // 60 000 ms heard of 600 000 ms is a tenth of the audio, so the audio stays unlistened and
        // the position is offered for resuming.
        progress.saveProgress(audio, 60_000, 600_000)
        assertEquals(60_000L, progress.getProgressForPlayback("5"))
        assertFalse(progress.isListened("5"))
        // An id that was never saved has no row, so getProgress gives null rather than zero.
        assertNull(progress.getProgress("6"))

        progress.markAsListened("5")
        assertTrue(progress.isListened("5"))
        // Once the audio is listened, no resume position is offered, though the row still holds 60
        // 000, as checked below.
        assertNull(progress.getProgressForPlayback("5"))

        // ErrorTransformer needs an IsInternetAvailableCase, and this one always reports online.
        val online = object : IsInternetAvailableCase { override fun isAvailable() = true }
        val listened = ListenedRepositoryImpl(db.listenedAudiosDao, ErrorTransformer(Gson(), ResourcesModule(context), online))
        // single() fails unless exactly one row exists, so saving and then marking the same id
        // must update one row, not add a second.
        val last = listened.getAllAudios().blockingFirst().single()
        assertEquals(audio, last.audio)
        assertEquals(60_000, last.current)
        assertTrue(last.isListened)
    }
}
