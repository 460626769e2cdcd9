/*
 * Builds a table that maps each PurchasesErrorCode ordinal to a case number from 1 to 5, so code
 * can switch on error codes through this table.
 */
package app.purchase;

import com.revenuecat.purchases.PurchasesErrorCode;

public abstract class PurchaseErrorMapping {
    public static final int[] $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode;

    // Switch table for PurchasesErrorCode; constants missing at runtime are skipped
    static {
        // Sized by the enum's runtime values, so every ordinal is a valid index; codes given no
        // number keep 0, which matches none of cases 1 to 5.
        int[] iArr = new int[PurchasesErrorCode.values().length];
        try {
            // Each entry has its own try block, so a failing entry leaves only its own slot at 0.
            iArr[PurchasesErrorCode.PurchaseCancelledError.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PurchasesErrorCode.NetworkError.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PurchasesErrorCode.InvalidReceiptError.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PurchasesErrorCode.PaymentPendingError.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PurchasesErrorCode.PurchaseNotAllowedError.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        // For example, the slot at NetworkError's ordinal holds 2.
        $SwitchMap$com$revenuecat$purchases$PurchasesErrorCode = iArr;
    }
}
