/*
 * Extension functions that map an Audio into the favorites and downloaded-audio entities,
 * replacing nulls with empty strings, empty lists or zero, while pic, bigpic and dayType pass
 * through unchanged.
 */
@file:JvmName("AudioKt")

package ru.zaldanix.radiovera.domain.models

fun Audio.toFavoritesEntity(): FavoritesAudioEntity {
    return FavoritesAudioEntity(
        audioId = this.audioId ?: "",
        file = this.file ?: "",
        description = this.description ?: "",
        date = this.date ?: "",
        programm = this.program ?: "",
        name = this.name ?: "",
        filename = this.filename ?: "",
        pic = this.pic,
        bigpic = this.bigpic,
        url = this.url ?: "",
        terms = this.terms ?: emptyList(),
        dayType = this.dayType,
        postId = this.postId,
        durationMin = this.durationMin ?: 0
    )
}

/**
 * A missing fileId becomes id 0L, every result starts in DownloadState.DOWNLOADING, and program is
 * written to the field named programm; isListened, isEnd and categoryId are not carried over.
 */
fun Audio.toDownloadedAudiosEntity(): DownLoadedAudioEntity {
    return DownLoadedAudioEntity(
        id = this.fileId ?: 0L,
        audioId = this.audioId ?: "",
        file = this.file ?: "",
        description = this.description ?: "",
        date = this.date ?: "",
        programm = this.program ?: "",
        name = this.name ?: "",
        filename = this.filename ?: "",
        pic = this.pic,
        bigpic = this.bigpic,
        url = this.url ?: "",
        state = DownloadState.DOWNLOADING,
        terms = this.terms ?: emptyList(),
        dayType = this.dayType,
        postId = this.postId,
        durationMin = this.durationMin ?: 0
    )
}
