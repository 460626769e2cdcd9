/*
 * Converts colors between RGB and CMYK, in a direction chosen with a spinner. Changing the spinner
 * fires the button, whose listener runs calculate. calculate reads three or four inputs, converts
 * them, shows a color swatch and the result text through two animators, and stores the color in
 * currentColor. getPdfDocument writes the inputs, the swatch and the result into a report, and
 * isPdfAvailable runs calculate again first. Input text is saved in the bundle and restored half a
 * second after the view is recreated.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.viewmodel.internal.strings.yPPnRymU
import ui.ResultAnimator
import lighting.CmykColor
import app.reflect.NumberFormatter
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import apputils.AppUtils
import ui.holders.SettingsViewHolder
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import app.pdf.layout.PdfFixedElement
import app.pdf.layout.PdfTableLayout
import app.pdf.layout.PdfTextElement
import app.pdf.layout.TextStyle
import pdfstyle.Color2
import report.ReportBuilder
import tables.ColumnWidths
import app.ui3.RgbColor
import views.ViewUtils
import java.util.Locale

class FragmentRgbCmyk : GeneralFragmentCalcolo() {

    companion object {
        /**
         * Bundle keys for the text of the four input fields across recreation.
         */
        private const val VALUE_EDITTEXT_1 = "VALUE_EDITTEXT_1"
        private const val VALUE_EDITTEXT_2 = "VALUE_EDITTEXT_2"
        private const val VALUE_EDITTEXT_3 = "VALUE_EDITTEXT_3"
        private const val VALUE_EDITTEXT_4 = "VALUE_EDITTEXT_4"
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: SettingsViewHolder? = null

    lateinit var animationRisultati: ResultAnimator
    lateinit var animationColore: ResultAnimator

    /**
     * ARGB int of the color last shown. It is 0 when no color is shown, and it fills the PDF
     * swatch.
     */
    var currentColor: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsViewHolder.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run when the view no longer exists, and then binding would be
        // null.
        if (view != null) {
            outState.putString(VALUE_EDITTEXT_1, binding!!.inputOne.text.toString())
            outState.putString(VALUE_EDITTEXT_2, binding!!.inputTwo.text.toString())
            outState.putString(VALUE_EDITTEXT_3, binding!!.inputThree.text.toString())
            outState.putString(VALUE_EDITTEXT_4, binding!!.labelSeven.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Result and swatch start invisible and appear only after a successful calculate.
        animationRisultati = ResultAnimator(binding!!.labelTwo).apply { makeInvisible() }
        animationColore = ResultAnimator(binding!!.labelOne).apply { makeInvisible() }

        ViewUtils.setSpinnerItems(binding!!.spinner, "RGB -> CMYK", "CMYK -> RGB", layoutRes = R.layout.myspinner)
        // Switching direction recomputes at once, through the button's click listener.
        ViewUtils.setOnItemSelected(binding!!.spinner) {
            binding!!.button.callOnClick()
        }

        binding!!.button.setOnClickListener {
            calculate()
        }
        applyRootPadding(binding!!.root)
        showColor(null)

        if (savedInstanceState != null) {
            val handler = Handler(Looper.getMainLooper())
            // Restoration is delayed 500 ms on the main looper. The null check skips it if the
            // view was destroyed in the meantime.
            handler.postDelayed({
                if (binding == null) return@postDelayed
                binding!!.inputOne.setText(savedInstanceState.getString(VALUE_EDITTEXT_1))
                binding!!.inputTwo.setText(savedInstanceState.getString(VALUE_EDITTEXT_2))
                binding!!.inputThree.setText(savedInstanceState.getString(VALUE_EDITTEXT_3))
                binding!!.labelSeven.setText(savedInstanceState.getString(VALUE_EDITTEXT_4))
            }, 500)
        }
    }

    override fun getPdfDocument(): PdfDocument {
        val reportBuilder = ReportBuilder(requireContext())

        reportBuilder.addStringResource(element.nameRes)

        // The chosen direction text is used as a centered H3 heading.
        reportBuilder.addElement(
            PdfTextElement(binding!!.spinner.selectedItem.toString()).apply {
                applyStyle(TextStyle.H3)
                alignment = Layout.Alignment.ALIGN_CENTER
            },
            10)

        val tableParametri = PdfTableLayout(ColumnWidths(50, 50))
        tableParametri.addViews(binding!!.labelThree, binding!!.inputOne)
        tableParametri.addViews(binding!!.labelFour, binding!!.inputTwo)
        tableParametri.addViews(binding!!.labelFive, binding!!.inputThree)
        // The fourth row goes into the report only while its table row is visible.
        if (binding!!.tableRow.visibility == View.VISIBLE) {
            tableParametri.addViews(binding!!.labelSix, binding!!.labelSeven)
        }
        reportBuilder.addElement(tableParametri, 30)

        val colorContainer = PdfFixedElement(40, -1)
        // The swatch is painted at draw time with currentColor, so it shows whatever the last
        // calculate set.
        colorContainer.preDrawListener = Color2(currentColor, 10)
        reportBuilder.addElement(colorContainer, 30)

        reportBuilder.addResult(binding!!.labelTwo)

        ReportBuilder.addCoverPage(reportBuilder)
        return reportBuilder.build()
    }

    override fun isPdfAvailable(): Boolean {
        return calculate()
    }

    /**
     * Clears the text before hiding, so old results are not left behind.
     */
    private fun hideResult() {
        binding!!.labelTwo.text = null
        animationRisultati.hideResults()
    }

    /**
     * Returns true only when conversion and display finish. On either caught exception it shows a
     * message, clears the swatch and the result, and returns false.
     */
    fun calculate(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        try {
            val rgb: RgbColor
            val risultato: String

            when (binding!!.spinner.selectedItemPosition) {
                // RGB - CMYK
                0 -> {
                    // RGB inputs are read as doubles and truncated, so 127.9 becomes 127. This
                    // branch makes no range check.
                    val red = ViewUtils.readDouble(binding!!.inputOne).toInt()
                    val green = ViewUtils.readDouble(binding!!.inputTwo).toInt()
                    val blue = ViewUtils.readDouble(binding!!.inputThree).toInt()
                    rgb = RgbColor(red, green, blue)

                    val cmyk = CmykColor.rgbToCmyk(rgb)
                    // Each CMYK component is passed through NumberFormatter.format with 3, and the
                    // four are separated by blank lines.
                    risultato = String.format(
                        "C:  %s\n\nM:  %s\n\nY:  %s\n\nK:  %s",
                        NumberFormatter.format(3, cmyk.cyan), NumberFormatter.format(3, cmyk.magenta),
                        NumberFormatter.format(3, cmyk.yellow), NumberFormatter.format(3, cmyk.key))
                }

                // CMYK - RGB
                1 -> {
                    val cyan = ViewUtils.readDouble(binding!!.inputOne)
                    val magenta = ViewUtils.readDouble(binding!!.inputTwo)
                    val yellow = ViewUtils.readDouble(binding!!.inputThree)
                    val black = ViewUtils.readDouble(binding!!.labelSeven as EditText)

                    // CMYK inputs must be fractions from 0 to 1. Values outside that range throw
                    // IllegalArgumentException, which is caught below and shows the invalid-color
                    // message.
                    if (cyan < 0.0 || cyan > 1.0) throw IllegalArgumentException("Invalid cyan value: $cyan")
                    if (magenta < 0.0 || magenta > 1.0) throw IllegalArgumentException("Invalid magenta value: $magenta")
                    if (yellow < 0.0 || yellow > 1.0) throw IllegalArgumentException("Invalid yellow value: $yellow")
                    if (black < 0.0 || black > 1.0) throw IllegalArgumentException("Invalid black value: $black")

                    val maxRgbVal = 255

                    // Example: cyan 0.2 and black 0.5 give 255 × 0.8 × 0.5 = 102 for red. toInt
                    // truncates, so 255 × 0.9 × 0.9 = 206.55 becomes 206.
                    val red = (maxRgbVal * (1 - cyan) * (1 - black)).toInt()
                    val green = (maxRgbVal * (1 - magenta) * (1 - black)).toInt()
                    val blue = (maxRgbVal * (1 - yellow) * (1 - black)).toInt()

                    rgb = RgbColor(red, green, blue)
                    // Locale.ENGLISH keeps the integer output the same on every device locale.
                    risultato = String.format(Locale.ENGLISH, "R:  %d\n\nG:  %d\n\nB:  %d",
                        rgb.red, rgb.green, rgb.blue)
                }

                else -> throw IllegalArgumentException(
                    "Posizione spinner tipo non gestita: " + binding!!.spinner.selectedItemPosition)
            }

            showColor(rgb)

            binding!!.labelTwo.text = risultato
            animationRisultati.showResults(binding!!.scrollContainer)

            return true
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
        } catch (e: IllegalArgumentException) {
            AppUtils.showMessage(this, R.string.colore_non_valido)
        }

        // Reached only after a caught exception, so a failed conversion never leaves an old swatch
        // or result visible.
        showColor(null)
        hideResult()
        return false
    }

    /**
     * null hides the swatch and resets currentColor to 0. Otherwise labelOne is painted and the
     * same ARGB value is stored for the PDF.
     */
    fun showColor(color: RgbColor?) {
        if (color == null) {
            animationColore.hideResults()
            currentColor = 0
            return
        }

        binding!!.labelOne.setBackgroundColor(color.toColorInt())
        // Stops any animation still running on the swatch before showing it again.
        animationColore.view.clearAnimation()
        animationColore.showResults(null)

        currentColor = color.toColorInt()
    }

    /**
     * Builds the help guide: an intro string and two items, each pairing a label with a guide
     * string resource.
     */
    override fun getConfigurator(): Guide {
        return Guide().apply {
            intro = ParcelableStringIntArrays().apply {
                ints = intArrayOf(R.string.guida_conversione_rgb_cmyk)
            }
            items = listOf(
                ParcelableItem().apply {
                    label = yPPnRymU.lVxxQaCWf
                    ids = intArrayOf(R.string.guida_rgb)
                },
                ParcelableItem().apply {
                    label = "CMYK"
                    ids = intArrayOf(R.string.guida_cmyk)
                }
            )
        }
    }

}
