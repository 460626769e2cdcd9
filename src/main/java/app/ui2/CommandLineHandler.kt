/*
 * Runs a text command typed on the settings screen and, for the device-info command, builds an
 * ExportedSettings bundle and opens a device-info activity with it. One class plays two roles
 * chosen by methodIdentifier: 0 treats the argument as the command string, and any other value
 * treats it as the finished bundle. Mode 0 creates a mode-1 instance of itself as the completion
 * callback and shows a loading summary. It then wraps the bundle and that callback in a
 * CustomerInfoBundleCallback, which is given to both listeners of a Purchases customer-info
 * request. Mode 1 clears the summary and starts ActivityInfoDevice.
 */
package app.ui2

import android.content.Intent
import android.content.pm.ApplicationInfo
import app.export.ExportedSettings
import app.devicebundle.CustomerInfoBundleCallback
import app.devicebundle.CustomerInfoListener
import app.settings2.BillingHelper
import c7.b0_2
import c7.t_2
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.data.constants.XcPwQGROoidpk
import com.revenuecat.purchases.getCustomerInfoWith
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni
import it.lannono.androidutils.jni.AndroidUtilsNativeLib
import it.lannono.debugutils.ActivityInfoDevice
import k6.f_2
import preference.ProgressPreference

class CommandLineHandler(
    private val destination: ProgressPreference,
    private val receiver: ActivityImpostazioni,
    private val methodIdentifier: Int
) : (Any) -> Unit {

    override fun invoke(argument: Any) {
        when (methodIdentifier) {
            0 -> {
                val command = argument as String

                // Both the form with parentheses and the bare name are checked; any other input
                // goes to the else branch.
                if (b0_2.y0(t_2.e1(command).toString(), "getDeviceInfo()")
                    || b0_2.y0(t_2.e1(command).toString(), "getDeviceInfo")
                ) {
                    destination.setSummary(R.string.butils_caricamento)
                    val generator = receiver.bundleDatiApplicazioneGenerator
                    // This mode-1 instance gets the finished bundle later and uses the same
                    // preference, so it can clear the loading summary set above.
                    val onBundleReady = CommandLineHandler(destination, receiver, 1)
                    val activity = generator.activity
                    // Reset on the shared generator before each request, so a cancellation left
                    // from an earlier run does not stay set.
                    generator.cancelled = false

                    val proKeyResults = ArrayList<String>()
                    val proKeyPackages = arrayOf(
                        "com.example.calcoliilluminotecniciProkey",
                        "com.example.calcoliilluminotecniciprokey.huawei"
                    )
                    for (packageName in proKeyPackages) {
                        // Adds one entry per package, in the same order as names below; a null
                        // native result is stored as the text "null", so values always has two
                        // entries.
                        proKeyResults.add(AndroidUtilsNativeLib.dejcr6FromJNI(activity, packageName) ?: "null")
                    }

                    val bundle = ExportedSettings()
                    // True only when FLAG_DEBUGGABLE is absent, e.g. a release build gives visible
                    // = true and a debuggable one gives false.
                    bundle.visible = (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0
                    bundle.names = arrayOf(
                        "com.example.calcoliilluminotecniciProkey",
                        "com.example.calcoliilluminotecniciprokey.huawei"
                    )
                    bundle.enabled = true
                    bundle.title = "google"
                    bundle.subtitle = AndroidUtilsNativeLib.j74fijFromJNI(activity)
                    bundle.values = proKeyResults.toTypedArray()
                    bundle.entries["Lic type"] = BillingHelper.getInstance(activity).getLicenseType().toString()

                    val customerInfoCallback = CustomerInfoBundleCallback(generator, bundle) { onBundleReady(it) }
                    val customerInfo = LinkedHashMap<String, String>()
                    // The map starts with one entry whose key and value are the same constant;
                    // both the error and the success listener get this map.
                    customerInfo[XcPwQGROoidpk.eynXGsFTwtU] = XcPwQGROoidpk.eynXGsFTwtU
                    Purchases.sharedInstance.getCustomerInfoWith(
                        onError = CustomerInfoListener(customerInfo, customerInfoCallback, 0),
                        onSuccess = CustomerInfoListener(customerInfo, customerInfoCallback, 1)
                    )
                } else {
                    f_2.y(
                        receiver,
                        R.string.attenzione,
                        R.string.command_line_comando_non_valido,
                    )
                }
            }

            else -> {
                // Any identifier other than 0 lands here, and the cast requires the argument to be
                // an ExportedSettings.
                val bundleDatiApplicazione = argument as ExportedSettings
                destination.setSummary(null)

                val intent = Intent(receiver, ActivityInfoDevice::class.java)
                intent.putExtra("res_id_theme", 0)
                // For this putExtra call to compile, ExportedSettings must be Parcelable or
                // Serializable.
                intent.putExtra("bundle_dati_applicazione", bundleDatiApplicazione)
                receiver.startActivity(intent)
            }
        }
    }

}
