/*
 * Reacts to seek-bar movement on two different screens, chosen by kind. Kind 0 asks the
 * colour-temperature fragment to redraw its colour. Any other kind writes the bar's value plus a
 * percent label into the light-meter fragment's calibration field and clears its minimum and
 * maximum. The fragment passed in must match the kind, because each branch casts it to one
 * concrete fragment class.
 */
package app.ui.listeners

import android.widget.SeekBar
import android.widget.TextView
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentKelvinToRgb
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentLuxmetro
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo

class GeneralSeekBarListener(val fragment: GeneralFragmentCalcolo,
                             val kind: Int) : SeekBar.OnSeekBarChangeListener {
    /**
     * Runs for every change, whether from the user or set in code, since fromUser is not checked.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val fragmentKelvinToRgb = fragment as FragmentKelvinToRgb
                fragmentKelvinToRgb.updateColor()
            }
            else -> {
                val fragmentLuxmetro = fragment as FragmentLuxmetro
                (fragmentLuxmetro.binding!!.valoreCalibrazioneTexview as TextView).run {
                    text = String.format("%d %s",
                            progress,
                            fragmentLuxmetro.getString(R.string.punt_percent)
                    )
                    // Changing the calibration discards the recorded readings, so minimum and
                    // maximum start again from the next reading.
                    fragmentLuxmetro.minLux = 0
                    fragmentLuxmetro.maxLux = 0
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
