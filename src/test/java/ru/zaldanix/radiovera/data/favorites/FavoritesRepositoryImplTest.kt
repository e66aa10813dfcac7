/*
 * Adds one audio through FavoritesRepositoryImpl and checks that it is stored with its program and
 * terms. Then removes it again, watching one getFavorites stream that emits the list after each
 * change.
 */
package ru.zaldanix.radiovera.data.favorites

import android.app.Application
import org.robolectric.RuntimeEnvironment
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zaldanix.radiovera.data.db.buildRadioDatabase
import ru.zaldanix.radiovera.data.db.testAudio

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesRepositoryImplTest {

    @Test
    fun favoriteIsAddedListedAndRemoved() {
        val repository = FavoritesRepositoryImpl(buildRadioDatabase(RuntimeEnvironment.getApplication()))
        // One subscription for the whole test, as the favourites screen keeps it: each change is listed again.
        val lists = repository.getFavorites().test().awaitCount(1)
        // The Room write runs on the io scheduler, and blockingAwait waits for it before the next
        // emission is awaited.
        repository.addFavorite(testAudio("5")).subscribeOn(Schedulers.io()).blockingAwait()

        // Emission 0 is the list before the insert and emission 1 the list after it, so index 1
        // holds the added audio.
        val favorite = lists.awaitCount(2).values()[1].single()
        assertEquals("5", favorite.audioId)
        assertEquals("Программа", favorite.program)
        assertEquals(listOf(15, 2), favorite.terms)
        // isFavorite lists the matching rows, so exactly one entry means the audio is stored once.
        assertEquals(1, repository.isFavorite("5").blockingFirst().size)

        repository.removeFavorites("5").subscribeOn(Schedulers.io()).blockingAwait()
        // The third emission, after the removal, must be empty.
        assertTrue(lists.awaitCount(3).values()[2].isEmpty())
    }
}
