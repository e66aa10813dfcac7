/*
 * Room DAO for favourite audios, keyed in queries by audioId. Reads are Flowables that re-emit on
 * every table change, and writes are Completables.
 */
package ru.zaldanix.radiovera.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import ru.zaldanix.radiovera.domain.models.FavoritesAudioEntity

@Dao
interface FavoritesDao {

    @Query("SELECT * FROM FavoritesAudioEntity")
    fun getFavorites(): Flowable<List<FavoritesAudioEntity>>

    /**
     * LIMIT 1 means the list has at most one element, and it is empty when the audio is not a
     * favourite.
     */
    @Query("SELECT * FROM FavoritesAudioEntity WHERE audioId = :audioId LIMIT 1")
    fun getFavorite(audioId: String): Flowable<List<FavoritesAudioEntity>>

    /**
     * Adding an existing favourite replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFavorite(audio: FavoritesAudioEntity): Completable

    @Query("DELETE FROM FavoritesAudioEntity WHERE audioId= :id")
    fun removeFavorite(id: String): Completable

    @Query("DELETE FROM FavoritesAudioEntity")
    fun removeAllFavorite(): Completable

}
