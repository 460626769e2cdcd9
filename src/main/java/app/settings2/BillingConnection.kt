package app.settings2

import android.content.Context
import app.ui3.StoreLinkOpener
import app.ui3.StoreType

/**
 * Opens app pages on the store the app comes from ([store]; Google Play when none is given).
 * [kind] tells the screens that use it apart.
 */
class BillingConnection @JvmOverloads constructor(
    context: Context,
    store: StoreType?,
    val kind: Int = 0
) : StoreLinkOpener(context, store) {

    /** The store is the one given; with none, Google Play is used, so there is nothing to detect. */
    override fun detectStore() {}

    /** Same as [openAppPage]. */
    fun openStorePage(packageName: String) = openAppPage(packageName)

    /** The other-apps screen: opens the store page of [packageName] (same as [openAppPage]). */
    fun showAppStore(packageName: String) = openAppPage(packageName)

    /** The Pro key offer: opens the store page of the Pro key app [packageName], where it is bought. */
    fun launchPurchase(packageName: String) = openAppPage(packageName)
}
