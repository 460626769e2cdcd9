package billingerrors

import android.content.Context
import app.purchase.PurchaseUtils
import com.revenuecat.purchases.PurchasesError

/** The localized message for a billing error (see PurchaseUtils.getErrorMessage). */
fun getErrorMessage(context: Context, error: PurchasesError?): String =
    PurchaseUtils.getErrorMessage(context, error)
