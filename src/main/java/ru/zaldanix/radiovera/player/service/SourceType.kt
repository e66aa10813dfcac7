/*
 * Names the two source kinds, AUDIO and STREAM, exposed through the nullable
 * PlayerControl.sourceType.
 */
package ru.zaldanix.radiovera.player.service

enum class SourceType {
    AUDIO,
    STREAM
}
