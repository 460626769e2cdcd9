/*
 * Collects device facts into the "Device info:" report section: build identifiers, preferred CPU
 * architecture, Android ID, JVM system properties, OS version, locale, screen size and density,
 * whether one app store package and Google Play Services are present, and the
 * always-finish-activities developer setting. getValue fills an insertion-ordered map and then
 * writes each entry as "key: value" followed by CRLF. The settings constructor argument is neither
 * stored nor read. Each call reads the current system state again.
 */
package app.export

import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import app.sdk.SdkCompat
import app.ui3.StoreType
import com.google.android.gms.ads.internal.overlay.vWeJ.FuichZUQZ
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import it.lannono.debugutils.ActivityInfoDevice
import java.util.Locale

class GeneralInfoBuilder(
    private val activity: ActivityInfoDevice,
    settings: ExportedSettings
) : NamedValue {

    override fun getName(): String = "Device info:"

    override fun getValue(): String = buildString {
            val sdkInt = Build.VERSION.SDK_INT

            val map = linkedMapOf<String, String>()
            map["Fingerprint"] = Build.FINGERPRINT
            map["Brand"] = Build.BRAND
            map["Manufacturer"] = Build.MANUFACTURER
            map["Model"] = Build.MODEL
            map["Device"] = Build.DEVICE
            map["Hardware"] = Build.HARDWARE
            var arch = ""
            // The first known ABI in the list wins; unknown ones are skipped
            for (abi in android.os.Build.SUPPORTED_ABIS) {
                when (abi) {
                    "armeabi-v7a" -> arch = "arm"
                    "arm64-v8a" -> arch = "arm64"
                    "x86" -> arch = "x86"
                    "x86_64" -> arch = "x86_64"
                    else -> continue
                }
                break
            }
            // For SUPPORTED_ABIS of [arm64-v8a, armeabi-v7a, armeabi] the loop stops at the first
            // entry with arch = arm64; with no recognised entry an empty string is written.
            map["Arch"] = arch

            // Stays the text null only when the lookup throws, and that exception is swallowed.
            var androidId = "null"
            try {
                androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (ignored: Exception) {}
            map["Android Id"] = androidId
            // These system properties may be absent, so each falls back to an empty string.
            val os = System.getProperty("os.name")
            map["Os"] = os ?: ""
            val kernelVersion = System.getProperty("os.version")
            map["Kernel"] = kernelVersion ?: ""
            val jvmName = System.getProperty("java.vm.name")
            map["Java Virtual Machine"] = jvmName ?: ""
            val runtimeName = System.getProperty("java.runtime.name")
            map["Runtime name"] = runtimeName ?: ""
            map["Android version"] = Build.VERSION.RELEASE
            map["Api level"] = sdkInt.toString()
            // Built from the default locale's language and country, e.g. en-US; a locale with no
            // country gives a trailing hyphen such as en-.
            map["Locale"] = Locale.getDefault().language + "-" + Locale.getDefault().country

            // DimensioniSchermo e Densità
            val metrics = activity.resources.displayMetrics
            // Width by height in pixels from the current display metrics, e.g. 1080 x 2340 px.
            val screenDimensions = metrics.widthPixels.toString() + " x " + metrics.heightPixels + " px"
            map["Screen resolution"] = screenDimensions
            val densityDpi = metrics.densityDpi
            // Only exact bucket values get a label; any other density, e.g. 420, is shown as 420
            // dpi.
            val densityLabel = when (densityDpi) {
                DisplayMetrics.DENSITY_LOW -> "LDPI"
                DisplayMetrics.DENSITY_MEDIUM -> "MDPI"
                DisplayMetrics.DENSITY_TV -> "TV"
                DisplayMetrics.DENSITY_HIGH -> "HDPI"
                DisplayMetrics.DENSITY_XHIGH -> "XHDPI"
                DisplayMetrics.DENSITY_XXHIGH -> "XXHDPI"
                DisplayMetrics.DENSITY_XXXHIGH -> "XXXHDPI"
                else -> densityDpi.toString() + " dpi"
            }
            map["Density DPI"] = densityLabel
            // The scale factor as a float string, e.g. 2.625 for a 420 dpi screen.
            val density = metrics.density.toString()
            map[FuichZUQZ.nKGuxtKQPCuJXCU] = density

            val packageManager = activity.packageManager

            val store = StoreType.GOOGLE
            // Presence check on the store package: not found gives false, and any other exception
            // is logged and also treated as false.
            val huaweiStore = try {
                packageManager.getPackageInfo("com.huawei.appmarket", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            map["Huawei Store"] = if (huaweiStore) "yes" else "no"
            if (huaweiStore) {
                // From API level R the store's install source comes through SdkCompat, and a null
                // installing package is written as Null.
                if (sdkInt >= Build.VERSION_CODES.R) {
                    val huaweiStoreInstallSource =  SdkCompat.getHuaweiInstallSource(activity.packageManager)
                    map["Huawei Store Installer"] = huaweiStoreInstallSource.installingPackageName ?: "Null"
                } else {
                    activity.packageManager.getInstallerPackageName("com.huawei.appmarket")
                    val installerPackageName = "com.android.vending"
                    map["Huawei Store Installer"] =  installerPackageName
                }
            }

            // Only ConnectionResult.SUCCESS counts as available; states such as an outdated or
            // disabled Play Services report no.
            val bool = (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS)
            map["Play Services"] = if (bool) "yes" else "no"

            // Reads the setting with 0 as the default, so a missing value counts as off; only
            // exactly 1 reports yes.
            val alwaysFinishActivities = Settings.System.getInt(activity.applicationContext.contentResolver, Settings.System.ALWAYS_FINISH_ACTIVITIES, 0)
            map["Always Finish Activities Enabled"] = if (alwaysFinishActivities == 1) "yes!!" else "no"

            for ((key, value) in map) {
                append(String.format("%s: %s", key, value))
                append("\r\n")
            }
        }

}
