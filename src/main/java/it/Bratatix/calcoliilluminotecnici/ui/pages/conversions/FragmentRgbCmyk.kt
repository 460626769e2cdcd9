package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewmodel.internal.strings.yPPnRymU
import animations.ResultAnimator
import lighting.CmykColor
import app.reflect.NumberFormatter
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import helpers.AppUtils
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
        private const val VALUE_EDITTEXT_1 = "VALUE_EDITTEXT_1"
        private const val VALUE_EDITTEXT_2 = "VALUE_EDITTEXT_2"
        private const val VALUE_EDITTEXT_3 = "VALUE_EDITTEXT_3"
        private const val VALUE_EDITTEXT_4 = "VALUE_EDITTEXT_4"
    }

    var binding: SettingsViewHolder? = null

    lateinit var animationRisultati: ResultAnimator
    lateinit var animationColore: ResultAnimator

    var currentColor: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsViewHolder.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Fields are only saved while a view exists; without it binding is null and the writes are
     * skipped.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            outState.putString(VALUE_EDITTEXT_1, binding!!.editText1.text.toString())
            outState.putString(VALUE_EDITTEXT_2, binding!!.editText2.text.toString())
            outState.putString(VALUE_EDITTEXT_3, binding!!.editText3.text.toString())
            outState.putString(VALUE_EDITTEXT_4, binding!!.editText4.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.risultatoTextview).apply { setup() }
        animationColore = ResultAnimator(binding!!.coloreTextview).apply { setup() }

        ViewUtils.fillSpinner(binding!!.tipoSpinner, arrayOf("RGB -> CMYK", "CMYK -> RGB"), R.layout.myspinner)
        // Changing the conversion direction recalculates at once through the convert button.
        ViewUtils.onItemSelected(binding!!.tipoSpinner) {
            binding!!.convertiButton.callOnClick()
        }

        binding!!.convertiButton.setOnClickListener {
            calculate()
        }
        applyRootPadding(binding!!.root)
        showColor(null)

        // Restored text is set after a 500 ms delay on the main thread; this reads as running
        // after the view's own state restore, which would otherwise overwrite these values.
        if (savedInstanceState != null) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                binding!!.editText1.setText(savedInstanceState.getString(VALUE_EDITTEXT_1))
                binding!!.editText2.setText(savedInstanceState.getString(VALUE_EDITTEXT_2))
                binding!!.editText3.setText(savedInstanceState.getString(VALUE_EDITTEXT_3))
                binding!!.editText4.setText(savedInstanceState.getString(VALUE_EDITTEXT_4))
            }, 500)
        }
    }

    override fun getPdfDocument(): PdfDocument {
        val reportBuilder = ReportBuilder(requireContext())

        ReportBuilder.addStringResource(reportBuilder, getElement().title)

        reportBuilder.addElement(
            PdfTextElement(binding!!.tipoSpinner.selectedItem.toString()).apply {
                applyStyle(TextStyle.H3)
                alignment = Layout.Alignment.ALIGN_CENTER
            },
            10)

        val tableParametri = PdfTableLayout(ColumnWidths(50, 50))
        tableParametri.addViews(binding!!.textView1, binding!!.editText1)
        tableParametri.addViews(binding!!.textView2, binding!!.editText2)
        tableParametri.addViews(binding!!.textView3, binding!!.editText3)
        // The fourth row is only shown for CMYK input, so the report includes it only when it is
        // visible.
        if (binding!!.tableRow4.visibility == View.VISIBLE) {
            tableParametri.addViews(binding!!.textView4, binding!!.editText4)
        }
        reportBuilder.addElement(tableParametri, 30)

        // Fixed block whose background is drawn from currentColor; when no colour is shown
        // currentColor is 0.
        val colorContainer = PdfFixedElement(40, -1)
        colorContainer.preDrawListener = Color2(currentColor, 10)
        reportBuilder.addElement(colorContainer, 30)

        ReportBuilder.addResult(reportBuilder, binding!!.risultatoTextview)

        ReportBuilder.addCoverPage(reportBuilder)
        return reportBuilder.build()
    }

    override fun isKelvinToRgbPage(): Boolean {
        return calculate()
    }

    private fun resetState() {
        binding!!.risultatoTextview.text = null
        animationRisultati.hide()
    }

    fun calculate(): Boolean {
        AppUtils.hideKeyboard(this)
        prepareCalculation()

        try {
            val rgb: RgbColor
            val risultato: String

            when (binding!!.tipoSpinner.selectedItemPosition) {
                // RGB - CMYK
                0 -> {
                    // RGB input is read as a decimal and truncated, so 127.9 becomes 127.
                    val red = ViewUtils.readDouble(binding!!.editText1).toInt()
                    val green = ViewUtils.readDouble(binding!!.editText2).toInt()
                    val blue = ViewUtils.readDouble(binding!!.editText3).toInt()
                    rgb = RgbColor(red, green, blue)

                    val cmyk = CmykColor.rgbToCmyk(rgb)
                    risultato = String.format(
                        "C:  %s\n\nM:  %s\n\nY:  %s\n\nK:  %s",
                        NumberFormatter.format(3, cmyk.cyan), NumberFormatter.format(3, cmyk.magenta),
                        NumberFormatter.format(3, cmyk.yellow), NumberFormatter.format(3, cmyk.key))
                }

                // CMYK - RGB
                1 -> {
                    val cyan = ViewUtils.readDouble(binding!!.editText1)
                    val magenta = ViewUtils.readDouble(binding!!.editText2)
                    val yellow = ViewUtils.readDouble(binding!!.editText3)
                    val black = ViewUtils.readDouble(binding!!.editText4)

                    // Each CMYK component must lie in 0..1; anything outside is rejected through
                    // the same invalid-colour message.
                    if (cyan < 0.0 || cyan > 1.0) throw IllegalArgumentException("Invalid cyan value: $cyan")
                    if (magenta < 0.0 || magenta > 1.0) throw IllegalArgumentException("Invalid magenta value: $magenta")
                    if (yellow < 0.0 || yellow > 1.0) throw IllegalArgumentException("Invalid yellow value: $yellow")
                    if (black < 0.0 || black > 1.0) throw IllegalArgumentException("Invalid black value: $black")

                    val maxRgbVal = 255

                    // Example: cyan 0.5 and black 0.2 give 255 × 0.5 × 0.8 = 102; truncation drops
                    // any fraction.
                    val red = (maxRgbVal * (1 - cyan) * (1 - black)).toInt()
                    val green = (maxRgbVal * (1 - magenta) * (1 - black)).toInt()
                    val blue = (maxRgbVal * (1 - yellow) * (1 - black)).toInt()

                    rgb = RgbColor(red, green, blue)
                    // Locale.ENGLISH keeps the integers in Western digits whatever the device
                    // locale.
                    risultato = String.format(Locale.ENGLISH, "R:  %d\n\nG:  %d\n\nB:  %d",
                        rgb.red, rgb.green, rgb.blue)
                }

                else -> throw IllegalArgumentException(
                    "Posizione spinner tipo non gestita: " + binding!!.tipoSpinner.selectedItemPosition)
            }

            showColor(rgb)

            binding!!.risultatoTextview.text = risultato
            animationRisultati.show(binding!!.scrollView)

            return true
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
        } catch (e: IllegalArgumentException) {
            AppUtils.showMessage(this, R.string.colore_non_valido)
        }

        // Reached only on failure: the swatch and result are cleared so no stale colour stays on
        // screen or in the report.
        showColor(null)
        resetState()
        return false
    }

    fun showColor(color: RgbColor?) {
        if (color == null) {
            animationColore.hide()
            currentColor = 0
            return
        }

        binding!!.coloreTextview.setBackgroundColor(color.toColorInt())
        // The view is reset before show so the colour animation runs again even when it is already
        // visible.
        ResultAnimator.resetView(animationColore.view)
        animationColore.show(null)

        // Saved for the PDF swatch, which reads this value rather than the view's background.
        currentColor = color.toColorInt()
    }

    override fun getConfigurator(): Guide {
        return Guide().apply {
            header = ParcelableStringIntArrays().apply {
                resIds = intArrayOf(R.string.guida_conversione_rgb_cmyk)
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
