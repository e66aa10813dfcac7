/*
 * Saves three categories through CategoriesRepositoryImpl into the app's Room database, then saves
 * them again in a new order. Reading back must follow the new order and keep each category's flags
 * and name.
 */
package ru.zaldanix.radiovera.data.categoies

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.zaldanix.radiovera.data.db.buildRadioDatabase
import ru.zaldanix.radiovera.data.radio.RadioApi
import ru.zaldanix.radiovera.di.ErrorTransformer
import ru.zaldanix.radiovera.di.ResourcesModule
import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCase
import ru.zaldanix.radiovera.domain.models.Category

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesRepositoryImplTest {

    @Test
    fun chosenCategoriesAreSavedInTheirOrderAndReadBack() {
        val context = RuntimeEnvironment.getApplication()
        // The Retrofit API with a localhost base URL and the always-online case only fill
        // constructor parameters. The assertions read what updateCategories wrote to the database.
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(RadioApi::class.java)
        val online = object : IsInternetAvailableCase { override fun isAvailable() = true }
        val repository = CategoriesRepositoryImpl(api, ErrorTransformer(Gson(), ResourcesModule(context), online), buildRadioDatabase(context))
        val a = Category(id = 2, name = "Евангелие", isChosen = true)
        val b = Category(id = 1523, name = "Псалтирь")
        val c = Category(id = 1525, name = "Светлый вечер на сегодня", isChosen = true, forToday = true)
        // subscribeOn(Schedulers.io()) keeps the Room write off the test thread, and blockingAwait
        // waits for it to finish. mapIndexed gives a, b and c the orders 0, 1 and 2.
        repository.updateCategories(listOf(a, b, c).mapIndexed { i, it -> it.copy(order = i) })
            .subscribeOn(Schedulers.io()).blockingAwait()

        // Reordered as SettingsViewModel does: the list position becomes the order.
        repository.updateCategories(listOf(c, a, b).mapIndexed { i, it -> it.copy(order = i) })
            .subscribeOn(Schedulers.io()).blockingAwait()

        // After the second save c has order 0, a has 1 and b has 2, so the list is expected in
        // that order.
        val saved = repository.getCategoriesList().blockingGet()
        assertEquals(listOf(c.localId, a.localId, b.localId), saved.map { it.localId })
        // Flags travel with each category through the reorder: c is chosen and for today, a is
        // only chosen, b is neither.
        assertEquals(listOf(true, true, false), saved.map { it.isChosen })
        assertEquals(listOf(true, false, false), saved.map { it.forToday })
        assertEquals("Псалтирь", saved[2].name)
    }
}
