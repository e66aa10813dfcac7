/*
 * One search hit that Gson fills from JSON; SerializedName binds keys like post_id and bigpic, and
 * image and pic may be null.
 */
package ru.zaldanix.radiovera.domain.models

import com.google.gson.annotations.SerializedName

data class SearchItem(
    val id: String,
    val title: String,
    val link: String,
    val image: String?,
    val file: String,
    val pic: String?,
    @SerializedName("bigpic") val bigPic: String,
    @SerializedName("post_id") val postId: String,
    @SerializedName("post_title") val postTitle: String,
    @SerializedName("category_id") val categoryId: Int
)
