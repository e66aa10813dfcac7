/*
 * Polls the current broadcast entry. Each poll fetches a time from GetWorldTimeCase, formats it
 * into date and time strings, asks RadioRepository for that moment's ether data and maps the
 * result to Efir. The polling runs in a flow that is shared as a StateFlow on an IO scope held by
 * this singleton.
 */
package ru.zaldanix.radiovera.data.stream

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx3.await
import ru.zaldanix.radiovera.domain.datetime.GetWorldTimeCase
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.domain.models.toEfir
import ru.zaldanix.radiovera.domain.radio.RadioRepository

@Singleton
class StreamRepository @Inject constructor(
    private val radioRepository: RadioRepository,
    private val getWorldTimeCase: GetWorldTimeCase
) {

    /**
     * SupervisorJob keeps a failing child from cancelling the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Emits first, then waits 15 s. Upstream starts with the first subscriber, stops 1 s after the
     * last one leaves, and holds null until the first fetch.
     */
    val streamInfo: StateFlow<Efir?> = flow {
        while (coroutineContext.isActive) {
            emit(fetchCurrentEfir())
            delay(UPDATE_INTERVAL_MS)
        }
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 1000L),
        initialValue = null
    )

    /**
     * Any failure in the three steps yields null, which is emitted like a result.
     */
    private suspend fun fetchCurrentEfir(): Efir? = runCatching {
        val dateTime = getWorldTimeCase.getTime().await()
        val (date, time) = formatDateTime(dateTime)
        radioRepository.getEtherData(date, time).await().toEfir()
    }.getOrNull()

    private fun formatDateTime(dateTime: OffsetDateTime): Pair<String, String> {
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy:MM:dd", Locale.getDefault())
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())

        return Pair(
            dateFormatter.format(dateTime),
            timeFormatter.format(dateTime)
        )
    }

    companion object {
        private const val UPDATE_INTERVAL_MS = 15_000L
    }
}
