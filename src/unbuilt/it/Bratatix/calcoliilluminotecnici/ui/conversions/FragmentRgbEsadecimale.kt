/*
 * Keeps three decimal RGB fields, their seek bars, a hex field and a color preview in step, and
 * exports the current state as a PDF. A seek bar drag writes its number into the matching text
 * field. Each text edit then goes through RgbTextWatcher, which parses the field and moves its
 * seek bar; readColor rebuilds the preview from all three fields and showHexColor rewrites the hex
 * field. Editing the hex field instead fills the three fields and bars from the parsed color. The
 * shared updating flag stops text changes made by this code from re-entering the watchers, and the
 * stored text colors and previewColor feed getPdfDocument.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import colors.RgbColor

import fragmentinfo.ConversionItem
import fragmentinfo.FragmentInfo
import fragmentinfo.GuideContent

import pdf.PdfCell
import pdf.PdfTable
import pdf.TextElement

import pdfstyle.ColorScheme

import pdfbuilder.PdfBuilder

import tablelayout.ColumnWidths

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar

import androidx.core.content.ContextCompat

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo

import utils.CalculatorUtils

import databinding.RgbEsadecimaleBinding

class FragmentRgbEsadecimale : GeneralFragmentCalcolo() {

    private var binding: RgbEsadecimaleBinding? = null

    /**
     * Text color of the inputs before any error coloring, taken from redInput in onViewCreated and
     * used to restore a field after a valid entry.
     */
    private var defaultTextColor = 0

    /**
     * Last color shown in the preview; readColor sets it to Color.TRANSPARENT when the components
     * are invalid, and getPdfDocument reads that value as the invalid case.
     */
    private var previewColor: Int = Color.BLACK
    /**
     * Text colors of the three decimal fields after their last parse (default or error red),
     * reused as the text color of those values in the PDF.
     */
    private var redColor: Int = Color.BLACK
    private var greenColor: Int = Color.BLACK
    private var blueColor: Int = Color.BLACK

    private var initialized = false
    /**
     * True while a watcher or showHexColor is changing fields, so the afterTextChanged calls those
     * changes trigger return at once instead of looping.
     */
    private var updating = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RgbEsadecimaleBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        popBackStack()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here, before parseComponent has had any chance to color a field red.
        defaultTextColor = binding!!.redInput.currentTextColor

        setSeekBarColor(binding!!.redSeekBar, Color.RED)
        setSeekBarColor(binding!!.greenSeekBar, Color.GREEN)
        setSeekBarColor(binding!!.blueSeekBar, Color.BLUE)

        CalculatorUtils.setupEditText(binding!!.redInput)
        CalculatorUtils.setupEditText(binding!!.greenInput)
        CalculatorUtils.setupEditText(binding!!.blueInput)

        // Each field gets its own listener instances, told apart only by the COLOR_ constant; the
        // hex field has a watcher but no seek bar.
        binding!!.redSeekBar.setOnSeekBarChangeListener(
            RgbSeekBarListener(this, COLOR_RED)
        )
        binding!!.redInput.addTextChangedListener(
            RgbTextWatcher(this, COLOR_RED)
        )

        binding!!.greenSeekBar.setOnSeekBarChangeListener(
            RgbSeekBarListener(this, COLOR_GREEN)
        )
        binding!!.greenInput.addTextChangedListener(
            RgbTextWatcher(this, COLOR_GREEN)
        )

        binding!!.blueSeekBar.setOnSeekBarChangeListener(
            RgbSeekBarListener(this, COLOR_BLUE)
        )
        binding!!.blueInput.addTextChangedListener(
            RgbTextWatcher(this, COLOR_BLUE)
        )
        binding!!.hexInput.addTextChangedListener(
            RgbTextWatcher(this, COLOR_HEXADECIMAL)
        )
    }

    /**
     * Returns the field's value when it is an integer from 0 to 255 and restores the default text
     * color; otherwise, for example with "300" or "abc", it colors the text red and returns -1.
     */
    private fun parseComponent(editText: EditText): Int {
        CalculatorUtils.setupEditText(editText)
        return try {
            val value = editText.text.toString().toInt()

            // toInt alone accepts negatives and values such as 256, so the range is checked by
            // hand; the thrown exception lands in the same catch as a parse failure.
            if (value < 0 || value > 255) {
                throw IllegalArgumentException("lettura non valida")
            }

            editText.setTextColor(defaultTextColor)
            value
        } catch (e: Exception) {
            editText.setTextColor(ContextCompat.getColor(requireContext(), R.color.booleanRed))
            -1
        }
    }

    /**
     * Tints the bar's progress drawable by multiplying it with the given color.
     */
    private fun setSeekBarColor(seekBar: SeekBar, color: Int) {
        seekBar.progressDrawable.setColorFilter(
            PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        )
        binding!!.greenSeekBar.progressDrawable.setColorFilter(
            PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.MULTIPLY)
        )
        binding!!.blueSeekBar.progressDrawable.setColorFilter(
            PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.MULTIPLY)
        )
    }

    /**
     * Describes the guide text and the two conversion directions: RGB to hex with a literal title,
     * and hex to RGB with a string resource title.
     */
    override fun getDataProvider(): FragmentInfo {
        val fragmentInfo = FragmentInfo()
        val guide = GuideContent()
        guide.resIds = intArrayOf(R.string.guide_conversions_shortdescription)
        fragmentInfo.guide = guide
        val rgbItem = ConversionItem()
        rgbItem.title = "RGB"
        rgbItem.descriptionResIds = intArrayOf(R.string.rgb_to_hexadecimal_desc)
        fragmentInfo.items = listOf(
            rgbItem,
            ConversionItem(
                R.string.hexadecimal,
                intArrayOf(R.string.hexadecimal_to_rgb)
            )
        )
        return fragmentInfo
    }

    public override fun needsLoadingDialog() = true

    /**
     * Lays out a preview swatch filled with previewColor, then a two-column table of label and
     * value for each field, taking the text from the current views.
     */
    public override fun getPdfDocument(): PdfDocument {
        val builder = PdfBuilder(requireContext())
        builder.addTitle(element.name)

        val previewElement = PdfCell(40, -1)
        previewElement.colorScheme = ColorScheme(previewColor, 10)
        builder.addElement(previewElement, 30)

        val componentsTable = PdfTable(ColumnWidths(intArrayOf(50, 50)))

        // Each value uses the color stored by the last parse, so an invalid component prints red
        // in the PDF as it does on screen.
        componentsTable.addRow(
            TextElement(binding!!.redLabel),
            TextElement(binding!!.redInput).apply { paint.setColor(redColor) }
        )

        componentsTable.addRow(
            TextElement(binding!!.greenLabel),
            TextElement(binding!!.greenInput).apply { paint.setColor(greenColor) }
        )

        componentsTable.addRow(
            TextElement(binding!!.blueLabel),
            TextElement(binding!!.blueInput).apply { paint.setColor(blueColor) }
        )

        // red text when the entered color is not valid
        val hexColor = if (previewColor == Color.TRANSPARENT) Color.RED else Color.BLACK
        componentsTable.addRow(
            TextElement(binding!!.hexLabel),
            TextElement(binding!!.hexInput).apply { paint.setColor(hexColor) }
        )

        builder.addElement(componentsTable, 30)
        builder.addFooter()
        return builder.build()
    }

    /**
     * Forwards user drags to the text field; that field's watcher then does the parsing, the seek
     * bar update and the hex update.
     */
    private class RgbSeekBarListener(
        private val esadecimale: FragmentRgbEsadecimale,
        private val color: Int
    ) : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress changes made by the watchers arrive with fromUser false and are dropped
            // here, so only real drags write text.
            if (!fromUser || !esadecimale.isAdded) return

            if (esadecimale.updating) return

            when (color) {
                COLOR_RED -> {
                    esadecimale.binding!!.redInput.setText(progress.toString())
                }
                COLOR_GREEN -> {
                    esadecimale.binding!!.greenInput.setText(progress.toString())
                }
                COLOR_BLUE -> {
                    esadecimale.binding!!.blueInput.setText(progress.toString())
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            /* Do nothing */
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            /* Do nothing */
        }
    }

    private class RgbTextWatcher(
        private val esadecimale: FragmentRgbEsadecimale,
        private val color: Int
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /* Do nothing */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /* Do nothing */
        }

        /**
         * Sets updating before touching any view, since each setText and progress change below
         * would otherwise call back into these watchers.
         */
        override fun afterTextChanged(s: Editable) {
            if (esadecimale.updating) return
            esadecimale.updating = true

            when (color) {
                COLOR_RED -> {
                    val red = esadecimale.parseComponent(esadecimale.binding!!.redInput)
                    esadecimale.redColor = esadecimale.binding!!.redInput.currentTextColor
                    esadecimale.binding!!.redSeekBar.progress = red
                }
                COLOR_GREEN -> {
                    val green = esadecimale.parseComponent(esadecimale.binding!!.greenInput)
                    esadecimale.greenColor = esadecimale.binding!!.greenInput.currentTextColor
                    esadecimale.binding!!.greenSeekBar.progress = green
                }
                COLOR_BLUE -> {
                    val blue = esadecimale.parseComponent(esadecimale.binding!!.blueInput)
                    esadecimale.blueColor = esadecimale.binding!!.blueInput.currentTextColor
                    esadecimale.binding!!.blueSeekBar.progress = blue
                }
                // Editing the hex field parses it into the RGB fields and seek bars. Text that
                // cannot be parsed turns the hex field red and leaves the components as they are.
                COLOR_HEXADECIMAL -> {
                    val hexInput = esadecimale.binding!!.hexInput
                    try {
                        // Spaces and any leading "#" are stripped and one "#" is added, so
                        // "ff8000" and "#ff8000" both give red 255, green 128, blue 0;
                        // Color.parseColor throws IllegalArgumentException for text it cannot
                        // read.
                        val parsed = Color.parseColor(
                            "#" + hexInput.text.toString().trim().removePrefix("#")
                        )
                        val textColor = esadecimale.defaultTextColor
                        hexInput.setTextColor(textColor)
                        // These setText calls fire the decimal watchers, which return early
                        // because updating is still true.
                        esadecimale.binding!!.redInput.setText(Color.red(parsed).toString())
                        esadecimale.binding!!.greenInput.setText(Color.green(parsed).toString())
                        esadecimale.binding!!.blueInput.setText(Color.blue(parsed).toString())
                        esadecimale.binding!!.redSeekBar.progress = Color.red(parsed)
                        esadecimale.binding!!.greenSeekBar.progress = Color.green(parsed)
                        esadecimale.binding!!.blueSeekBar.progress = Color.blue(parsed)
                        // The parsed components are always within 0..255, so all three fields
                        // count as valid and keep the default color for the PDF.
                        esadecimale.redColor = textColor
                        esadecimale.greenColor = textColor
                        esadecimale.blueColor = textColor
                    } catch (e: IllegalArgumentException) {
                        hexInput.setTextColor(
                            ContextCompat.getColor(esadecimale.requireContext(), R.color.booleanRed)
                        )
                    }
                }
            }
            // Runs after every edit, so the preview always reflects the three decimal fields as
            // they now stand.
            val rgbColor = readColor(esadecimale)
            // After a hex edit the hex field is not rewritten, so the user's text stays as typed.
            if (color != COLOR_HEXADECIMAL) {
                showHexColor(esadecimale, rgbColor)
            }
            esadecimale.updating = false
        }
    }

    /**
     * Tags passed to each listener and watcher to select which field it handles.
     */
    companion object {
        private const val COLOR_RED = 0
        private const val COLOR_GREEN = 1
        private const val COLOR_BLUE = 2
        private const val COLOR_HEXADECIMAL = 3

        /**
         * Parses all three fields again (recoloring each), shows the color in the preview and
         * records it in previewColor. If RgbColor rejects the values with
         * IllegalArgumentException, as can happen with a -1 component, the preview becomes the
         * grey rectangle and previewColor becomes Color.TRANSPARENT. Returns the color, or null in
         * that case.
         */
        private fun readColor(esadecimale: FragmentRgbEsadecimale): RgbColor? {
            val red = esadecimale.parseComponent(esadecimale.binding!!.redInput)
            val green = esadecimale.parseComponent(esadecimale.binding!!.greenInput)
            val blue = esadecimale.parseComponent(esadecimale.binding!!.blueInput)

            val rgbColor = try {
                val color = RgbColor(red, green, blue)
                esadecimale.binding!!.previewView.setBackgroundColor(
                    color.toColorInt()
                )
                esadecimale.previewColor = color.toColorInt()
                color
            } catch (e: IllegalArgumentException) {
                esadecimale.binding!!.previewView.setBackgroundResource(R.drawable.grey_rectangle)
                esadecimale.previewColor = Color.TRANSPARENT
                null
            }
            return rgbColor
        }

        /**
         * Writes the hex form of rgbColor into the hex field, or empties the field when rgbColor
         * is null; updating is set around setText so the hex watcher ignores the change.
         */
        private fun showHexColor(
            esadecimale: FragmentRgbEsadecimale,
            rgbColor: RgbColor?
        ) {
            esadecimale.updating = true
            var hexColor: String? = null
            if (rgbColor != null) {
                esadecimale.binding!!.hexInput.setTextColor(esadecimale.defaultTextColor)

                try {
                    // Color.rgb puts alpha 0xFF in the top byte and the mask keeps only the 24
                    // color bits. So (255, 128, 0) gives 0xFF8000 and "#FF8000", and the zero
                    // padding turns (0, 0, 15) into "#00000F".
                    val hexadecimalColor = Color.rgb(
                        rgbColor.r, rgbColor.g, rgbColor.b
                    ) and 0xFFFFFF
                    hexColor = String.format("#%06X", hexadecimalColor)
                } catch (ignored: Exception) {
                }

                // If the format step threw, hexColor is still null here and the field ends up
                // empty.
                esadecimale.binding!!.hexInput.setText(hexColor)
                CalculatorUtils.setupEditText(esadecimale.binding!!.hexInput)
            } else {
                esadecimale.binding!!.hexInput.setText(hexColor)
            }
            // This clears updating even when called from afterTextChanged, which clears it again
            // right after.
            esadecimale.updating = false
        }
    }
}
