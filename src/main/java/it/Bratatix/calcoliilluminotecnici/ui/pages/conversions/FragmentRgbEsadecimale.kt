/*
 * Links a colour preview to its red, green and blue components and to their hex form, and can
 * export the result as a PDF. Three seek bars and three text fields carry the channels, and a
 * fourth field holds the hex text; listener objects registered in onViewCreated call back into
 * this fragment. computeColor parses the three channel fields, paints the swatch and stores
 * resultColor, and showColor writes the hex text from an RgbColor. The `updating` flag stays
 * raised while showColor rewrites the hex field. getPdfDocument reads resultColor and the
 * per-channel colour fields to build its report.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.ui3.RgbColor
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import ui.holders.SeekFormViewHolder
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import app.ui.listeners.RgbSeekBarListener
import app.ui.listeners.RgbTextWatcher
import app.pdf.layout.PdfFixedElement
import app.pdf.layout.PdfTableLayout
import app.pdf.layout.PdfTextElement
import pdfstyle.Color2 as ColorFillDrawer
import report.ReportBuilder
import tables.ColumnWidths
import app.ui.support.moveCursorToEnd as focusView

class FragmentRgbEsadecimale : GeneralFragmentCalcolo() {

    override fun isPdfAvailable(): Boolean = true

    override fun getConfigurator(): Guide =
        Guide().apply {
            intro = ParcelableStringIntArrays().apply {
                ints = intArrayOf(
                    R.string.guida_conversione_rgb_hex
                )
            }
            items = listOf(
                ParcelableItem().apply {
                    label = "RGB"
                    ids = intArrayOf(R.string.guida_rgb)
                },
                ParcelableItem(
                    R.string.esadecimale,
                    R.string.guida_hex
                )
            )
        }

    /**
     * Non-null only between onCreateView and onDestroyView; reading `binding` outside that window
     * throws a NullPointerException.
     */
    private var _binding: SeekFormViewHolder? = null
    val binding: SeekFormViewHolder
        get() = _binding!!

    var updatingFromHex = false
    /**
     * Last colour computed by computeColor. It is set to TRANSPARENT when the channels are
     * rejected, and getPdfDocument checks for that value.
     */
    var resultColor = Color.BLACK
    /**
     * The three channel colours start black. getPdfDocument uses them as the text colours of the
     * matching rows.
     */
    var redColor = Color.BLACK
    var greenColor = Color.BLACK
    var blueColor = Color.BLACK
    // true while the hex field is being rewritten from the RGB values
    var updating = false
    /**
     * Normal text colour, restored on a field after it has been shown in the error colour.
     */
    var defaultTextColor = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = SeekFormViewHolder.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before any listener is attached, so it captures the field's original colour rather
        // than an error tint.
        defaultTextColor = binding.inputThree.currentTextColor
        setSeekBarColor(binding.controlTwo as SeekBar, Color.RED)
        setSeekBarColor(binding.controlThree as SeekBar, Color.GREEN)
        setSeekBarColor(binding.controlOne as SeekBar, Color.BLUE)
        binding.inputThree.focusView()
        binding.inputFour.focusView()
        binding.inputOne.focusView()
        // Channel indices pair each control with its text field: controlTwo and inputThree are red,
        // controlThree and inputFour are green, controlOne and inputOne are blue.
        (binding.controlTwo as SeekBar).setOnSeekBarChangeListener(RgbSeekBarListener(this, 2))
        binding.inputThree.addTextChangedListener(RgbTextWatcher(this, 3))
        (binding.controlThree as SeekBar).setOnSeekBarChangeListener(RgbSeekBarListener(this, 1))
        binding.inputFour.addTextChangedListener(RgbTextWatcher(this, 1))
        (binding.controlOne as SeekBar).setOnSeekBarChangeListener(RgbSeekBarListener(this, 0))
        binding.inputOne.addTextChangedListener(RgbTextWatcher(this, 0))
        // inputTwo holds the hex text and is watched under index 2.
        binding.inputTwo.addTextChangedListener(RgbTextWatcher(this, 2))
        applyRootPadding(binding.scrollView)
    }

    /**
     * Tints the given bar, and also always re-tints controlThree green and controlOne blue whatever bar
     * is passed.
     */
    fun setSeekBarColor(seekBar: SeekBar, color: Int) {
        val mode = PorterDuff.Mode.MULTIPLY
        seekBar.progressDrawable.colorFilter = PorterDuffColorFilter(color, mode)
        (binding.controlThree as SeekBar).progressDrawable.colorFilter =
                PorterDuffColorFilter(Color.GREEN, mode)
        (binding.controlOne as SeekBar).progressDrawable.colorFilter =
                PorterDuffColorFilter(Color.BLUE, mode)
    }

    /**
     * Returns the field's integer value, or -1 when the text is not an integer or falls outside
     * 0..255 ("300", "" and "abc" all give -1). A valid read restores defaultTextColor, and a
     * failed read paints the text in the error colour, so each call also refreshes the field's
     * look.
     */
    fun parseComponent(editText: EditText): Int {
        editText.focusView()
        return try {
            val value = editText.text.toString().toInt()
            if (value !in 0..255) throw IllegalArgumentException("lettura non valida")
            editText.setTextColor(defaultTextColor)
            value
        } catch (e: Exception) {
            editText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.col_risultati_errati
                )
            )
            -1
        }
    }

    /**
     * The report adds the element's title, then a fixed element whose pre-draw listener fills it
     * with resultColor, then a two-column table of label and value rows for red, green, blue and
     * hex. It then adds the cover page and builds the document. The values come from the current
     * text of the input views, not from the parsed numbers.
     */
    override fun getPdfDocument(): PdfDocument {
        val reportBuilder = ReportBuilder(requireContext())

        reportBuilder.addStringResource(element.nameRes)

        PdfFixedElement(40, -1).apply {
            preDrawListener = ColorFillDrawer(resultColor, 10)
            reportBuilder.addElement(this, 30)
        }

        PdfTableLayout(ColumnWidths(50, 50)).apply {
            addRow(
                PdfTextElement(binding.labelFour),
                PdfTextElement(binding.inputThree).apply {
                    paint.color = redColor
                }
            )
            addRow(
                PdfTextElement(binding.labelFive),
                PdfTextElement(binding.inputFour).apply {
                    paint.color = greenColor
                }
            )
            addRow(
                PdfTextElement(binding.labelOne),
                PdfTextElement(binding.inputOne).apply {
                    paint.color = blueColor
                }
            )
            addRow(
                PdfTextElement(binding.labelThree),
                PdfTextElement(binding.inputTwo).apply {
                    // A rejected colour leaves resultColor TRANSPARENT, so the hex row is printed
                    // in red to flag it.
                    paint.color = if (resultColor != Color.TRANSPARENT) Color.BLACK else Color.RED
                }
            )
            reportBuilder.addElement(this, 30)
        }

        ReportBuilder.addCoverPage(reportBuilder)
        return reportBuilder.build()
    }

    companion object {

        /**
         * Sets the hex field from an RgbColor, or clears it for null. `updating` is true only
         * during the rewrite and is set back to false afterwards.
         */
        @JvmStatic
        fun showColor(e: FragmentRgbEsadecimale, rgbColor: RgbColor?) =
                with(e) {
                    updating = true
                    rgbColor?.let {
                        val integer = Color.rgb(it.red, it.green, it.blue)
                        binding.inputTwo.setTextColor(defaultTextColor)
                        var hex: String? = null
                        try {
                            // Masking with 0xFFFFFF drops the alpha byte before formatting. For
                            // example, rgb(255, 128, 0) is 0xFFFF8000, which becomes "#FF8000".
                            hex = String.Companion.format("#%06X", 0xFFFFFF and integer)
                        } catch (ex: Exception) {
                        }
                        binding.inputTwo.setText(hex)
                        binding.inputTwo.focusView()
                    } ?: binding.inputTwo.setText(null)
                    updating = false
                }

        @JvmStatic
        fun computeColor(esadecimale: FragmentRgbEsadecimale): RgbColor? {
            val red = esadecimale.parseComponent(esadecimale.binding.inputThree)
            val green = esadecimale.parseComponent(esadecimale.binding.inputFour)
            val blue = esadecimale.parseComponent(esadecimale.binding.inputOne)
            var rgbColor: RgbColor? = null
            try {
                // A -1 from parseComponent is passed through unchanged, so any rejection of it
                // happens inside RgbColor.
                rgbColor = RgbColor(red, green, blue)
                esadecimale.binding.labelTwo.setBackgroundColor(rgbColor.toColorInt())
                esadecimale.resultColor = rgbColor.toColorInt()
            } catch (e: IllegalArgumentException) {
                esadecimale.binding.labelTwo.setBackgroundResource(R.drawable.colore_non_valido)
                esadecimale.resultColor = Color.TRANSPARENT
            }
            return rgbColor
        }
    }
}
