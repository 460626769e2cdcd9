/*
 * Gives Java callers a static way to reach the AdManager extension getManager.
 */
package app.ads

import app.ads.AdManager.Companion.getManager
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.BaseInterstitialActivity

/** Gives the process-wide [AdManager], creating it for the first activity that asks. */
object ManagerFactory {
    @JvmStatic
    fun get(activity: BaseInterstitialActivity): AdManager = activity.getManager()
}
