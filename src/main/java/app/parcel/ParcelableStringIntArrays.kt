/*
 * Writes a string array and then an int array to a Parcel. Each is preceded by its length, which
 * is 0 when the array is null, and the array follows only when it is present.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.chat.ParcelCreator

class ParcelableStringIntArrays : Parcelable {

    @JvmField var strings: Array<String>? = null
    @JvmField var ints: IntArray? = null

    override fun describeContents(): Int = 0
    override fun writeToParcel(p: Parcel, flags: Int) {
        val i = this.ints
        val s = this.strings
        p.writeInt(s?.size ?: 0)
        if (s != null) p.writeStringArray(s)
        p.writeInt(i?.size ?: 0)
        if (i != null) p.writeIntArray(i)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParcelableStringIntArrays> = ParcelCreator(1)
    }
}
