package app.ui2

import app.settings2.BillingHelper
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityLicenza
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker
import app.purchase.PurchaseRecord

/**
 * Two-argument callback whose meaning of receiver and arguments depends on the mode.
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
            else -> {
                val descriptor = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                val marker = receiver as JsonElementMarker
                // An element is an unmarked null only when it is required and its type is
                // nullable.
                val unmarkedNull = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
                marker.isUnmarkedNull = unmarkedNull
                return unmarkedNull
            }
        }
    }
}
