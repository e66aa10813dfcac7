/*
 * Room DAO for listening progress: a Flowable of all rows for observers, plus coroutine-based
 * lookup and upsert by audioId.
 */
package ru.zaldanix.radiovera.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.rxjava3.core.Flowable
import ru.zaldanix.radiovera.domain.models.ListenedAudioEntity

@Dao
interface ListenedAudiosDao {

    @Query("SELECT * FROM ListenedAudioEntity")
    fun getAllAudios(): Flowable<List<ListenedAudioEntity>>

    /**
     * Returns null when the audio has no stored row; upsert replaces the row with the same
     * audioId.
     */
    @Query("SELECT * FROM ListenedAudioEntity WHERE audioId =:id")
    suspend fun getById(id: String): ListenedAudioEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(audio: ListenedAudioEntity)

}
