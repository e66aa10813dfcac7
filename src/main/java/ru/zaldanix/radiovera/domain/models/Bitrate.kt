/*
 * Choices for stream bitrate: three fixed rates and an automatic option.
 */
package ru.zaldanix.radiovera.domain.models

enum class Bitrate{
    BIT_32,
    BIT_64,
    BIT_128,
    BIT_AUTO
}
