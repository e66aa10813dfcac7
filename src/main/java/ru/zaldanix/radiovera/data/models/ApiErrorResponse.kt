/*
 * Pairs a generic result payload with a required ApiError.
 */
package ru.zaldanix.radiovera.data.models

data class ApiErrorResponse<T>(
        val results: T,
        val error: ApiError
)
