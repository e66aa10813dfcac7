/*
 * Builds the HLS playlist URL for a chosen quality by inserting a bitrate folder after
 * "radiovera/" in streamUrl.
 */
package ru.zaldanix.radiovera.model;

import ru.zaldanix.radiovera.player.PlayerQualityKind;

public class Stream {

    /**
     * For QUALITY_64, .../rewind/radiovera/playlist.m3u8 becomes
     * .../rewind/radiovera/64/playlist.m3u8. A null qualityKind throws NullPointerException at the
     * switch.
     */
    public String getStream(PlayerQualityKind qualityKind) {
        switch (qualityKind) {
            case QUALITY_32:
                return streamUrl.replaceAll("radiovera/", "radiovera/32/");
            case QUALITY_64:
                return streamUrl.replaceAll("radiovera/", "radiovera/64/");
            case QUALITY_128:
                return streamUrl.replaceAll("radiovera/", "radiovera/128/");
            case QUALITY_AUTO:
                // AUTO returns the same URL as QUALITY_64.
                return streamUrl.replaceAll("radiovera/", "radiovera/64/");
            default:
                throw new IllegalStateException("Unknown type of quality king");
        }
    }

    public String streamUrl = "http://hls-01.stream.example/rewind/radiovera/playlist.m3u8";
}
