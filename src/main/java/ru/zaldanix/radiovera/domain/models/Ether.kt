/*
 * Parsed ether track whose JSON "cover" field maps to picture; it converts into an Efir.
 */
package ru.zaldanix.radiovera.domain.models

import com.google.gson.annotations.SerializedName

data class Ether(
    val title: String,
    val artist: String,
    @SerializedName("cover")
    val picture: String
)

fun Ether.toEfir() = Efir(title, artist, picture)
