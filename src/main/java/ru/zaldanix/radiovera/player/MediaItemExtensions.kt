/*
 * Builds a Media3 MediaItem in one call from plain fields, serving either as a browse-tree node or
 * as a playable stream. The metadata extras always carry the single-item content-style hint with
 * value 3, and add a group-title hint only when one is given. Null optional arguments leave the
 * matching fields unset.
 */
package ru.zaldanix.radiovera.player

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

fun buildMediaItem(
  title: String,
  mediaId: String,
  isPlayable: Boolean,
  isBrowsable: Boolean,
  mediaType: Int,
  subtitleConfigurations: List<MediaItem.SubtitleConfiguration> = mutableListOf(),
  album: String? = null,
  artist: String? = null,
  genre: String? = null,
  sourceUri: Uri? = null,
  imageUri: Uri? = null,
  groupTitle: String? = null,
): MediaItem {

  val extras = bundleOf(
    "android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT" to 3,
  )

  // Without a group title the key is left out entirely rather than stored as null.
  if (groupTitle != null) {
    extras.putString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT", groupTitle)
  }

  val mediaMetadata =
    MediaMetadata.Builder()
      .setAlbumTitle(album)
      .setTitle(title)
      .setArtist(artist)
      .setGenre(genre)
      .setIsBrowsable(isBrowsable)
      .setIsPlayable(isPlayable)
      .setArtworkUri(imageUri)
      .setMediaType(mediaType)
      .setExtras(extras)
      .build()

  // A null sourceUri yields an item with no local configuration, as a browsable folder needs.
  return MediaItem.Builder()
    .setMediaId(mediaId)
    .setSubtitleConfigurations(subtitleConfigurations)
    .setMediaMetadata(mediaMetadata)
    .setUri(sourceUri)
    .build()
}
