/*
 * Paged envelope holding the item list, an optional error, a count and a nullable next string.
 */
package ru.zaldanix.radiovera.data.models

data class ApiResponseList<T>(val results: List<T>,
                              val error: T?,
                              val count: Int,
                              val next: String?)
