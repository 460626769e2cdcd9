package app.parcel

import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityGuida

class StringResolver(
    @JvmField val activity: ActivityGuida,
    @JvmField val kind: Int
) : (Int) -> Any {
    // Every kind resolves the resource the same way
    override fun invoke(resId: Int): Any {
        // A zero resource id yields an empty string instead of a lookup.
        return if (resId != 0) activity.getString(resId) else ""
    }
}
