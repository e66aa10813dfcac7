/*
 * Wraps one image string as an immutable value.
 */
package ru.zaldanix.radiovera.domain.models

data class EtherImage(
    val image: String,
)
