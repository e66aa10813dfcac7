package ru.zaldanix.radiovera.data.playback

import ru.zaldanix.radiovera.domain.models.Audio

/**
 * Интерфейс для работы с прогрессом воспроизведения
 */
interface PlaybackProgressRepository {
    /**
     * Сохранить прогресс воспроизведения для аудио
     */
    suspend fun saveProgress(audio: Audio, positionMs: Long, durationMs: Long)
    
    /**
     * Отметить аудио как прослушанное
     */
    suspend fun markAsListened(mediaId: String)
    
    /**
     * Получить сохранённую позицию воспроизведения для аудио
     * @return позиция в миллисекундах, или null если не найдено
     */
    suspend fun getProgress(mediaId: String): Long?
    
    /**
     * Получить сохранённую позицию воспроизведения для аудио с учётом условий:
     * - Аудио не должно быть помечено как прослушанное (isListened = false)
     * - currentTime должно быть больше 5 секунд
     * - При известной duration: currentTime должно быть меньше 95% от duration
     * - При известной duration: оставшееся время (duration - currentTime) должно быть не меньше 5 секунд
     * @return позиция в миллисекундах, или null если условия не выполнены
     */
    suspend fun getProgressForPlayback(mediaId: String): Long?
    
    /**
     * Проверить, помечено ли аудио как прослушанное
     */
    suspend fun isListened(mediaId: String): Boolean
}
