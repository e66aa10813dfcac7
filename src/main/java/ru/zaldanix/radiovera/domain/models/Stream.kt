/*
 * Builds the live playlist URL for a chosen bitrate by rewriting one shared, mutable base URL.
 */
package ru.zaldanix.radiovera.domain.models

import ru.zaldanix.radiovera.player.PlayerQualityKind

object Stream {

    var streamUrl = "http://hls-01-radiovera.hostingradio.ru/rewind/radiovera/playlist.m3u8"

    /**
     * Inserts the bitrate folder after every "radiovera/". For example,
     * .../radiovera/playlist.m3u8 with QUALITY_32 gives .../radiovera/32/playlist.m3u8. Auto uses
     * 64, and null throws.
     */
    fun getStream(qualityKind: PlayerQualityKind?) = when (qualityKind) {
        PlayerQualityKind.QUALITY_32 -> streamUrl.replace("radiovera/", "radiovera/32/")
        PlayerQualityKind.QUALITY_64 -> streamUrl.replace("radiovera/", "radiovera/64/")
        PlayerQualityKind.QUALITY_128 -> streamUrl.replace("radiovera/", "radiovera/128/")
        PlayerQualityKind.QUALITY_AUTO -> streamUrl.replace("radiovera/", "radiovera/64/")
        else -> error("Unknown type of quality king")
    }
}
