package ru.zaldanix.radiovera.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0 so that Room assigns the key on insert.
 */
@Entity(tableName = "FavoritesAudioEntity")
data class FavoritesAudioEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0, val audioId: String,
    val file: String,
    val description: String,
    val date: String,
    val programm: String,
    val name: String,
    val filename: String,
    val pic: String?,
    val bigpic: String?,
    val url: String,
    val terms: List<Int>,
    val dayType: String?,
    val postId: String,
    val durationMin: Int,
)

fun FavoritesAudioEntity.toDomain(): Audio {
    /**
     * The row id becomes Audio.fileId, separate from the audioId string.
     */
    return Audio(audioId=this.audioId, file=this.file, description=this.description, date=this.date,
        program = this.programm,
        name = this.name,
        filename = this.filename,
        pic = this.pic,
        bigpic = this.bigpic,
        url = this.url,
        fileId = this.id,
        terms = this.terms,
        dayType = this.dayType,
        postId = this.postId,
        durationMin = this.durationMin,)
}

/**
 * Maps each entity in list order, so an empty list yields an empty list.
 */
fun List<FavoritesAudioEntity>.toDomain(): List<Audio> = mutableListOf<Audio>().apply {
    this@toDomain.forEach {
        add(it.toDomain())
    }
}
