/*
 * One category model serves Gson parsing, Room storage in the "categories" table and Parcelable
 * passing between components.
 */
package ru.zaldanix.radiovera.domain.models

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.UUID

@Parcelize
@Entity(tableName = "categories")
data class Category(
        @PrimaryKey @ColumnInfo(name = "local_id")
        var localId: String = UUID.randomUUID().toString(),
        var id: Int? = null,
        var name: String? = null,
        @SerializedName("desc")
        var description: String? = null,
        var image: String? = null,
        @Ignore
        var audio: Audio? = null,
        @Ignore
        @SerializedName("should_show_dates")
        var showDates: Boolean = false,
        @ColumnInfo(name = "category_order")
        var order: Int? = null,
        @ColumnInfo(name = "is_chosen")
        var isChosen: Boolean = false,
        @ColumnInfo(name = "for_today")
        var forToday: Boolean = false
) : Parcelable {
    /**
     * Takes only the stored columns and fills the ignored audio and showDates with null and false,
     * matching what Room can supply.
     */
    constructor(
            localId: String,
            id: Int?,
            name: String?,
            description: String?,
            image: String?,
            order: Int?,
            isChosen: Boolean,
            forToday: Boolean
    ) : this(localId, id, name, description, image, null, false, order, isChosen, forToday)
}
