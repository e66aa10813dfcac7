/*
 * Holds one page of list data with an error string, message and end-of-list flag.
 */
package ru.zaldanix.radiovera.data.models

import android.text.TextUtils

data class BaseResponse<T>(
        var data: List<T>,
        var error: String,
        var message: String,
        var isEnd: Boolean
) {
    fun hasError() = !TextUtils.isEmpty(error)
}
