/*
 * Parcelable audio model read by Gson, where SerializedName maps JSON keys such as desc, post_id
 * and length_minutes onto these Kotlin names.
 */
package ru.zaldanix.radiovera.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * program, fileId, isListened and isEnd are var, so they can change after parsing; all other
 * fields stay fixed.
 */
@Parcelize
data class Audio(

    @SerializedName("id")
    val audioId: String?,

    val file: String?,

    @SerializedName("desc")
    val description: String?,

    @SerializedName("post_id")
    val postId: String,

    @SerializedName("length_minutes")
    val durationMin: Int?,

    val date: String?,

    var program: String?,

    val name: String?,

    val filename: String?,

    val pic: String?,
    val bigpic: String?,

    val url: String?,

    var fileId: Long?,

    val categoryId: Int = 0,

    val terms: List<Int>?,

    @SerializedName("daytype")
    val dayType: String?,

    var isListened: Boolean = false,

    @SerializedName("end")
    var isEnd: Boolean? = null
) : Parcelable
