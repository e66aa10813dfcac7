/*
 * Wraps a list of error details and makes it Parcelable. writeToParcel writes the list size
 * followed by each detail, and the Parcel constructor reads them back in that order, so the two
 * must be changed together. For example, two details are written as 2, then the first detail, then
 * the second.
 */
package ru.zaldanix.radiovera.data.models

import android.os.Parcel
import android.os.Parcelable

data class ApiError(
        val detail: List<ApiErrorDetail>
): Parcelable {
    // Reads the element count first, then each detail in order
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { ApiErrorDetail.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(detail.size)
        for (item in detail) {
            item.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the Parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiError> {
        override fun createFromParcel(parcel: Parcel): ApiError {
            return ApiError(parcel)
        }

        override fun newArray(size: Int): Array<ApiError?> {
            return arrayOfNulls(size)
        }
    }
}
