/*
 * Gives the domain layer access to stored favorites by passing each call to a DAO and converting
 * between domain Audio objects and stored favorite entities. Add and remove calls return
 * Completable results from the DAO. Read calls return Flowable streams whose emitted entity lists
 * are mapped to Audio lists.
 */
package ru.zaldanix.radiovera.data.favorites

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject

import ru.zaldanix.radiovera.data.db.FavoritesDao
import ru.zaldanix.radiovera.data.db.RadioDatabase
import ru.zaldanix.radiovera.domain.favorites.FavoritesRepository
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.FavoritesAudioEntity
import ru.zaldanix.radiovera.domain.models.toDomain
import ru.zaldanix.radiovera.domain.models.toFavoritesEntity

class FavoritesRepositoryImpl @Inject constructor(
        private val db: RadioDatabase
) : FavoritesRepository {
    /**
     * Taken from the database once, in init, and used by every method below.
     */
    private val dao: FavoritesDao

    init {
        dao = db.getFavoritesDao()
    }

    override fun addFavorite(audio: Audio): Completable {
        return dao.addFavorite(audio.toFavoritesEntity())
    }

    override fun removeFavorites(id: String): Completable {
        return dao.removeFavorite(id)
    }

    override fun removeAllFavorites(): Completable {
        return dao.removeAllFavorite()
    }

    override fun getFavorites(): Flowable<List<Audio>> {
        return dao.getFavorites()
                .map { audio -> audio.toDomain() }
    }

    /**
     * Emits a list rather than a single Audio, so a missing id shows up as an empty list.
     */
    override fun getFavorite(audioId: String): Flowable<List<Audio>> {
        return dao.getFavorite(audioId)
                .map { audio -> audio.toDomain() }
    }

    /**
     * Runs the same DAO query as getFavorite but leaves out the mapping, so it emits the stored
     * entities unchanged.
     */
    override fun isFavorite(audioId: String): Flowable<List<FavoritesAudioEntity>> {
        return dao.getFavorite(audioId)
    }


}
