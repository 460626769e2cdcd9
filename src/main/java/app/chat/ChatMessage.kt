/*
 * Writes the three fields to a Parcel and reads them back through CREATOR in the same order.
 */
package app.chat

import android.os.Parcel
import android.os.Parcelable

/**
 * One message of the chat list: its [text], whether the [user] wrote it (otherwise the assistant),
 * and whether it is the [loading] placeholder shown while the answer is on its way. Parcelable, so
 * the list survives recreation in the saved state.
 */
class ChatMessage(
    @JvmField val text: String,
    @JvmField val user: Boolean,
    @JvmField val loading: Boolean,
) : Parcelable {

    /**
     * Reads text, user and loading in the order writeToParcel writes them; a null text becomes
     * empty.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // Booleans are written as ints, with 1 for true, and any non-zero value reads back as
        // true.
        dest.writeInt(if (user) 1 else 0)
        dest.writeInt(if (loading) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatMessage> {
            override fun createFromParcel(source: Parcel): ChatMessage = ChatMessage(source)
            override fun newArray(size: Int): Array<ChatMessage?> = arrayOfNulls(size)
        }
    }
}
