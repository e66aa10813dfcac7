package ru.zaldanix.radiovera.domain.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.UUID

@Parcelize
data class Category(
        var localId: String = UUID.randomUUID().toString(),
        var id: Int? = null,
        var name: String? = null,
        @SerializedName("desc")
        var description: String? = null,
        var image: String? = null,
        var audio: Audio? = null,
        @SerializedName("should_show_dates")
        var showDates: Boolean = false,
        var order: Int? = null,
        var isChosen: Boolean = false,
        var forToday: Boolean = false
) : Parcelable {
    /**
     * This constructor always sets audio to null and showDates to false.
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
