/*
 * Handles the total-flux screen's buttons by kind. Kind 0 opens the
 * FragmentAreeIlluminazioneInterni list asking it to return a result, and kind 1 opens the
 * utilization-factor table built from the ceiling and wall spinner positions and the room index.
 * Any other kind runs the calculation.
 */
package app.ui.handlers

import android.view.View
import app.ui.support.readDouble
import app.ui2.ElementFragmentFactory
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentFlussoTotale
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentAreeIlluminazioneInterni
import it.lannono.androidutils.exceptions.NessunParametroException

class FlussoTotaleClickListener(val fragment: FragmentFlussoTotale,
                                val kind: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.run {
                    val aree = ElementFragmentFactory.createFragment(FragmentAreeIlluminazioneInterni::class)
                    // requireArguments throws if the factory left the arguments null, so setting
                    // the RETURN_RESULT flag relies on createFragment supplying a Bundle; the flag
                    // must be set before showFragment.
                    aree.requireArguments().putBoolean("RETURN_RESULT", true)
                    getNavController().showFragment(
                        aree,
                        true, true
                    )
                }
            }
            1 -> {
                try {
                    // When readDouble throws NessunParametroException the table is not opened and
                    // the missing-parameters message is shown instead.
                    fragment.binding!!.etIndiceLocale.readDouble().let {
                        fragment.getNavController().showFragment(
                            UtilizationFactorFragmentFactory.createUtilizationFragment(
                                fragment.binding!!.spinnerSoffitto.selectedItemPosition,
                                fragment.binding!!.spinnerParete.selectedItemPosition,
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
