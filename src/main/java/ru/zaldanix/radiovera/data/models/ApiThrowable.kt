/*
 * An exception that carries a message, an optional numeric code and an optional ApiError, and can
 * be sent through a Parcel. Each nullable field is written as a flag, 1 when present and 0 when
 * null, with the value following only when the flag is 1. The Parcel constructor reads that same
 * sequence in the same order.
 */
package ru.zaldanix.radiovera.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * stringMessage is also passed to Throwable, so message returns the same text.
 */
data class ApiThrowable(
        val stringMessage: String,
        var code: Int? = null,
        var apiError: ApiError? = null
) : Throwable(stringMessage), Parcelable {
    // Nullable fields are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) ApiError.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stringMessage)
        // Copying to a local lets the null check smart-cast, which a var property does not allow.
        // For example, code 404 writes 1 then 404, and null writes only 0.
        val code = this.code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        val apiError = this.apiError
        if (apiError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            apiError.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiThrowable> {
        /**
         * Code value for a lost network connection, for use in the code field.
         */
        const val NETWORK_CONNECTION_LOST = 101

        override fun createFromParcel(parcel: Parcel): ApiThrowable {
            return ApiThrowable(parcel)
        }

        override fun newArray(size: Int): Array<ApiThrowable?> {
            return arrayOfNulls(size)
        }
    }
}
