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
import pdfdraw.ColorFillDrawer
import report.ReportBuilder
import tables.ColumnWidths
import views.focusView

/**
 * Page for converting between RGB components and a hex color string, with one seek bar and one
 * text field per channel.
 */
class FragmentRgbEsadecimale : GeneralFragmentCalcolo() {

    override val isKelvinToRgbPage: Boolean
        get() = true

    override val configurator: Guide
        get() = Guide().apply {
            text = ParcelableStringIntArrays().apply {
                ids = intArrayOf(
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
                    ids = intArrayOf(R.string.guida_hex)
                )
            )
        }

    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: SeekFormViewHolder? = null
    val binding: SeekFormViewHolder
        get() = _binding!!

    var updatingComponents = false
    var resultColor = Color.BLACK
    var redColor = Color.BLACK
    var greenColor = Color.BLACK
    var blueColor = Color.BLACK
    // true while the hex field is being rewritten from the RGB values
    var updating = false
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
        // Drops the view holder so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured before any field is recolored, so it is the color restored when a field becomes
        // valid again.
        defaultTextColor = binding.input3.currentTextColor
        setSeekBarColor(binding.control2, Color.RED)
        setSeekBarColor(binding.control3, Color.GREEN)
        setSeekBarColor(binding.control1, Color.BLUE)
        binding.input3.focusView()
        binding.input4.focusView()
        binding.input1.focusView()
        // Channel indices pair each control with its text field: control2 and input3 are red,
        // control3 and input4 are green, control1 and input1 are blue.
        binding.control2.setOnSeekBarChangeListener(RgbSeekBarListener(this, 2))
        binding.input3.addTextChangedListener(RgbTextWatcher(this, 3))
        binding.control3.setOnSeekBarChangeListener(RgbSeekBarListener(this, 1))
        binding.input4.addTextChangedListener(RgbTextWatcher(this, 1))
        binding.control1.setOnSeekBarChangeListener(RgbSeekBarListener(this, 0))
        binding.input1.addTextChangedListener(RgbTextWatcher(this, 0))
        // input2 holds the hex text and is watched under index 2.
        binding.input2.addTextChangedListener(RgbTextWatcher(this, 2))
        applyRootPadding(binding.scrollView)
    }

    /**
     * Tints the given bar, and also always re-tints control3 green and control1 blue whatever bar
     * is passed.
     */
    fun setSeekBarColor(seekBar: SeekBar, color: Int) {
        val mode = PorterDuff.Mode.MULTIPLY
        seekBar.progressDrawable.colorFilter = PorterDuffColorFilter(color, mode)
        binding.control3.progressDrawable.colorFilter =
                PorterDuffColorFilter(Color.GREEN, mode)
        binding.control1.progressDrawable.colorFilter =
                PorterDuffColorFilter(Color.BLUE, mode)
    }

    /**
     * Returns the channel value in 0..255, or -1 when the text is empty, not an integer or out of
     * range; the field turns the error color on failure.
     */
    fun parseComponent(editText: EditText): Int {
        editText.focusView()
        return try {
            val value = editText.text.toString().toInt()
            // Thrown here so an out-of-range number takes the same error path as unparsable text.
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

    override fun getPdfDocument(): PdfDocument {
        val reportBuilder = ReportBuilder(requireContext())

        reportBuilder.addStringResource(element.stringResId)

        // Swatch of resultColor; on invalid input that is transparent, so the swatch draws nothing
        // visible.
        PdfFixedElement(40, -1).apply {
            preDrawListener = ColorFillDrawer(resultColor, 10)
            reportBuilder.addElement(
                element = this,
                spaceAboveInPixels = 30
            )
        }

        PdfTableLayout(ColumnWidths(50, 50)).apply {
            addRow(
                PdfTextElement(binding.label4),
                PdfTextElement(binding.input3).apply {
                    // Each channel value is printed in its own channel color.
                    paint.color = redColor
                }
            )
            addRow(
                PdfTextElement(binding.label5),
                PdfTextElement(binding.input4).apply {
                    paint.color = greenColor
                }
            )
            addRow(
                PdfTextElement(binding.label1),
                PdfTextElement(binding.input1).apply {
                    paint.color = blueColor
                }
            )
            addRow(
                PdfTextElement(binding.label3),
                PdfTextElement(binding.input2).apply {
                    // Hex text is red in the report when the last computed color was invalid.
                    paint.color = if (resultColor != Color.TRANSPARENT) Color.BLACK else Color.RED
                }
            )
            reportBuilder.addElement(
                element = this,
                spaceAboveInPixels = 30
            )
        }

        reportBuilder.addCoverPage()
        return reportBuilder.build()
    }

    companion object {

        /**
         * Rewrites the hex field from an RGB color, or clears it when the color is null.
         */
        @JvmStatic
        fun showColor(e: FragmentRgbEsadecimale, rgbColor: RgbColor?) =
                with(e) {
                    // Set for the whole rewrite so the hex field's watcher can tell this change
                    // from user typing.
                    updating = true
                    rgbColor?.let {
                        val integer = Color.rgb(it.red, it.green, it.blue)
                        binding.input2.setTextColor(defaultTextColor)
                        var hex: String? = null
                        try {
                            // The mask keeps only the 24 RGB bits and drops alpha; for example red
                            // 255, green 128, blue 0 gives "#FF8000".
                            hex = String.Companion.format("#%06X", 0xFFFFFF and integer)
                        } catch (ex: Exception) {
                        }
                        binding.input2.setText(hex)
                        binding.input2.focusView()
                    } ?: binding.input2.setText(null)
                    updating = false
                }

        /**
         * Reads all three channel fields and updates the preview and resultColor; returns null
         * when RgbColor rejects any value.
         */
        @JvmStatic
        fun computeColor(esadecimale: FragmentRgbEsadecimale): RgbColor? {
            val red = esadecimale.parseComponent(esadecimale.binding.input3)
            val green = esadecimale.parseComponent(esadecimale.binding.input4)
            val blue = esadecimale.parseComponent(esadecimale.binding.input1)
            var rgbColor: RgbColor? = null
            try {
                // A -1 from parseComponent is expected to make this constructor throw
                // IllegalArgumentException, which selects the invalid-color preview.
                rgbColor = RgbColor(red, green, blue)
                esadecimale.binding.label2.setBackgroundColor(rgbColor.toColorInt())
                esadecimale.resultColor = rgbColor.toColorInt()
            } catch (e: IllegalArgumentException) {
                esadecimale.binding.label2.setBackgroundResource(R.drawable.colore_non_valido)
                // TRANSPARENT marks an invalid result for the PDF report.
                esadecimale.resultColor = Color.TRANSPARENT
            }
            return rgbColor
        }
    }
}
