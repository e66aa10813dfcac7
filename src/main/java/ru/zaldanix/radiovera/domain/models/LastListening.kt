/*
 * Holds playback progress for one audio and converts it to its stored row.
 */
package ru.zaldanix.radiovera.domain.models

data class LastListening(
    val audio: Audio,
    val categoryTitle: String,
    val current: Int,
    val duration: Int,
    val isListened: Boolean,
)

/**
 * A null audioId is stored under an empty-string key.
 */
fun LastListening.toEntity() = ListenedAudioEntity(audio.audioId ?: "", audio, categoryTitle, duration, current, isListened)
