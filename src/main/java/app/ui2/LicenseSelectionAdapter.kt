package app.ui2

import app.settings2.BillingHelper
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityLicenza
import app.purchase.PurchaseRecord

/**
 * Two-argument callback whose meaning of receiver and arguments depends on the mode; mode 0
 * shows the plans read from the purchases on the licence screen.
 */
class LicenseSelectionAdapter(
    private val action: Int,
    private val receiver: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val purchaseRecords = p1 as List<PurchaseRecord>?
                val errore = p2 as String?
                val b = receiver as ActivityLicenza
                // Each record is formatted through LicenseResultCallback mode 4, and the records
                // are separated by a blank line.
                if (purchaseRecords != null) { b.preferencePianoCorrente.setSummary(purchaseRecords.joinToString(separator = "\n\n") { LicenseResultCallback(b, 4).invoke(it) as CharSequence })
                    // The info summary is flagged whenever any record is inactive, or when there
                    // are no records at all.
                    b.updateInfoSummary(purchaseRecords.any { it.isInactive })
                } else { b.preferencePianoCorrente.setSummary(errore ?: b.getString(R.string.butils_piano_free))
                    b.updateInfoSummary(true)
                }
                // An empty list counts as no plan, the same as null.
                BillingHelper.get(b).setStatus(if (purchaseRecords.isNullOrEmpty()) 5793 else 7954)
                val p = b.preferenceRipristinoSottoscrizioni
                // Restore stays enabled only while pro is not active.
                p.isEnabled = !b.isProActive()
                return Unit
            }
        }
        // The R8 build had also merged a kotlinx.serialization lambda (JsonElementMarker) into this
        // class; that library branch is not part of it here.
        throw IllegalArgumentException("Unknown mode $action")
    }
}
