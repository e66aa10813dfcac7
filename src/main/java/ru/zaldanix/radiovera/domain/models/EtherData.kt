/*
 * Plain holder for ether screen content: image, titles, donate banner texts, categories and banner
 * visibility.
 */
package ru.zaldanix.radiovera.domain.models

data class EtherData(
    val image : String,
    val title : String,
    val artist : String,
    val donateImage : String,
    val textDonate : String,
    val textClose : String,
    val categories : List<Category>,
    val isVisibleDonateBanner : Boolean
)
