/*
 * Converts domain Audio and Efir models into Media3 MediaItems for the playback service, and back
 * again. Audio lists become playable items whose metadata extras carry the whole Audio as Gson
 * JSON, which toAudio later parses. The group variant also adds a group-title hint and an optional
 * My Day flag, which isMyDayItem reads. An Efir becomes a single HLS radio item with the fixed id
 * that isStream checks, and toEfir restores only its name and author.
 */
package ru.zaldanix.radiovera.player.service

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import com.google.gson.Gson
import java.util.Calendar
import java.util.TimeZone
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Efir
import ru.zaldanix.radiovera.domain.models.Stream
import ru.zaldanix.radiovera.player.PlayerQualityKind

/**
 * Both builders write under this key and toAudio reads it, so all three must keep using the same
 * key.
 */
private const val AUDIO_ARG = "AUDIO_ARG"

const val MY_DAY_SOURCE_KEY = "MY_DAY_SOURCE"

fun List<Audio>.toMediaItems(category: String = ""): List<MediaItem> {
    // Audios with a null file are dropped, so the result can be shorter than the input and indexes
    // may not line up.
    return mapNotNull { audio ->
        audio.file?.let { file ->
            val audioStr = runCatching { Gson().toJson(audio) }.getOrNull().orEmpty()
            // The media id falls back to postId when audioId is null.
            MediaItem.Builder()
                .setMediaId(audio.audioId ?: audio.postId)
                .setUri(audio.file)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setAlbumTitle(category)
                        .setTitle(audio.name)
                        .setArtist(audio.description)
                        .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
                        .setIsPlayable(true)
                        .setIsBrowsable(false)
                        .apply {
                            // Artwork is set only when pic is non-null.
                            audio.pic?.let { setArtworkUri(Uri.parse(it)) }
                        }
                        .setExtras(bundleOf(AUDIO_ARG to audioStr))
                        .build()
                )
                .build()
        }
    }
}

/**
 * Like [toMediaItems], but without an album title and with a group-title hint
 * for the given section title in the extras. Items are marked as My Day sources
 * when [isMyDay] is set.
 */
fun List<Audio>.toMediaItemsWithGroup(
    groupTitle: String,
    isMyDay: Boolean = false
): List<MediaItem> {
    return mapNotNull { audio ->
        audio.file?.let { file ->
            val audioStr = runCatching { Gson().toJson(audio) }.getOrNull().orEmpty()
            val extras = bundleOf(
                AUDIO_ARG to audioStr,
                "android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT" to groupTitle
            )
            // The flag is only ever written as true, and isMyDayItem treats a missing key as
            // false.
            if (isMyDay) extras.putBoolean(MY_DAY_SOURCE_KEY, true)
            MediaItem.Builder()
                .setMediaId(audio.audioId ?: audio.postId)
                .setUri(audio.file)
                .setMediaMetadata(
                    MediaMetadata.Builder()
                        .setTitle(audio.name)
                        .setArtist(audio.description)
                        .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
                        .setIsPlayable(true)
                        .setIsBrowsable(false)
                        .apply { audio.pic?.let { setArtworkUri(Uri.parse(it)) } }
                        .setExtras(extras)
                        .build()
                )
                .build()
        }
    }
}

fun MediaItem.isMyDayItem(): Boolean =
    mediaMetadata.extras?.getBoolean(MY_DAY_SOURCE_KEY, false) == true

fun MediaItem.toAudio(): Audio? {
    // Any exception during parsing becomes null instead of being thrown.
    return runCatching {
        Gson().fromJson(
            mediaMetadata.extras?.getString(AUDIO_ARG),
            Audio::class.java
        )
    }.getOrNull()
}

/**
 * This matches the id that toMediaItem assigns to Efir items.
 */
fun MediaItem.isStream(): Boolean = mediaId == "PODCAST_ID"

fun Efir.toMediaItem(currentTime: Long?): MediaItem {
    val streamURL = Stream.getStream(PlayerQualityKind.QUALITY_AUTO)

    // We need to pass the rewind time if we are in the rewind mode:
    // the local zone differs from GMT+11 by at least a whole hour
    val timeStamp = currentTime ?: System.currentTimeMillis()
    // The difference is taken at the given timestamp, so daylight-saving offsets in the local zone
    // count.
    val tzDiff = TimeZone.getTimeZone("GMT+11:00")
        .getOffset(timeStamp) -
        Calendar.getInstance().timeZone.getOffset(timeStamp)
    // Integer division drops partial hours. For a local zone of GMT+3 the difference is 28800000
    // ms, so rewind is 8. For GMT+10:30 the difference is 1800000 ms, so rewind is 0 and no rewind
    // parameter is added.
    val rewind = tzDiff / 3600000
    val streamURLWithId = buildString {
        append(streamURL + "?client_id=" + PlaybackService.CLIENT_ID + "&rv=123575713")
        // The value is in seconds, taken as the timestamp shifted back by the full, unrounded zone
        // difference.
        if (rewind != 0) append("&time_rewind=" + (timeStamp - tzDiff) / 1000)
    }

    val mediaMetadata = MediaMetadata.Builder()
        .setTitle(name)
        .setArtist(author)
        .setMediaType(MediaMetadata.MEDIA_TYPE_RADIO_STATION)
        .setIsPlayable(true)
        .setIsBrowsable(false)
        .setArtworkUri(Uri.parse("android.resource://ru.zaldanix.radiovera/2131231025"))
        .build()
    // The M3U8 mime type tells the player to treat the URI as an HLS stream.
    return MediaItem.Builder()
        .setMediaId("PODCAST_ID")
        .setMimeType(MimeTypes.APPLICATION_M3U8)
        .setUri(streamURLWithId)
        .setMediaMetadata(mediaMetadata)
        .build()
}

/**
 * Only the title and artist are carried over, and every other Efir field keeps its default.
 */
fun MediaItem.toEfir(): Efir {
    return Efir(
        name = mediaMetadata.title?.toString(),
        author = mediaMetadata.artist?.toString()
    )
}
