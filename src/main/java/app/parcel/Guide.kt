/*
 * Either field may stay null, and then GuideMenuProvider passes nothing for that part.
 */
package app.parcel

/**
 * A page's guide, shown by ActivityGuida: an introduction ([intro], texts or string ids, one per
 * line) and the explained parameters ([items]).
 */
class Guide {
    @JvmField var intro: ParcelableStringIntArrays? = null
    @JvmField var items: List<ParcelableItem>? = null
}
