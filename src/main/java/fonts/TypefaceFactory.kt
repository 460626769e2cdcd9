package fonts

import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi

/** Builds typefaces of a given weight (API 28 and later). */
object TypefaceFactory {
    /** [family] at [weight] (100-900), upright. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun create(family: Typeface, weight: Int): Typeface = Typeface.create(family, weight, false)
}
