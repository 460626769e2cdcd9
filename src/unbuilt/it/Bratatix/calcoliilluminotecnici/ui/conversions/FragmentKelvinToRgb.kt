package it.Bratatix.calcoliilluminotecnici.ui.conversions

import guide.ConversionItem
import guide.FragmentInfo
import guide.GuideContent

import pdfelements.PdfColorBox
import pdfelements.TextElement
import pdfelements.TextSizes

import pdfstyles.ColorScheme

import pdf.PdfBuilder

import textutils.IoUtils

import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo

import layoutbinding.KelvinToRgbBinding

import java.util.Locale

import kotlin.math.ln
import kotlin.math.pow

class FragmentKelvinToRgb :
    GeneralFragmentCalcolo() {

    private var binding: KelvinToRgbBinding? = null
    /**
     * Holds the last colour computed by updatePreview; it stays 0 until the first update.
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
        // Released here, so binding is only usable between onCreateView and onDestroyView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.seekbar.max = 14000
        binding!!.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updatePreview()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding!!.sourceTextView.movementMethod = LinkMovementMethod.getInstance()
        binding!!.sourceTextView.text =
            IoUtils.fromHtml("<a href=\"http://www.color-temperature.example/4435/convert-temperature-rgb-algorithm-code/\">http://www.color-temperature.example/4435/convert-temperature-rgb-algorithm-code/</a>")

        // Runs once at start so the preview matches the initial seekbar position before any drag.
        updatePreview()
    }

    fun updatePreview() {
        // Seekbar progress runs 0..14000, so the temperature spans 1000..15000 K.
        val temperature = binding!!.seekbar.progress + 1000
        binding!!.kelvinTextView.text = String.format(
            Locale.ENGLISH,
            "%d%s",
            temperature,
            getString(2131887384)
        )

        // Conversione approssimata da temperatura di colore a componenti RGB
        val temp = temperature / 100
        var red: Int
        var green: Int
        var blue: Int

        red = if (temp <= 66)
            255
        else {
            // This branch runs only for temp above 66, so the base temp - 60 is at least 7 and pow
            // never sees zero or a negative number.
            var rawRed = 329.698727446 * (temp - 60).toDouble().pow(-0.1332047592)
            // Each channel is clamped to 0..255 before toInt truncates it, so Color.rgb always
            // receives valid components.
            if (rawRed < 0)
                rawRed = 0.0
            if (rawRed > 255)
                rawRed = 255.0
            rawRed.toInt()
        }

        green = if (temp <= 66) {
            // Example for temp 65: 99.4708 * ln 65 - 161.1196 ≈ 254, so 6500 K gives RGB 255, 254,
            // 250.
            var rawGreen = 99.4708025861 * ln(temp.toDouble()) - 161.1195681661
            if (rawGreen < 0)
                rawGreen = 0.0
            if (rawGreen > 255)
                rawGreen = 255.0
            rawGreen.toInt()
        } else {
            var rawGreen = 288.1221695283 * (temp - 60).toDouble().pow(-0.0755148492)
            if (rawGreen < 0)
                rawGreen = 0.0
            if (rawGreen > 255)
                rawGreen = 255.0
            rawGreen.toInt()
        }

        blue = if (temp >= 66)
            255
        else if (temp <= 19)
            0
        else {
            // Blue for temperatures up to 19 is fixed at 0, which keeps the logarithm argument at
            // 10 or more. Example for 6500 K (temp 65): 138.5177 * ln 55 - 305.0448 ≈ 250.
            var rawBlue = 138.5177312231 * ln((temp - 10).toDouble()) - 305.0447927307
            if (rawBlue < 0)
                rawBlue = 0.0
            if (rawBlue > 255)
                rawBlue = 255.0
            rawBlue.toInt()
        }

        require(red in 0..255) { "Invalid red value: $red" }
        require(green in 0..255) { "Invalid green value: $green" }
        require(blue in 0..255) { "Invalid blue value: $blue" }
        require(red != -1 && green != -1 && blue != -1) { "Impossibile convertire in intColor: RGB color non valido" }

        // The colour is kept in a field because getPdfDocument paints its box from it, not from
        // the view.
        colorValue = Color.rgb(red, green, blue)
        binding!!.colorView.setBackgroundColor(colorValue)
        binding!!.rgbTextView.text = String.format(Locale.ENGLISH, "RGB:  %d, %d, %d", red, green, blue)

        var hex = ""
        try {
            // The mask drops the alpha byte, so exactly six hex digits are printed.
            hex = String.format("#%06X", (0xFFFFFF and colorValue))
        } catch (ignored: Exception) {
            // in caso di errore il valore esadecimale resta vuoto
        }

        binding!!.hexTextView.text = String.format("Hex:  %s", hex)
    }

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.addTitle(elementoPdf.title)

        val tabellaRisultati = PdfColorBox(40, -1)
        tabellaRisultati.background = ColorScheme(colorValue, 10)
        pdfBuilder.addElement(tabellaRisultati, 30)

        pdfBuilder.addElement(createTextElement(binding!!.kelvinTextView), 15)

        // RGB and Hex lines are taken from the views, so the PDF shows exactly what is on screen.
        val colorText = "${binding!!.rgbTextView.text}\n${binding!!.hexTextView.text}"
        pdfBuilder.appendElement(TextElement(colorText).apply {
            setTextSize(TextSizes.H3)
            setAlignment(Layout.Alignment.ALIGN_CENTER)
        })

        pdfBuilder.addElement(createTextElement(binding!!.algorithmTextView), 60)
        pdfBuilder.addElement(createTextElement(binding!!.sourceTextView), 0)
        pdfBuilder.finishPage()

        return pdfBuilder.build()
    }

    private fun createTextElement(textView: TextView): TextElement =
        TextElement(textView.text.toString()).apply {
            setAlignment(Layout.Alignment.ALIGN_CENTER)
        }

    override fun getDataProvider(): FragmentInfo =
        FragmentInfo().apply {
            guideContent = GuideContent().apply { textResIds = intArrayOf(2131886584) }
            conversionItems = arrayOf(
                ConversionItem(2131886752, intArrayOf(2131886686)),
                ConversionItem().apply { title = "RGB"; risorsa = intArrayOf(2131886676) },
                ConversionItem().apply { title = "Hex"; risorsa = intArrayOf(2131886619) }
            ).toList()
        }

    companion object
}
