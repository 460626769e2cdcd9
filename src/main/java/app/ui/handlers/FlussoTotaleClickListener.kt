package app.ui.handlers

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.list.CatalogBase
import app.ui.support.readDouble
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFattoreUtilizzazione
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFlussoTotale
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentAreeIlluminazioneInterni
import it.lannono.androidutils.exceptions.NessunParametroException

/**
 * Kind 0 opens the interior areas list, 1 opens the utilization factor page, any other value runs
 * the calculation.
 */
class FlussoTotaleClickListener(val fragment: FragmentFlussoTotale,
                                val kind: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.run {
                    val aree: Fragment = FragmentAreeIlluminazioneInterni()
                    CatalogBase()
                    // RETURN_RESULT asks the opened page to send its selection back rather than
                    // act on it; the lux result is handled by FlussoTotaleResultListener.
                    aree.arguments = bundleOf(
                        "BUNDLE_KEY_ELEMENT" to FragmentAreeIlluminazioneInterni::class,
                        "RETURN_RESULT" to true
                    )
                    navController.showFragment(
                        aree,
                        true, true
                    )
                }
            }
            1 -> {
                try {
                    // readDouble throws NessunParametroException when the room index is empty, so
                    // navigation happens only with a value present.
                    fragment.binding!!.roomIndexEdittext.readDouble().let {
                        // The spinner positions are passed as indexes, so their order must match
                        // what FragmentFattoreUtilizzazione expects.
                        fragment.navController.showFragment(
                            FragmentFattoreUtilizzazione.newInstance(
                                fragment.binding!!.ceilingSpinner.selectedItemPosition,
                                fragment.binding!!.wallsSpinner.selectedItemPosition,
                                it
                            ), true, true
                        )
                    }
                } catch (e: NessunParametroException) {
                    fragment.showMissingParamsMessage()
                }
            }
            else -> {
                fragment.calculate()
            }
        }
    }
}
