/*
 * Receives the Mobile Ads start-up result, formats a line for each adapter with its description
 * and latency, and then marks the owning AdManager as initialized.
 */
package app.ads

import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import java.util.Locale

internal class InitListener(private val adManager: AdManager) : OnInitializationCompleteListener {

    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        val statusMap: Map<String?, AdapterStatus?> = initializationStatus.adapterStatusMap
        for (adapterClass in statusMap.keys) {
            val adapterStatus = statusMap[adapterClass]
            String.format(Locale.ENGLISH, "Adapter name: %s, Description: %s, Latency: %d",
                adapterClass, adapterStatus!!.description, adapterStatus.latency)
        }
        // Set only here, after the adapter entries have been visited, so initialized turns true
        // once the SDK reports completion.
        adManager.initialized.set(true)
    }
}
