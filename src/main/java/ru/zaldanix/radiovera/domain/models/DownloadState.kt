/*
 * Download lifecycle states, each paired with a fixed integer value.
 */
package ru.zaldanix.radiovera.domain.models

enum class DownloadState(val value: Int) {
    DOWNLOADING(0), DOWNLOADED(1),
}
