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
    /** The apps that the internal promo may show. */
    val apps: Array<AppType>
) : DefaultLifecycleObserver {
    var launcher: ActivityResultLauncher<Intent>? = null
        private set
    var callback: OnActivityResult? = null

    /** The ad load held back while the promo is on screen, if any. */
    val pendingLoad: OnActivityResult?
        get() = callback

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
         * The callback is cleared before it runs, so a result is delivered once.
         */
        private fun handleResult(result: ActivityResult, that: ActivityResultObserver) {
            if (that.callback != null) {
                val callback = that.callback
                that.callback = null
                callback!!.onActivityResult(result)
            }
        }
    }
}
