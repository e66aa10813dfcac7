/*
 * Pairs a day type with its title, read from the "daytype" and "daytype_name" JSON keys.
 */
package ru.zaldanix.radiovera.domain.models

import com.google.gson.annotations.SerializedName

data class DayTypeTitles(
        @SerializedName("daytype")
        val dayType: String,
        @SerializedName("daytype_name")
        val title: String,
)
