/*
 * Fixed categories, each tied to its numeric category id.
 */
package ru.zaldanix.radiovera.domain.models

enum class CategoryTypes(val id: Int) {
    Evangily(2),
    Plastir(1523),
    Calendar(3)
}
