package app.ads

import java.io.Serializable

/**
 * One promoted app, passed to ActivityInternalInterstitial as the "INTERNAL_INTERSTITIAL" extra:
 * its store package, name and description strings, launcher icon and banner drawables.
 */
class AppInfo(
    val packageName: String,
    val appName: Int,
    val description: Int,
    val iconResId: Int,
    val bannerResId: Int
) : Serializable
