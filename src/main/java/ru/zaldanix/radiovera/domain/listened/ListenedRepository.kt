/*
 * Contract exposing a stream with the list of all LastListening records.
 */
package ru.zaldanix.radiovera.domain.listened

import io.reactivex.rxjava3.core.Flowable
import ru.zaldanix.radiovera.domain.models.LastListening

interface ListenedRepository {

    fun getAllAudios(): Flowable<List<LastListening>>
}
