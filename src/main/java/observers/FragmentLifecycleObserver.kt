/*
 * Lifecycle observer that detaches itself once the watched fragment is destroyed.
 */
package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows a page shown in the detail pane: when the page is destroyed it stops observing it, so the
 * navigator keeps no reference to pages that are gone.
 */
class FragmentLifecycleObserver(private val fragment: Fragment) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // It removes itself from the given fragment's lifecycle, not from owner's, so it has to be
        // registered on that lifecycle.
        fragment.lifecycle.removeObserver(this)
    }
}
