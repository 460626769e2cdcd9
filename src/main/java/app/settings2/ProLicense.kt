/*
 * Passes host on to ProAppLauncher and adds storeKey, the package that the key check targets.
 */
package app.settings2

import app.settings.ProAppLauncher
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.BaseInterstitialActivity

/**
 * The Pro key app check of [host]: [storeKey] is the Pro key app's package, whose
 * ".MainActivityPro" activity answers whether the key is valid.
 */
class ProLicense(host: BaseInterstitialActivity) : ProAppLauncher(host) {
    val storeKey: String = "com.example.calcoliilluminotecniciprokey"
}
