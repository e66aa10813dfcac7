/*
 * Converts stored download entities back into the domain Audio model, copying their fields and
 * passing the entity id through; the list overload applies that conversion to each row of a query
 * result.
 */
@file:JvmName("DownLoadedAudioEntityKt")

package ru.zaldanix.radiovera.domain.models

fun DownLoadedAudioEntity.toDomain(): Audio {
    return Audio(
        this.audioId,
        this.file,
        this.description,
        this.postId,
        this.durationMin,
        this.date,
        this.programm,
        this.name,
        this.filename,
        this.pic,
        this.bigpic,
        this.url,
        this.id,
        terms = this.terms,
        dayType = this.dayType
    )
}

fun List<DownLoadedAudioEntity>.toDomain(): List<Audio> {
    val list = ArrayList<Audio>()
    this.forEach {
        list.add(it.toDomain())
    }
    return list
}
