package app.purchase

import com.revenuecat.purchases.CustomerInfo
import app.ui2.LicenseResultCallback

// Mode 0 serves as the error callback, any other mode as the customer info callback
class AppUserIdCallback(
    val callback: LicenseResultCallback,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // The error argument is ignored; a null id tells the callback that the lookup failed.
            0 -> callback(null)
            else -> {
                // Unchecked cast: any nonzero mode given a non-CustomerInfo argument throws
                // ClassCastException.
                val customerInfo = p1 as CustomerInfo
                val appUserId = customerInfo.originalAppUserId
                callback(appUserId)
            }
        }
    }
}
