/*
 * Room type converters that store Audio as a JSON string via Gson and DownloadState as an int.
 */
package ru.zaldanix.radiovera.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.DownloadState

class Converters {
    @TypeConverter
    fun audioToJson(audio: Audio): String {
        return Gson().toJson(audio)
    }

    /**
     * Malformed JSON yields null instead of an exception.
     */
    @TypeConverter
    fun getAudioFromJson(json: String): Audio? {
        return try {
            Gson().fromJson(json, Audio::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The stored int is used as an index into the enum's declaration order, so an out-of-range
     * value throws.
     */
    @TypeConverter
    fun toDownloadState(value: Int) = DownloadState.values()[value]

    @TypeConverter
    fun fromDownloadState(state: DownloadState) = state.value
}
