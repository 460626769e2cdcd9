/*
 * Writes a label, a string array, a resource id and an int array to a Parcel, and any reader must
 * take the values back in the same order.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.chat.ParcelCreator

class ParcelableItem : Parcelable {

    @JvmField var label: String? = null
    @JvmField var resId: Int? = null
    @JvmField var names: Array<String>? = null
    @JvmField var ids: IntArray? = null

    constructor()

    constructor(id: Int, vararg i: Int) {
        this.resId = id
        this.ids = i
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        val idValues = this.ids
        p.writeValue(this.label)
        val nameValues = this.names
        // Each array is preceded by its length, which is written as 0 when the array is null, and
        // the array itself follows only when it is present.
        p.writeInt(nameValues?.size ?: 0)
        if (nameValues != null) p.writeStringArray(nameValues)
        p.writeValue(this.resId)
        p.writeInt(idValues?.size ?: 0)
        if (idValues != null) p.writeIntArray(idValues)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParcelableItem> = ParcelCreator(2)
    }
}
