/*
 * Carries selected ids, a category order and a skip-listened flag through an Android Parcel by
 * hand. writeToParcel and CREATOR must handle the fields in the same order.
 */
package ru.zaldanix.radiovera.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MyDaySettings(
    val selected: List<Int>,
    val categoriesOrder: List<Category>,
    var skipListened: Boolean = true
) : Parcelable {


    /**
     * Writes each list as its size followed by its elements, so the reader knows how many items to
     * read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(selected.size)
        for (id in selected) {
            out.writeInt(id)
        }

        out.writeInt(categoriesOrder.size)
        for (category in categoriesOrder) {
            category.writeToParcel(out, flags)
        }

        // The Boolean is stored as an int: 1 for true, 0 for false.
        val intVal = if (skipListened) 1 else 0
        out.writeInt(intVal)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyDaySettings> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, so any change on one
         * side must be matched on the other.
         */
        override fun createFromParcel(parcel: Parcel): MyDaySettings {

            val selectedSize = parcel.readInt()
            val selected = MutableList(selectedSize) {
                parcel.readInt()
            }

            val categorySize = parcel.readInt()
            val categoriesOrder = MutableList(categorySize) {
                parcelableCreator<Category>().createFromParcel(parcel)
            }

            val skipListenedInt = parcel.readInt()
            // Any nonzero int reads back as true.
            val skipListened = skipListenedInt != 0

            return MyDaySettings(
                selected = selected,
                categoriesOrder = categoriesOrder,
                skipListened = skipListened
            )
        }

        override fun newArray(size: Int): Array<MyDaySettings?> {
            return arrayOfNulls(size)
        }
    }
}
