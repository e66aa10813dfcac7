/*
 * Parcelable banner parsed from JSON, with its id read from the "ID" key.
 */
package ru.zaldanix.radiovera.domain.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
        @SerializedName("ID") val id: Int,
        val name: String,
        val type: String,
        val url: String,
        val pic: String
) : Parcelable {

    /**
     * Kinds a banner may be; the type field itself stays a plain String.
     */
    enum class Type {
        INNERLINK,
        IMAGE,
        OUTLINK,
        AUDIO
    }
}
