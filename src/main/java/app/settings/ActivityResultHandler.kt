/*
 * Receives results from activities started through ProAppLauncher's two launchers and passes them
 * on to the owner's callbacks, choosing by the mode set at construction. In MODE_FLOAT the float
 * callback gets one fixed value for RESULT_OK and another for any other result. Any other mode
 * forwards the boolean extra "key_stato_icona" to the boolean callback.
 */
package app.settings

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler(
	private val owner: ProAppLauncher,
	private val mode: Int
) : ActivityResultCallback<ActivityResult> {

	override fun onActivityResult(result: ActivityResult) {
		when (mode) {
			ProAppLauncher.MODE_FLOAT -> {
				// The callback is read when the result arrives, so whichever one was set last on
				// the owner receives it.
				val callback = owner.floatCallback
				if (result.resultCode == Activity.RESULT_OK) {
					callback?.invoke(14.863476f)
				} else {
					callback?.invoke(12.987f)
				}
			}
			else -> {
				val callback = owner.boolCallback
				// A non-OK result calls nothing, while an OK result without the extra calls back
				// with null.
				if (result.resultCode != Activity.RESULT_OK) return
				val data = result.data
				if (data == null || !data.hasExtra("key_stato_icona")) {
					callback?.invoke(null)
					return
				}
				callback?.invoke(
					result.data?.getBooleanExtra("key_stato_icona", true) ?: true
				)
			}
		}
	}
}
