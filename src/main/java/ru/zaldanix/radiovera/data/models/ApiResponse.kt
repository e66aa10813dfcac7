/*
 * Generic envelope whose result and error share type T and are both nullable.
 */
package ru.zaldanix.radiovera.data.models

data class ApiResponse<T>(val results: T?,
                          val error: T?)
