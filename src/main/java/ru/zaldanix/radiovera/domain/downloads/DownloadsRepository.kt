/*
 * Contract for downloaded audio: adding and removing records, updating an entity, and querying
 * either Audio models or DownLoadedAudioEntity rows that carry download state.
 */
package ru.zaldanix.radiovera.domain.downloads

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.DownLoadedAudioEntity

interface DownloadsRepository {

    fun removeDownloaded(id: Long): Completable

    fun removeAllDownloaded(): Completable

    /**
     * The Long overload gives a one-shot list of entities, while the String audioId overload below
     * streams Audio models.
     */
    fun getDownloadedAudio(id: Long): Single<List<DownLoadedAudioEntity>>

    fun getDownloadedAudio(audioId: String): Flowable<List<Audio>>

    fun getAudioWithDownLoadingState(): Flowable<List<DownLoadedAudioEntity>>

    fun addDownload(id: Long, audio: Audio): Completable

    fun addAudio(audio: Audio): Completable

    fun isDownloaded(audioId: String): Flowable<List<DownLoadedAudioEntity>>

    fun updateAudio(audioEntity: DownLoadedAudioEntity): Completable

    fun getDownloaded(): Flowable<List<Audio>>
}
