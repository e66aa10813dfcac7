/*
 * Search page whose items stay raw SearchResponseItem values; SerializedName maps the snake_case
 * paging keys to camelCase fields.
 */
package ru.zaldanix.radiovera.domain.models

import com.google.gson.annotations.SerializedName

data class SearchResponse(
    @SerializedName("found_posts") val foundPosts: Int,
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("all_pages") val allPages: Int,
    @SerializedName("query") val query: String,
    @SerializedName("items") val items: List<SearchResponseItem>,
)
