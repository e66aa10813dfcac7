/*
 * Contract for favorite audio: streams of all favorites or of one audioId, adding, removing one or
 * all, and an isFavorite check that streams matching entities.
 */
package ru.zaldanix.radiovera.domain.favorites

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.FavoritesAudioEntity

interface FavoritesRepository {

    fun getFavorites(): Flowable<List<Audio>>

    fun getFavorite(audioId: String): Flowable<List<Audio>>

    fun addFavorite(audio: Audio): Completable

    fun removeAllFavorites(): Completable

    fun removeFavorites(id: String): Completable

    fun isFavorite(audioId: String): Flowable<List<FavoritesAudioEntity>>
}
