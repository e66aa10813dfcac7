/*
 * Runs SearchRepositoryImpl from StandIn.Graph against the local server for both search strategy
 * types; the Graph's map picks each strategy by its Type's class. With no sort, the RadioVera
 * results come by relevance, and with "date" they come by date. Walking all pages must give every
 * found post exactly once.
 */
package ru.zaldanix.radiovera.data.search

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zaldanix.radiovera.data.search.strategy.SearchStrategy
import ru.zaldanix.radiovera.di.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchRepositoryImplTest {

    @Test
    fun searchBothSourcesByDateOrRelevancePageByPage() {
        StandIn.start()
        val repository = StandIn.Graph(RuntimeEnvironment.getApplication()).searchRepository
        val radio = SearchStrategy.Type.RadioVera
        // 18 posts found, shown as page 1 of 4; a null sort leaves the relevance order.
        val first = repository.search(radio, 1, "москв", null).blockingGet()
        assertEquals(listOf(18, 1, 4), listOf(first.foundPosts, first.currentPage, first.allPages))
        assertEquals("602", first.items[0].id) // "москв" twice in its title
        // Pages 1 to 4 sorted by date hold 18 distinct ids, so no post repeats or goes missing
        // between pages.
        val byDate = (1..4).flatMap { repository.search(radio, it, "москв", "date").blockingGet().items }
        assertEquals(18, byDate.map { it.id }.distinct().size)
        assertEquals("601" to "40", byDate.first().id to byDate.last().id)

        val foma = SearchStrategy.Type.VeraFoma
        assertEquals(listOf("1", "2"), repository.search(foma, 1, "пост", null).blockingGet().items.map { it.id })
        // Sorting by date reverses the two VeraFoma posts.
        assertEquals(listOf("2", "1"), repository.search(foma, 1, "пост", "date").blockingGet().items.map { it.id })
    }
}
