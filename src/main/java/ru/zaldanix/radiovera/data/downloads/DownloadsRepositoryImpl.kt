/*
 * Implements DownloadsRepository by passing each call to the downloaded-audio DAO from
 * RadioDatabase. Methods that return Audio map the entity lists to domain objects; the others
 * return the raw entities.
 */
package ru.zaldanix.radiovera.data.downloads

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import ru.zaldanix.radiovera.data.db.DownloadedAudioDao
import ru.zaldanix.radiovera.data.db.RadioDatabase
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.DownLoadedAudioEntity
import ru.zaldanix.radiovera.domain.models.toDomain
import ru.zaldanix.radiovera.domain.models.toDownloadedAudiosEntity

class DownloadsRepositoryImpl @Inject constructor(
    private val database: RadioDatabase
) : DownloadsRepository {

    /**
     * Obtained once at construction and shared by every method.
     */
    private val dao: DownloadedAudioDao = database.getDownloadedAudioDao()

    override fun addAudio(audio: Audio): Completable =
        dao.addDownloaded(audio.toDownloadedAudiosEntity())

    override fun getDownloadedAudio(audioId: String): Flowable<List<Audio>> =
        dao.getDownLoadedAudio(audioId).map { it.toDomain() }

    /**
     * Same DAO query as getDownloadedAudio(String) but without mapping, so callers see entity
     * fields such as state.
     */
    override fun isDownloaded(audioId: String): Flowable<List<DownLoadedAudioEntity>> =
        dao.getDownLoadedAudio(audioId)

    /**
     * The entity id is replaced with the DownloadManager id, which lets getDownloadedAudio(Long)
     * find this row when the completion broadcast arrives.
     */
    override fun addDownload(id: Long, audio: Audio): Completable {
        return dao.addDownloaded(audio.toDownloadedAudiosEntity().apply { this.id = id })
    }

    override fun removeDownloaded(id: Long): Completable = dao.removeDownloaded(id)

    override fun removeAllDownloaded(): Completable = dao.removeAllDownloaded()

    override fun getDownloaded(): Flowable<List<Audio>> = dao.getDownLoaded().map { it.toDomain() }

    override fun updateAudio(audioEntity: DownLoadedAudioEntity): Completable =
        dao.updateAudio(audioEntity)

    /**
     * A Single rather than a Flowable, so it emits the current rows once instead of following
     * later changes.
     */
    override fun getDownloadedAudio(id: Long): Single<List<DownLoadedAudioEntity>> =
        dao.getDownLoadedAudio(id)

    override fun getAudioWithDownLoadingState(): Flowable<List<DownLoadedAudioEntity>> =
        dao.getAudioWithDownLoadingState()
}
