/*
 * Converts a color between RGB and CMYK, shows the result as text beside a color swatch, and can
 * export the inputs, swatch and result as a PDF. The spinner picks the direction. calculate reads
 * the edit texts, builds an RgbColor and a formatted result string, then hands the color to
 * updateColorPreview, which stores it in lastColor for the PDF swatch. Input text is saved in
 * onSaveInstanceState and written back after a delay, followed by a recalculation. binding is
 * non-null only between onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animations.ResultAnimator
import cmyk.CmykColor
import colors.RgbColor
import databinding.PotenzaSpecificaBinding
import fragmentinfo.ConversionItem
import fragmentinfo.FragmentInfo
import fragmentinfo.GuideContent
import fragmentutils.hideKeyboard
import fragmentutils.showDialog
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import java.util.Locale
import pdf.PdfBuilder
import pdfcolumns.ColumnWidths
import pdfelements.PdfSpacer
import pdfelements.PdfTable
import pdfelements.TextElement
import pdfelements.TextSizes
import pdfstyle.ColorScheme
import viewutils.formatDecimals
import viewutils.getValue
import viewutils.onItemSelected
import viewutils.setup

class FragmentRgbCmyk : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! below assumes the view
     * currently exists.
     */
    private var binding: PotenzaSpecificaBinding? = null
    private lateinit var animationRisultati: ResultAnimator
    private lateinit var animationColore: ResultAnimator
    /**
     * ARGB int of the swatch now shown, or TRANSPARENT when none is shown; getPdfDocument paints
     * its swatch with it.
     */
    private var lastColor = Color.TRANSPARENT

    /**
     * Gives the base class the guide text and two conversion items titled RGB and CMYK.
     */
    override fun getDataProvider(): FragmentInfo {
        return FragmentInfo().apply {
            guideContent = GuideContent().apply {
                textResIds = intArrayOf(R.string.guida_rgb_cmyk)
            }
            items = listOf(
                ConversionItem().apply {
                    title = "RGB"
                    description = intArrayOf(R.string.rgb)
                },
                ConversionItem().apply {
                    title = "CMYK"
                    description = intArrayOf(R.string.cmyk)
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PotenzaSpecificaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * With no view, binding may already be null, so nothing is saved; the four keys must match the
     * ones read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view == null) return

        outState.apply {
            putString("VALUE_EDITTEXT_1", binding!!.editText1.text.toString())
            putString("VALUE_EDITTEXT_2", binding!!.editText2.text.toString())
            putString("VALUE_EDITTEXT_3", binding!!.editText3.text.toString())
            putString("VALUE_EDITTEXT_4", binding!!.editText4.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both animators must exist before the spinner listener or the updateColorPreview(null)
        // call below runs, since those call hide and the lateinit fields would otherwise throw.
        animationRisultati = ResultAnimator(binding!!.resultText).apply { initialize() }
        animationColore = ResultAnimator(binding!!.colorPreview).apply { initialize() }

        binding!!.typeSpinner.setup(
            *arrayOf("RGB -> CMYK", "CMYK -> RGB"),
            layoutResource = R.layout.item_spinner
        )
        // Switching conversion direction hides any preview and result left over from the other direction.
        binding!!.typeSpinner.onItemSelected {
            updateColorPreview(null)
            binding!!.resultText.text = null
            animationRisultati.hide()
        }

        binding!!.calculateButton.setOnClickListener { calculate() }
        updateColorPreview(null)

        // Restores the saved values once the views have settled
        savedInstanceState?.let {
            // The delayed task goes through binding?.let, so it does nothing if the view was
            // destroyed within the 500 ms; rerunning calculate makes a restored screen show its
            // result again.
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.let { currentBinding ->
                    currentBinding.editText1.setText(it.getString("VALUE_EDITTEXT_1"))
                    currentBinding.editText2.setText(it.getString("VALUE_EDITTEXT_2"))
                    currentBinding.editText3.setText(it.getString("VALUE_EDITTEXT_3"))
                    currentBinding.editText4.setText(it.getString("VALUE_EDITTEXT_4"))
                    calculate()
                }
            }, 500)
        }
    }

    override fun performCalculation(): Boolean {
        return calculate()
    }

    /**
     * Returns true when a result is shown and false after a handled failure; position 0 reads
     * three fields as RGB, position 1 reads four as CMYK fractions. Exceptions other than the two
     * caught types propagate.
     */
    fun calculate(): Boolean {
        hideKeyboard()
        clearFocus()

        try {
            val rgb: RgbColor
            val resultString: String
            when (binding!!.typeSpinner.selectedItemPosition) {
                0 -> {
                    // toInt truncates, so 12.9 becomes 12; no 0–255 check happens here, and an
                    // IllegalArgumentException thrown while building RgbColor or CmykColor ends in
                    // the invalid-value dialog.
                    val r = binding!!.editText1.getValue().toInt()
                    val g = binding!!.editText2.getValue().toInt()
                    val b = binding!!.editText3.getValue().toInt()
                    rgb = RgbColor(r, g, b)

                    val cmyk = CmykColor.fromRgb(rgb)

                    resultString = String.format(
                        "C:  %s\n\nM:  %s\n\nY:  %s\n\nK:  %s",
                        formatDecimals(3, cmyk.cyan),
                        formatDecimals(3, cmyk.magenta),
                        formatDecimals(3, cmyk.yellow),
                        formatDecimals(3, cmyk.black)
                    )
                }

                1 -> {
                    val c = binding!!.editText1.getValue()
                    val m = binding!!.editText2.getValue()
                    val y = binding!!.editText3.getValue()
                    val k = binding!!.editText4.getValue()

                    // Each fraction must lie in 0..1 inclusive; anything outside throws and is
                    // caught below.
                    if (c < 0.0 || c > 1.0) throw IllegalArgumentException("Invalid cyan value: $c")
                    if (m < 0.0 || m > 1.0) throw IllegalArgumentException("Invalid magenta value: $m")
                    if (y < 0.0 || y > 1.0) throw IllegalArgumentException("Invalid yellow value: $y")
                    if (k < 0.0 || k > 1.0) throw IllegalArgumentException("Invalid black value: $k")

                    // Each channel is scaled by the remaining brightness (1 - K)
                    val keyFactor = 1 - k
                    // Example: C=0.2, M=0, Y=1, K=0.5 gives keyFactor 0.5, R = 0.5·0.8·255 = 102,
                    // G = 127.5 truncated to 127, B = 0.
                    rgb = RgbColor(
                        (keyFactor * ((1 - c) * 255)).toInt(),
                        ((1 - m) * 255 * keyFactor).toInt(),
                        ((1 - y) * 255 * keyFactor).toInt()
                    )
                    // Locale.ENGLISH fixes the digit format regardless of the device locale.
                    resultString = String.format(
                        Locale.ENGLISH, "R:  %d\n\nG:  %d\n\nB:  %d",
                        rgb.red, rgb.green, rgb.blue
                    )
                }

                else -> throw IllegalArgumentException("Posizione spinner tipo non gestita: ${binding!!.typeSpinner.selectedItemPosition}")
            }

            // The preview and result text change only after the whole branch succeeded, so a
            // failure never leaves a half-updated screen.
            updateColorPreview(rgb)
            binding!!.resultText.text = resultString
            animationRisultati.show(binding!!.resultContainer)
            return true

        } catch (e: NessunParametroException) {
            showHelpDialog()
            updateColorPreview(null)
            binding!!.resultText.text = null
            animationRisultati.hide()
            return false

        } catch (e: IllegalArgumentException) {
            showDialog(R.string.valore_non_valido)
            updateColorPreview(null)
            binding!!.resultText.text = null
            animationRisultati.hide()
            return false
        }
    }

    /**
     * A null color hides the swatch and resets lastColor. Otherwise the swatch's background is
     * set, and its running animation is cancelled before show, so a repeated calculation restarts
     * the animation cleanly.
     */
    private fun updateColorPreview(color: RgbColor?) {
        if (color == null) {
            animationColore.hide()
            lastColor = Color.TRANSPARENT
        } else {
            binding!!.colorPreview.setBackgroundColor(color.toColorInt())
            ResultAnimator.cancelAnimation(animationColore.view)
            animationColore.show(null)

            lastColor = color.toColorInt()
        }
    }

    /**
     * Builds the PDF from the current screen state: title, the spinner's direction text, a table
     * of label and field pairs, a swatch, the result text and a footer. It needs the view to
     * exist.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext()).apply {
            addTitle(element.title)

            val type = binding!!.typeSpinner.selectedItem.toString()
            addElement(
                TextElement(type).apply {
                    setTextSize(TextSizes.H3)
                    setAlignment(Layout.Alignment.ALIGN_CENTER)
                }, spacingAfter = 10
            )

            addElement(
                PdfTable(columnWidths = ColumnWidths(50, 50)).apply {
                    addRow(binding!!.label1, binding!!.editText1)
                    addRow(binding!!.label2, binding!!.editText2)
                    addRow(binding!!.label3, binding!!.editText3)
                    // The fourth pair is added only when row4 is visible.
                    if (binding!!.row4.visibility == View.VISIBLE) {
                        addRow(binding!!.label4, binding!!.editText4)
                    }
                }, spacingAfter = 30
            )
            addElement(
                PdfSpacer(40, -1).apply {
                    // The swatch uses lastColor, so it is transparent if no calculation has
                    // succeeded since the last reset.
                    colorScheme = ColorScheme(lastColor, 10)
                }, spacingAfter = 30
            )

            addResults(binding!!.resultText)

            addFooter()
        }

        return pdfBuilder.build()
    }

    companion object
}
