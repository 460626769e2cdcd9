package app.ads

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import callbacks.OnActivityResult
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.BaseInterstitialActivity

/**
 * Registers itself with the activity lifecycle on construction, so it must be created before the
 * activity reaches CREATED.
 */
class ActivityResultObserver(
    private val activity: BaseInterstitialActivity,
    vararg helpers: AppType
) : DefaultLifecycleObserver {
    private var launcher: ActivityResultLauncher<Intent>? = null
    var callback: OnActivityResult? = null
    private val helpers = helpers

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // registerForActivityResult must run during creation; doing it later in the lifecycle
        // throws.
        launcher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            { result -> handleResult(result, this@ActivityResultObserver) }
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        launcher = null
    }

    companion object {
        /**
         * The callback is cleared before it runs, so a result is delivered once; with no callback
         * set, helpers are not advanced either.
         */
        private fun handleResult(result: ActivityResult, that: ActivityResultObserver) {
            if (that.callback != null) {
                val callback = that.callback
                that.callback = null
                callback!!.onActivityResult(result)

                // Each helper gets launchNext only after the callback has consumed the result.
                for (helper in that.helpers) {
                    helper.launchNext()
                }
            }
        }
    }
}
