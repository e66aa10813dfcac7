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
        repository.addFavorite(testAudio("5")).subscribeOn(Schedulers.io()).blockingAwait()

        val favorite = repository.getFavorites().blockingFirst().single()
        assertEquals("5", favorite.audioId)
        assertEquals("Программа", favorite.program)
        assertEquals(listOf(15, 2), favorite.terms)
        assertEquals(1, repository.isFavorite("5").blockingFirst().size)

        repository.removeFavorites("5").subscribeOn(Schedulers.io()).blockingAwait()
        assertTrue(repository.getFavorites().blockingFirst().isEmpty())
    }
}
