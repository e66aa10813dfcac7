/*
 * Holds one error entry with a message, which Gson reads from the JSON key msg, and a type, and
 * makes it Parcelable for use inside ApiError.
 */
package ru.zaldanix.radiovera.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ApiErrorDetail(
        @SerializedName("msg") val message: String,
        val type: String
) : Parcelable {
    /**
     * Reads message and then type, the same order writeToParcel uses. The !! throws if the Parcel
     * holds a null string in either slot.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiErrorDetail> {
        override fun createFromParcel(parcel: Parcel): ApiErrorDetail {
            return ApiErrorDetail(parcel)
        }

        override fun newArray(size: Int): Array<ApiErrorDetail?> {
            return arrayOfNulls(size)
        }
    }
}
