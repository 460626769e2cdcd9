/*
 * One generic Creator serves two parcel classes, chosen by kind; any kind other than 1 builds a
 * ParcelableItem.
 */
package app.chat

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays

/**
 * Parcelable.Creator of the guide's parcels, by [kind]: 1 ParcelableStringIntArrays, 2
 * ParcelableItem. Each reads the fields in the order its writeToParcel writes them (an array
 * written with size 0 reads back as null).
 */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        1 -> ParcelableStringIntArrays().apply {
            // A size comes before each array: a size of 0 or less means no array was written, so
            // nothing is read and the field stays null.
            strings = if (source.readInt() > 0) source.createStringArray() else null
            ints = if (source.readInt() > 0) source.createIntArray() else null
        }
        else -> ParcelableItem().apply {
            val loader = ParcelableItem::class.java.classLoader
            // readValue gives back null when a null value was written, so label and resId may be
            // null.
            label = source.readValue(loader) as String?
            names = if (source.readInt() > 0) source.createStringArray() else null
            resId = source.readValue(loader) as Int?
            ids = if (source.readInt() > 0) source.createIntArray() else null
        }
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        1 -> arrayOfNulls<ParcelableStringIntArrays>(size)
        else -> arrayOfNulls<ParcelableItem>(size)
    } as Array<T?>
}
