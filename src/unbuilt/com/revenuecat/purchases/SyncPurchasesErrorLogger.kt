/*
 * Reports a failed purchase sync by logging the error under the RC_ERROR intent, as a plain error
 * callback.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log

internal object SyncPurchasesErrorLogger : (PurchasesError) -> Unit {
    override fun invoke(it: PurchasesError) {
        log(LogIntent.RC_ERROR, "Error syncing purchases %s".format(it))
    }
}
