/*
 * Banner data: image, link, title, close text, and periodic, defaulting to 0.
 */
package ru.zaldanix.radiovera.domain.models

data class MainBanner(
    val image: String,
    val link: String,
    val title: String,
    val close: String,
    val periodic: Int = 0
)
