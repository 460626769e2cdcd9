/*
 * Converts a colour temperature picked on a seek bar into an approximate RGB colour, then shows it
 * as a colour swatch, an RGB triple and a hex string, and exports these to a PDF report.
 * onViewCreated sets the seek bar range, attaches the seek bar listener, and calls updateColor
 * once so the display matches the initial position. updateColor stores the colour in colorValue,
 * and getPdfDocument later reads it for the swatch. The binding exists only between onCreateView
 * and onDestroyView, so every binding!! access must happen in that window.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays

import app.pdf.layout.PdfFixedElement
import app.pdf.layout.PdfTextElement
import app.pdf.layout.TextStyle

import pdfstyle.Color2

import report.ReportBuilder

import text.AppUtils as IoUtils

import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.ui.listeners.GeneralSeekBarListener
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo

import layoutbinding.KelvinToRgbBinding

import java.util.Locale

import kotlin.math.ln
import kotlin.math.pow

class FragmentKelvinToRgb :
    GeneralFragmentCalcolo() {

    private var binding: KelvinToRgbBinding? = null
    /**
     * Holds the last colour computed by updateColor; it stays 0 until the first update.
     */
    private var colorValue: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KelvinToRgbBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Together with the +1000 offset in updateColor, this limits the temperature to 1000–15000
        // K.
        binding!!.seekbar.max = 14000
        binding!!.seekbar.setOnSeekBarChangeListener(GeneralSeekBarListener(this, 0))

        binding!!.sourceTextView.movementMethod = LinkMovementMethod.getInstance()
        binding!!.sourceTextView.text =
            IoUtils.fromHtml("<a href=\"http://www.color-temperature.example/4435/convert-temperature-rgb-algorithm-code/\">http://www.color-temperature.example/4435/convert-temperature-rgb-algorithm-code/</a>")

        updateColor()
    }

    fun updateColor() {
        // Progress 0 gives 1000 K and progress 14000 gives 15000 K.
        val temperature = binding!!.seekbar.progress + 1000
        binding!!.kelvinTextView.text = String.format(
            Locale.ENGLISH,
            "%d%s",
            temperature,
            getString(2131887384)
        )

        // Conversione approssimata da temperatura di colore a componenti RGB
        val temp = temperature / 100
        // temp comes from integer division, so 6550 K gives 65, and every threshold below moves in
        // steps of 100 K.
        var red: Int
        var green: Int
        var blue: Int

        // Red is full up to temp 66 and then falls along a power curve; for example, temp 100
        // gives 329.7 × 40^-0.1332 ≈ 201.
        red = if (temp <= 66)
            255
        else {
            var rawRed = 329.698727446 * (temp - 60).toDouble().pow(-0.1332047592)
            if (rawRed < 0)
                rawRed = 0.0
            // Each channel is clamped to 0..255 before toInt truncates it, which keeps the require
            // checks below satisfied.
            if (rawRed > 255)
                rawRed = 255.0
            rawRed.toInt()
        }

        // Below temp 66, green rises with ln(temp); for example, temp 10 gives 99.47 × 2.303 −
        // 161.12 ≈ 67, while temp 66 gives about 255.6, which is clamped to 255.
        green = if (temp <= 66) {
            var rawGreen = 99.4708025861 * ln(temp.toDouble()) - 161.1195681661
            if (rawGreen < 0)
                rawGreen = 0.0
            if (rawGreen > 255)
                rawGreen = 255.0
            rawGreen.toInt()
        } else {
            // Above temp 66, green falls along a power curve; for example, temp 100 gives 288.12 ×
            // 40^-0.0755 ≈ 218.
            var rawGreen = 288.1221695283 * (temp - 60).toDouble().pow(-0.0755148492)
            if (rawGreen < 0)
                rawGreen = 0.0
            if (rawGreen > 255)
                rawGreen = 255.0
            rawGreen.toInt()
        }

        // Temp 66 satisfies both red's ≤ 66 branch and this ≥ 66 branch, so that step is full
        // white.
        blue = if (temp >= 66)
            255
        else if (temp <= 19)
            // At 1900 K or below, blue is zero; the log branch therefore always gets an argument
            // of at least 10.
            0
        else {
            // For example, temp 30 gives 138.52 × ln 20 − 305.04 ≈ 109.
            var rawBlue = 138.5177312231 * ln((temp - 10).toDouble()) - 305.0447927307
            if (rawBlue < 0)
                rawBlue = 0.0
            if (rawBlue > 255)
                rawBlue = 255.0
            rawBlue.toInt()
        }

        // Each require throws IllegalArgumentException if its condition fails, which would abort
        // the display update.
        require(red in 0..255) { "Invalid red value: $red" }
        require(green in 0..255) { "Invalid green value: $green" }
        require(blue in 0..255) { "Invalid blue value: $blue" }
        require(red != -1 && green != -1 && blue != -1) { "Impossibile convertire in intColor: RGB color non valido" }

        // Color.rgb yields an opaque ARGB int.
        colorValue = Color.rgb(red, green, blue)
        binding!!.colorView.setBackgroundColor(colorValue)
        binding!!.rgbTextView.text = String.format(Locale.ENGLISH, "RGB:  %d, %d, %d", red, green, blue)

        var hex = ""
        try {
            // Masking off the alpha byte leaves six hex digits; for example, red 255, green 201,
            // blue 150 prints #FFC996.
            hex = String.format("#%06X", (0xFFFFFF and colorValue))
        } catch (ignored: Exception) {
            // in caso di errore il valore esadecimale resta vuoto
        }

        binding!!.hexTextView.text = String.format("Hex:  %s", hex)
    }

    /**
     * Builds the report from the current view texts and colorValue, so it shows the result of the
     * last updateColor call.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = ReportBuilder(requireContext())
        pdfBuilder.addStringResource(element.nameRes)

        val tabellaRisultati = PdfFixedElement(40, -1)
        // The fixed element's pre-draw listener is given colorValue, so the PDF swatch matches the
        // on-screen colour.
        tabellaRisultati.preDrawListener = Color2(colorValue, 10)
        pdfBuilder.addElement(tabellaRisultati, 30)

        pdfBuilder.addElement(createTextElement(binding!!.kelvinTextView), 15)

        // The RGB and hex lines are joined into one centred H3 block.
        val colorText = "${binding!!.rgbTextView.text}\n${binding!!.hexTextView.text}"
        pdfBuilder.addElement(PdfTextElement(colorText).apply {
            applyStyle(TextStyle.H3)
            alignment = Layout.Alignment.ALIGN_CENTER
        }, 0)

        pdfBuilder.addElement(createTextElement(binding!!.algorithmTextView), 60)
        pdfBuilder.addElement(createTextElement(binding!!.sourceTextView), 0)
        ReportBuilder.addCoverPage(pdfBuilder)

        return pdfBuilder.build()
    }

    /**
     * Copies the view's current text as a plain string and centres it.
     */
    private fun createTextElement(textView: TextView): PdfTextElement =
        PdfTextElement(textView.text.toString()).apply {
            alignment = Layout.Alignment.ALIGN_CENTER
        }

    /**
     * Builds the guide entries from string resource ids, with the RGB and Hex items using literal
     * labels.
     */
    override fun getConfigurator(): Guide =
        Guide().apply {
            intro = ParcelableStringIntArrays().apply { ints = intArrayOf(2131886584) }
            items = arrayOf(
                ParcelableItem(2131886752, 2131886686),
                ParcelableItem().apply { label = "RGB"; ids = intArrayOf(2131886676) },
                ParcelableItem().apply { label = "Hex"; ids = intArrayOf(2131886619) }
            ).toList()
        }

    companion object
}
