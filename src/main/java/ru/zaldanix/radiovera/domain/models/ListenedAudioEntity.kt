/*
 * Defines a Room table of listened audio keyed by audioId and converts it back to LastListening
 * records.
 */
package ru.zaldanix.radiovera.domain.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "ListenedAudioEntity"
)
/**
 * Keying on audioId allows one row per audio.
 */
data class ListenedAudioEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "audioId") val id: String,
    val audio: Audio,
    val program: String,
    val duration: Int,
    val currentTime: Int,
    val isListened: Boolean,
)

/**
 * Reverses LastListening.toEntity, restoring program as categoryTitle and currentTime as current.
 */
fun ListenedAudioEntity.toDomain() = LastListening(audio, program, currentTime, duration, isListened)

fun List<ListenedAudioEntity>.toDomain(): List<LastListening> = mutableListOf<LastListening>().apply {
    this@toDomain.forEach {
        add(it.toDomain())
    }
}
