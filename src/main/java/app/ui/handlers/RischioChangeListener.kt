/*
 * Responds to spinner changes on the photobiological risk screen by recomputing the angle. For
 * kind 0 it also shows the tube width row and relabels the size field when the chosen value is 2.
 */
package app.ui.handlers

import android.view.View
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentRischioFotobiologico

class RischioChangeListener(val fragment: FragmentRischioFotobiologico, val kind: Int): (Int) -> Unit {
    override fun invoke(v: Int) {
       when (kind) {
           0 -> {
               fragment.updateAngle()

               // Every other selection hides the row with GONE, so it takes no space, and restores
               // the source diameter label.
               if (v == 2) {
                   fragment.binding!!.larghezzaTuboTablerow.visibility = View.VISIBLE
                   fragment.binding!!.diametroTextview.setText(R.string.lunghezza_tubo)
               } else {
                   fragment.binding!!.larghezzaTuboTablerow.visibility = View.GONE
                   fragment.binding!!.diametroTextview.setText(R.string.diametro_sorgente)
               }
           } else -> {
               fragment.updateAngle()
           }
       }

    }
}
