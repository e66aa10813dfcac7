package ru.zaldanix.radiovera.domain.models

import com.google.gson.annotations.SerializedName

data class Ether(
    val title: String,
    val artist: String,
    @SerializedName("cover")
    val picture: String
)
