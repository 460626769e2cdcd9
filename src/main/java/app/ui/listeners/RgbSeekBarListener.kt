/*
 * Keeps one colour component's text field in step with its seek bar on the RGB/hex screen. Kind 0
 * drives inputOne, kind 1 drives inputFour and any other kind drives inputThree, which
 * RgbTextWatcher treats as blue, green and red. After writing the text it moves the cursor to the
 * end, then recomputes and shows the combined colour.
 */
package app.ui.listeners

import android.widget.SeekBar
import app.reflect.NumberFormatter
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentRgbEsadecimale
import views.ViewUtils

class RgbSeekBarListener(val fragment: FragmentRgbEsadecimale,
                         val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                // Only user drags are handled, because progress set in code by RgbTextWatcher
                // arrives with fromUser false and is ignored. This stops the text and the bar from
                // updating each other in a loop.
                if (fromUser) {
                    fragment.binding!!.run {
                        inputOne.setText(NumberFormatter.format(16, progress))
                        ViewUtils.moveCursorToEnd(inputOne)
                        FragmentRgbEsadecimale.showColor(fragment, FragmentRgbEsadecimale.computeColor(fragment))
                    }
                }
            }
            1 -> {
                if (fromUser) {
                    fragment.binding!!.run {
                        inputFour.setText(NumberFormatter.format(16, progress))
                        ViewUtils.moveCursorToEnd(inputFour)
                        FragmentRgbEsadecimale.showColor(fragment, FragmentRgbEsadecimale.computeColor(fragment))
                    }
                }
            }
            else -> {
                if (fromUser) {
                    fragment.binding!!.run {
                        inputThree.setText(NumberFormatter.format(16, progress))
                        ViewUtils.moveCursorToEnd(inputThree)
                        FragmentRgbEsadecimale.showColor(fragment, FragmentRgbEsadecimale.computeColor(fragment))
                    }
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }
}
