/*
 * Shows detail fragments in the detail container and removes them again, keeping only the fragment
 * tagged MASTER_FRAGMENT. fragmentManager must be assigned before either method runs.
 */
package app.ui.support

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import it.Bratatix.calcoliilluminotecnici.R
import observers.FragmentLifecycleObserver

/**
 * Gestisce la navigazione tra Fragment.
 */
class FragmentNavigator {

    lateinit var fragmentManager: FragmentManager

    companion object {
        const val MASTER_FRAGMENT_TAG = "MASTER_FRAGMENT"
    }

    fun showFragment(fragment: Fragment, animate: Boolean, addToBackStack: Boolean) {
        val transaction = fragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)

        if (animate) {
            transaction.setCustomAnimations(
                R.anim.slide_in, R.anim.fade_out,
                R.anim.fade_in, R.anim.slide_out
            )
        }

        // A millisecond timestamp tag never equals MASTER_FRAGMENT_TAG, so clearFragments will
        // remove this fragment later.
        val tag = System.currentTimeMillis().toString()
        // With no fragments yet the container is filled by add; otherwise replace swaps out
        // whatever is there.
        if (fragmentManager.fragments.isEmpty()) {
            transaction.add(R.id.detail_fragment_container, fragment, tag)
        } else {
            transaction.replace(R.id.detail_fragment_container, fragment, tag)
        }

        if (addToBackStack) {
            transaction.addToBackStack(null)
        }

        transaction.commit()

        // commit is asynchronous, so the observer is attached to the fragment before its
        // transaction actually runs.
        fragment.lifecycle.addObserver(FragmentLifecycleObserver(fragment))
    }

    fun clearFragments() {
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.forEach { fragment ->
            if (fragment.tag != MASTER_FRAGMENT_TAG) {
                transaction.remove(fragment)
            }
        }
        transaction.commit()
    }
}
