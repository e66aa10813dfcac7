/*
 * Enum of web-view screens made Parcelable by hand, writing only the constant's name so it can
 * travel in bundles.
 */
package ru.zaldanix.radiovera.domain.models

import android.os.Parcel
import android.os.Parcelable

enum class WebViewType : Parcelable {
    ABOUT, DONATE, BANNER;

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<WebViewType> {
        override fun createFromParcel(parcel: Parcel): WebViewType {
            // Reads back the name that writeToParcel wrote. A missing or unknown name throws.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WebViewType?> {
            return arrayOfNulls(size)
        }
    }
}
