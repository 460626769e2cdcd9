/*
 * Drives the RGB/hex screen from typed text. A component field is parsed, the matching colour
 * property on the fragment is set to one of two constants, the matching seek bar is moved and the
 * combined colour is redrawn. The hex field is parsed as a whole colour and spread into all three
 * bars and component fields. The hex branch sets updatingFromHex while filling those fields so
 * that their watchers skip, and it does nothing while the fragment's updating flag is set. Only
 * onTextChanged does any work.
 */
package app.ui.listeners

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.reflect.NumberFormatter
import app.ui3.ColorFactory
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.FragmentRgbEsadecimale
import views.ViewUtils

// kind: 0 blue, 1 green, 2 hex string, otherwise red
class RgbTextWatcher(val fragment: FragmentRgbEsadecimale,
                     val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                if (!fragment.updatingFromHex) {
                    fragment.binding!!.run {
                        val p = fragment.parseComponent(inputOne)
                        // parseComponent signals an unparseable field with -1; the property then
                        // takes the second constant, and the seek bar below keeps its old
                        // position.
                        fragment.blueColor = if (p != -1) -0x1000000 else -0x10000

                        (controlOne as SeekBar).run {
                            // Setting progress here reaches RgbSeekBarListener with fromUser
                            // false, so that listener does not write the text back.
                            if (p != -1) progress = p
                        }

                        FragmentRgbEsadecimale.showColor(fragment, FragmentRgbEsadecimale.computeColor(fragment))
                    }
                }
            }
            1 -> {
                if (!fragment.updatingFromHex) {
                    fragment.binding!!.run {
                        val p = fragment.parseComponent(inputFour)
                        fragment.greenColor = if (p != -1) -0x1000000 else -0x10000

                        (controlThree as SeekBar).run {
                            if (p != -1) progress = p
                        }

                        FragmentRgbEsadecimale.showColor(fragment, FragmentRgbEsadecimale.computeColor(fragment))
                    }
                }
            }
            2 -> {
                // An emptied hex field is ignored, leaving the component fields and bars as they
                // were.
                if (s.toString().isNotEmpty()) {
                    if (!fragment.updating) {
                        // keeps the component watchers from reacting while fields are filled from the hex value
                        fragment.updatingFromHex = true
                        try {
                            val hex = s.toString()
                            // Any parse failure, such as a string without a leading #, is turned
                            // into an IllegalArgumentException so that the single catch below
                            // handles it.
                            val newColor = try {
                                ColorFactory.fromColorInt(Color.parseColor(hex))
                            } catch (e: Exception) {
                                throw IllegalArgumentException("Invalid hex string: $hex")
                            }
                            fragment.binding!!.run {
                                (controlTwo as SeekBar).run {
                                    if (newColor.red != -1)
                                        progress = newColor.red
                                }

                                (controlThree as SeekBar).run {
                                    if (newColor.green != -1)
                                        progress = newColor.green
                                }

                                (controlOne as SeekBar).run {
                                    if (newColor.blue != -1)
                                        progress = newColor.blue
                                }

                                // These setText calls fire the component watchers, which return at
                                // once because updatingFromHex is still true.
                                inputThree.setText(NumberFormatter.format(16, newColor.red))
                                inputFour.setText(NumberFormatter.format(16, newColor.green))
                                inputOne.setText(NumberFormatter.format(16, newColor.blue))

                                FragmentRgbEsadecimale.computeColor(fragment)
                                inputTwo.run {
                                    // A valid hex value restores the normal text colour that the
                                    // catch branch may have switched to the error colour.
                                    setTextColor(fragment.defaultTextColor)
                                    ViewUtils.moveCursorToEnd(inputThree)
                                    ViewUtils.moveCursorToEnd(inputFour)
                                    ViewUtils.moveCursorToEnd(inputOne)
                                }
                            }
                        } catch (e: IllegalArgumentException) {
                            // On an invalid hex string every bar drops to 0 and the three
                            // component fields are cleared. labelTwo gets the colore_non_valido
                            // background and the hex text gets the col_risultati_errati colour.
                            fragment.binding!!.run {
                                (controlTwo as SeekBar).progress = 0
                                (controlThree as SeekBar).progress = 0
                                (controlOne as SeekBar).progress = 0
                                inputThree.text = null
                                inputFour.text = null
                                inputOne.text = null
                                labelTwo.setBackgroundResource(R.drawable.colore_non_valido)
                                inputTwo.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.col_risultati_errati))
                            }
                        }

                        // Cleared after both paths, so that later typing in the component fields
                        // is handled again.
                        fragment.updatingFromHex = false
                    }
                }
            }
            else -> {
                if (!fragment.updatingFromHex) {
                    fragment.binding!!.run {
                        val p = fragment.parseComponent(inputThree)
                        // Same steps as the blue branch, applied to the red field and its bar
                        // controlTwo.
                        fragment.redColor = if (p != -1) -0x1000000 else -0x10000

                        (controlTwo as SeekBar).run {
                            if (p != -1) progress = p
                        }

                        FragmentRgbEsadecimale.showColor(fragment, FragmentRgbEsadecimale.computeColor(fragment))
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
