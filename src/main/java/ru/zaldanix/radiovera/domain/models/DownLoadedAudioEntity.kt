/*
 * Room entity for a downloaded audio item and its download state. The nested converter lets Room
 * store the list-valued terms column as JSON text through Gson, and read that text back into the
 * list.
 */
package ru.zaldanix.radiovera.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Entity
data class DownLoadedAudioEntity(
    @PrimaryKey var id: Long,
    val audioId: String,
    val file: String,
    val description: String,
    val date: String,
    val programm: String,
    val name: String,
    val filename: String,
    val pic: String?,
    val bigpic: String?,
    val url: String,
    var state: DownloadState,
    val terms: List<Int>,
    val dayType: String?,
    val postId: String,
    val durationMin: Int,
) {


    class ListIntConverter {

        @TypeConverter
        fun getList(listInt: String?): List<Int> {
            val type: Type = object : TypeToken<List<Int>>() {}.type
            val gson = Gson()

            return try {
                // A null column value is parsed as an empty JSON array, so it is read back as an
                // empty list.
                gson.fromJson<List<Int>>(listInt ?: "[]", type)!!
            } catch (ex: Exception) {
                // Falls back to wrapping a single raw value into a one-element list
                (if (listInt != null) gson.fromJson<List<Int>>("[\"$listInt\"]", type) else gson.fromJson<List<Int>>("[]", type))!!
            }
        }


        @TypeConverter
        fun getListString(list: List<Int>?): String? {
            val type: Type = object : TypeToken<List<Int>>() {}.type
            // Writing mirrors reading: listOf(1, 2) is stored as "[1,2]", and a null list is
            // stored as a null column.
            return if (list == null) null else Gson().toJson(list, type)
        }

    }

}
