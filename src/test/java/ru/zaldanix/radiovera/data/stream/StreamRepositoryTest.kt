/*
 * Checks that StreamRepository, built from the radio repository and GetWorldTimeCaseImpl,
 * publishes a non-null program. The test compares that program's name with the one it expects for
 * the current local hour.
 */
package ru.zaldanix.radiovera.data.stream

import android.app.Application
import java.time.LocalTime
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zaldanix.radiovera.data.datetime.GetWorldTimeCaseImpl
import ru.zaldanix.radiovera.di.StandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamRepositoryTest {

    @Test
    fun nowPlayingTitle() {
        StandIn.start()
        val graph = StandIn.Graph(RuntimeEnvironment.getApplication())
        val streamRepository = StreamRepository(graph.radioRepository, GetWorldTimeCaseImpl())
        val hour = LocalTime.now().hour
        // streamInfo starts as null, so the test waits up to 20 s for its first non-null value.
        val efir = runBlocking { withTimeout(20_000) { streamRepository.streamInfo.filterNotNull().first() } }
        // Hour bands are checked in order. For example, hour 9 fails the first test (below 8) and
        // passes the second (below 12), so it expects the morning program.
        val expected = when {
            hour < 8 -> "Ночной эфир"
            hour < 12 -> "Утро"
            hour < 20 -> "Пешком по Москве"
            else -> "Светлый вечер"
        }
        assertEquals(expected, efir.name)
    }
}
