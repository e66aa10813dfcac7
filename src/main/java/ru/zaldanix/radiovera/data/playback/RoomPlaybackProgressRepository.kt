package ru.zaldanix.radiovera.data.playback

import ru.zaldanix.radiovera.data.db.ListenedAudiosDao
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.ListenedAudioEntity

/**
 * Реализация репозитория для работы с прогрессом через Room DAO
 */
class RoomPlaybackProgressRepository(
    private val dao: ListenedAudiosDao
) : PlaybackProgressRepository {
    
    override suspend fun saveProgress(audio: Audio, positionMs: Long, durationMs: Long) {
        // Records are keyed by audioId, or by postId when audioId is missing.
        val mediaId = audio.audioId ?: audio.postId
        
        // Получаем существующую запись, чтобы не терять состояние isListened
        val existingEntity = dao.getById(mediaId)
        
        // Saving at any nonzero position clears the listened flag.
        val entity = ListenedAudioEntity(
            id = mediaId,
            audio = audio,
            program = audio.program ?: "",
            duration = durationMs.toInt(),
            currentTime = positionMs.toInt(),
            // Состояние isListened сохраняется только при нулевой позиции
            isListened = existingEntity?.isListened == true && positionMs == 0L
        )
        
        dao.upsert(entity)
    }
    
    override suspend fun markAsListened(mediaId: String) {
        val entity = dao.getById(mediaId)
        if (entity != null) {
            // If no record exists, nothing is stored.
            dao.upsert(entity.copy(isListened = true))
        }
    }
    
    override suspend fun getProgress(mediaId: String): Long? {
        return dao.getById(mediaId)?.currentTime?.toLong()
    }
    
    override suspend fun getProgressForPlayback(mediaId: String): Long? {
        val entity = dao.getById(mediaId) ?: return null
        
        // Условие 1: аудио не должно быть помечено как прослушанное
        if (entity.isListened) {
            return null
        }
        
        // Условие 2: currentTime должно быть больше 5 секунд
        if (entity.currentTime <= 5000) {
            return null
        }
        
        // Условие 3: currentTime должно быть меньше 95% от duration
        if (entity.duration > 0 && entity.currentTime.toDouble() / entity.duration >= 0.95) {
            return null
        }
        
        // Условие 4: оставшееся время должно быть не меньше 5 секунд
        val remainingTime = entity.duration.toLong() - entity.currentTime
        if (entity.duration > 0 && remainingTime < 5000) {
            return null
        }
        
        // Все условия выполнены
        return entity.currentTime.toLong()
    }
    
    override suspend fun isListened(mediaId: String): Boolean {
        // A missing record counts as not listened.
        return dao.getById(mediaId)?.isListened ?: false
    }
}
