/*
 * Holds, for each store, the strings needed to open an app's page or the store's help. Callers
 * append an application id to marketUrl or webUrl, so GOOGLE's webUrl plus "com.example.app" gives
 * the web listing of that app.
 */
package app.ui3

/**
 * The stores the app is sold in: the store app's package, the prefix of an app page in the store
 * app ([marketUrl]) and on the web ([webUrl]), and the help pages on payment methods and on the
 * countries where paid apps are sold.
 */
enum class StoreType(
    private val displayName: String,
    val appPackage: String,
    val marketUrl: String,
    val webUrl: String,
    val paymentMethodsUrl: String,
    val availabilityUrl: String
) {
    /**
     * getName returns the display text. The built-in name property is a different thing: it yields
     * GOOGLE for this constant.
     */
    GOOGLE(
        "Google Play Store",
        "com.android.vending",
        "market://details?id=",
        "https://play.google.com/store/apps/details?id=",
        "https://support.google.com/googleplay/answer/2651410",
        "https://support.google.com/googleplay/answer/143779"
    ),
    HUAWEI(
        "Huawei AppGallery",
        "com.huawei.appmarket",
        "appmarket://details?id=",
        "https://appgallery.huawei.com/app/",
        "https://consumer.huawei.com/en/mobileservices/appgallery/",
        "https://consumer.huawei.com/en/mobileservices/appgallery/"
    );

    /** The store's name as shown to the user. */
    fun getName(): String = displayName
}
