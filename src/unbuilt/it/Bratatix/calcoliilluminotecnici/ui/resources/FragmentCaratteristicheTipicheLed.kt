/*
 * Presents typical LED colour characteristics, one row per LedColor, both as an on-screen list and
 * as a PDF table. Each row carries a swatch built from the colour's hex string, its label,
 * temperature description, power text and beam angle in degrees. The same four column headings are
 * used on screen, in the PDF and in the conversion entries of getDataProvider. On screen, rows
 * from the third colour on are flagged as locked when the element is locked, and the billing
 * screen is opened. The PDF lists every colour regardless of the lock.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import adapters.ItemAdapter
import adapters.LedItem
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import columns.ColumnWidths
import data.LedColor
import elements.ColorBlock
import elements.TextElement
import info.ConversionItem
import info.FragmentInfo
import info.GuideContent
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import pdf.PdfBuilder
import pdf.PdfTable
import pdf.TableAlignment
import styles.ColorScheme

class FragmentCaratteristicheTipicheLed : GeneralFragmentCalcolo() {

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.setTitle(getElement().title)

        // Five columns sum to 100: a narrow swatch column followed by four equal text columns.
        pdfBuilder.addElement(PdfTable(ColumnWidths(8, 23, 23, 23, 23), true).also {
            it.alignment = TableAlignment.ALL_CENTER
            // The first heading is blank because that column holds only the colour swatch.
            it.addRow("", getString(R.string.colore), getString(R.string.temperatura),
                getString(R.string.potenza_1W), getString(R.string.angolo))

            for (ledColor in LedColor.values())
                it.table.addCells(
                    ColorBlock(10, -1).also {
                        // Color.parseColor throws IllegalArgumentException if hexColor is not a
                        // colour string it accepts, which would abort building the whole PDF.
                        block -> block.colorScheme = ColorScheme(Color.parseColor(ledColor.hexColor), 0)
                    },
                    TextElement(ledColor.label),
                    TextElement(ledColor.describe(requireContext())),
                    TextElement(ledColor.power(requireContext())),
                    TextElement(ledColor.degrees.toString() + "°")
                )
        }.build(), 30)

        pdfBuilder.finish()
        return pdfBuilder.build()
    }

    override fun needsLoadingDialog(): Boolean {
        return true
    }

    override fun getDataProvider(): FragmentInfo {
        return FragmentInfo().apply {
            // Guida
            guide = GuideContent(R.string.risorsa_colori_led)

            // Conversion
            conversions = listOf(
                ConversionItem(R.string.colore,
                R.string.risorsa_colori_led_description),
                ConversionItem(R.string.temperatura,
                R.string.risorsa_temperatura_colore_description),
                ConversionItem(R.string.potenza_1W,
                R.string.risorsa_potenza_watt_description),
                ConversionItem(R.string.angolo,
                R.string.risorsa_angolo_emissione_led_description))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        removeActionBarElevation()

        val listView = ListView(requireContext())
        listView.run {
            divider = null
            dividerHeight = 0
            setSelector(android.R.color.transparent)
            val itemsList = ArrayList<LedItem>()

            // The header row has a transparent swatch and the column titles, is never locked, and
            // is the only row with the last flag set.
            itemsList.add(LedItem(android.R.color.transparent,
            getString(R.string.colore), getString(R.string.temperatura),
            getString(R.string.potenza_1W), getString(R.string.angolo), false, true)
            )

            // withIndex supplies the position for the lock flag: with the element locked and, say,
            // five colours, indices 2, 3 and 4 are flagged while the first two stay open; when
            // unlocked, none are flagged.
            for ((i, ledColor) in LedColor.values().withIndex()) {
                itemsList.add(
                    LedItem(
                        Color.parseColor(ledColor.hexColor),
                        ledColor.label,
                        ledColor.describe(requireContext()),
                        ledColor.power(requireContext()),
                        ledColor.degrees.toString() + "°",
                        isElementLocked && i >= 2, false
                    )
                )
            } // for


            adapter = ItemAdapter(context, 0, itemsList, 0)
        } // listView

        return listView
    } // onCreateView

    override fun onResume() {
        super.onResume()
        popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isElementLocked)
            startBillingActivity()
    }

    companion object
} // FragmentCaratteristicheTipicheLed
