/*
 * Simple value holder wrapping a single non-null info string.
 */
package ru.zaldanix.radiovera.domain.models

data class AudioInfo(
    val info: String
)
