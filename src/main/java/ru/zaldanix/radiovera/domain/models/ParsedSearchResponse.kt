/*
 * Search page whose items are already SearchItem objects; SerializedName binds the snake_case JSON
 * keys such as found_posts.
 */
package ru.zaldanix.radiovera.domain.models

import com.google.gson.annotations.SerializedName

data class ParsedSearchResponse(
    @SerializedName("found_posts") val foundPosts: Int,
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("all_pages") val allPages: Int,
    @SerializedName("query") val query: String,
    @SerializedName("items") val items: List<SearchItem>,
)
