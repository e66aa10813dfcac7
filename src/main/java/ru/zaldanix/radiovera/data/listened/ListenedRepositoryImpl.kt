/*
 * Provides the history of listened audio as a stream. The DAO query first goes through the error
 * transformer, and each list it emits is then mapped to domain LastListening objects.
 */
package ru.zaldanix.radiovera.data.listened

import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

import ru.zaldanix.radiovera.data.db.ListenedAudiosDao
import ru.zaldanix.radiovera.di.ErrorTransformer
import ru.zaldanix.radiovera.domain.listened.ListenedRepository
import ru.zaldanix.radiovera.domain.models.LastListening
import ru.zaldanix.radiovera.domain.models.toDomain

class ListenedRepositoryImpl @Inject constructor(
        private val dao: ListenedAudiosDao,
        private val errorTransformer: ErrorTransformer
) : ListenedRepository {

    /**
     * The map comes after prepareRequest, so it sees only the lists that the prepared stream lets
     * through.
     */
    override fun getAllAudios(): Flowable<List<LastListening>> =
            errorTransformer.prepareRequest(dao.getAllAudios())
                    .map { audios -> audios.toDomain() }

}
