/*
 * Room DAO for the downloaded-audio table. Flowable queries re-emit whenever the table changes,
 * and Single and Completable ones run once per subscription. checkIsDownLoadedAudio runs
 * synchronously on the caller's thread.
 */
package ru.zaldanix.radiovera.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import ru.zaldanix.radiovera.domain.models.DownLoadedAudioEntity
import ru.zaldanix.radiovera.domain.models.DownloadState

@Dao
interface DownloadedAudioDao {

    @Query("SELECT * FROM DownLoadedAudioEntity")
    fun getDownLoaded(): Flowable<List<DownLoadedAudioEntity>>

    /**
     * Looks up by row id, while the overload below looks up by audioId; both return lists that are
     * empty when nothing matches.
     */
    @Query("SELECT * FROM DownLoadedAudioEntity WHERE id= :id")
    fun getDownLoadedAudio(id: Long): Single<List<DownLoadedAudioEntity>>

    /**
     * REPLACE makes this an upsert keyed by the table's primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDownloaded(audio: DownLoadedAudioEntity): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAudio(audio: DownLoadedAudioEntity): Completable

    @Query("DELETE FROM DownLoadedAudioEntity WHERE id=:id")
    fun removeDownloaded(id: Long): Completable

    @Query("DELETE FROM DownLoadedAudioEntity")
    fun removeAllDownloaded(): Completable

    @Query("SELECT * FROM DownLoadedAudioEntity WHERE audioId= :audioId")
    fun getDownLoadedAudio(audioId: String): Flowable<List<DownLoadedAudioEntity>>

    @Query("SELECT * FROM DownLoadedAudioEntity WHERE audioId= :audioId")
    fun checkIsDownLoadedAudio(audioId: String): List<DownLoadedAudioEntity>

    /**
     * With no argument it returns rows whose state equals DOWNLOADING's value, as the converter
     * stores it.
     */
    @Query("SELECT * FROM DownLoadedAudioEntity WHERE state = :state")
    fun getAudioWithDownLoadingState(state: Int = DownloadState.DOWNLOADING.value): Flowable<List<DownLoadedAudioEntity>>

}
