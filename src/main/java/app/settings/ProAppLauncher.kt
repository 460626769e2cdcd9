/*
 * Registers two activity-result launchers on the host activity and starts a separate Pro key app,
 * whose result returns through ActivityResultHandler into the callback fields. findProPackage
 * probes a fixed list of package names. launchProActivity stores the boolean callback, builds an
 * explicit intent for the package found and starts it with the icon-state launcher.
 */
package app.settings

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.settings2.ProLicense
import app.ui.callbacks.BooleanCallback
import app.ui2.SplashCallback
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.BaseInterstitialActivity

abstract class ProAppLauncher(
	val hostActivity: BaseInterstitialActivity
) {

	var floatCallback: SplashCallback? = null
	var boolCallback: BooleanCallback? = null

	/**
	 * Registration runs in the constructor, so this object has to be created before the host
	 * activity is started, as registerForActivityResult requires.
	 */
	val launcher: ActivityResultLauncher<Intent> =
		hostActivity.registerForActivityResult(
			ActivityResultContracts.StartActivityForResult(),
			ActivityResultHandler(this, ProAppLauncher.MODE_FLOAT)
		)

	/**
	 * Results from this launcher go to boolCallback.
	 */
	private val iconStateLauncher: ActivityResultLauncher<Intent> =
		hostActivity.registerForActivityResult(
			ActivityResultContracts.StartActivityForResult(),
			ActivityResultHandler(this, ProAppLauncher.MODE_BOOL)
		)

	// Returns the first installed Pro key package, or null when none is installed
	fun findProPackage(): String? {
		val pm = hostActivity.packageManager
		val candidates = arrayOf(
			"com.example.calcoliilluminotecniciProkey",
			"com.example.calcoliilluminotecniciprokey.huawei"
		)
		// Candidates are tried in order, so when both are installed the first one wins. Unexpected
		// exceptions are logged and the loop moves to the next name.
		for (pkg in candidates) {
			try {
				pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
				return pkg
			} catch (e: PackageManager.NameNotFoundException) {
				continue
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		return null
	}

	fun launchProActivity(requestCode: Int, callback: BooleanCallback?): Boolean {
		// Set before the package check, so it replaces the previous callback even when nothing is
		// launched.
		boolCallback = callback
		val proPackage = findProPackage() ?: return false
		val intent = Intent().apply {
			component = ComponentName(
				proPackage,
				(this@ProAppLauncher as ProLicense).storeKey + ".MainActivityPro"
			)
			putExtra("request_code", requestCode)
		}
		// Launch failures return false instead of throwing; true only means the intent was handed
		// off.
		return try {
			iconStateLauncher.launch(intent)
			true
		} catch (e: ActivityNotFoundException) {
			false
		} catch (e: IllegalArgumentException) {
			false
		}
	}

	companion object {
		internal const val MODE_FLOAT = 0
		internal const val MODE_BOOL = 1
	}
}
