package it.lannono.androidutils.ui

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

/** Fragment di base con accesso alle preferenze di default */
open class MyFragment : Fragment() {
    /**
     * Calls requireContext, so it throws if the fragment is not attached.
     */
    fun getDefaultPreferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(requireContext())
}
