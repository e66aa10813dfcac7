/*
 * Holds only the integer id of a daily audio item.
 */
package ru.zaldanix.radiovera.domain.models

data class DailyAudio(val id: Int)
