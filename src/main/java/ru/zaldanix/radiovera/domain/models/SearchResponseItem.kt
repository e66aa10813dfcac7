/*
 * getItem parses the value string as JSON into a SearchItem with a new Gson, returning null on any
 * exception.
 */
package ru.zaldanix.radiovera.domain.models

import com.google.gson.Gson

data class SearchResponseItem(
    val value: String,
    val type: SearchType,
) {
    fun getItem(): SearchItem? {
        return try {
            Gson().fromJson(value, SearchItem::class.java)
        } catch (ignored: Exception) {
            null
        }

    }
}
