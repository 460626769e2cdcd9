/*
 * Presents a table of LED colors, with swatch, name, wavelength, voltage and viewing angle, both
 * on screen and in an exported PDF. In onViewCreated, a header WavelengthRow and then one row per
 * LedColor entry are built and handed to TableAdapter. getPdfDocument builds the same header and
 * columns with TextBlockBuilder. The guide from getConfigurator explains the same four text
 * columns. On screen, when shouldShowAd is true, rows from the third color on are flagged as
 * requiring purchase, while the PDF lists every color.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.parcel.Guide as ConfiguratoreGuideBase
import app.parcel.ParcelableItem as GuideItem
import app.parcel.ParcelableStringIntArrays as GuideIntro
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import lighting.LedColor
import app.lighting.TableAdapter
import app.lighting.WavelengthRow
import app.pdf.layout.PdfFixedElement
import app.pdf.layout.PdfTextElement
import style.Color2 as FillColor
import common.ColumnWidths
import report.ReportBuilder
import report.RowStyle
import report.TextBlockBuilder
import views.ViewUtils

/**
 * Builds its ListView in onCreateView and fills it in onViewCreated; it registers no menu provider
 * and sets no item click listener.
 */
class FragmentCaratteristicheTipicheLed : GeneralFragmentCalcolo() {

    private lateinit var listView: ListView

    override fun getConfigurator(): ConfiguratoreGuideBase {
        val configuratore = ConfiguratoreGuideBase()
        configuratore.intro = GuideIntro().apply {
            ints = intArrayOf(R.string.guida_caratteristiche_led)
        }
        // One guide entry per text column, in the same order as the table headers, each pairing
        // the column title with its explanation.
        configuratore.items = listOf(
            GuideItem(R.string.nome_colore, R.string.guida_nome_colore_led),
            GuideItem(R.string.lunghezza_onda, R.string.guida_lunghezza_onda_colore),
            GuideItem(R.string.tensione2, R.string.guida_tensione_led),
            GuideItem(R.string.angolo_visualizzazione, R.string.guida_angolo_al_vertice)
        )
        return configuratore
    }

    override fun isPdfAvailable() = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ListView(context).apply {
        listView = this
    }

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext()).apply {
            addStringResource(element.nameRes)
        }
        // Five columns: 8 for the swatch and 23 for each text column, so 8 + 4 × 23 = 100.
        val table = TextBlockBuilder(ColumnWidths(8, 23, 23, 23, 23), true).apply {
            alignmentMode = RowStyle.ALL_CENTER

            // Header row; its first cell is empty because that column holds the color swatch.
            addLines(
                "",
                getString(R.string.nome_colore),
                getString(R.string.lunghezza_onda),
                getString(R.string.tensione2),
                getString(R.string.angolo_visualizzazione)
            )
            // values() and entries both follow declaration order, so the PDF rows match the
            // on-screen rows.
            for (ledColor in LedColor.values()) {
                val colorBox = PdfFixedElement(10, -1)
                // The swatch is filled with the color parsed from hexColor; Color.parseColor
                // throws IllegalArgumentException for a string it cannot parse.
                colorBox.preDrawListener = FillColor(Color.parseColor(ledColor.hexColor), 0)
                section.addRow(
                    colorBox,
                    PdfTextElement(ledColor.colorName),
                    PdfTextElement(ledColor.formatWavelength(requireContext())),
                    PdfTextElement(ledColor.formatVoltage(requireContext())),
                    PdfTextElement("${ledColor.angle}°")
                )
            }
        }
        builder.addElement(table.applyLayout(), 30)
        builder.addCoverPage()
        return builder.build()
    }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeActionBarElevation()

        listView.run {
            divider = null
            dividerHeight = 0
            clipToPadding = false
            setSelector(android.R.color.transparent)

            // Inside run, context is the ListView's own context; it and the two-pane flag are read
            // once before the rows are built.
            val listContext = context
            val twoPane = isTwoPane()
            val rows = ArrayList<WavelengthRow>()
            // The header row uses a transparent color and headerRow true, and it is never gated
            // behind a purchase.
            rows.add(
                WavelengthRow(
                    color = android.R.color.transparent,
                    colorName = getString(R.string.nome_colore),
                    wavelength = getString(R.string.lunghezza_onda),
                    voltage = getString(R.string.tensione2),
                    angle = getString(R.string.angolo_visualizzazione),
                    requiresPurchase = false,
                    headerRow = true,
                )
            )
            // Loops over indices so the position can gate purchase: with shouldShowAd true,
            // entries 0 and 1 stay free and entry 2 onward get requiresPurchase; with false, no
            // row is gated.
            for (i in LedColor.entries.indices) {
                rows.add(
                    WavelengthRow(
                        color = Color.parseColor(LedColor.entries[i].hexColor),
                        colorName = LedColor.entries[i].colorName,
                        wavelength = LedColor.entries[i].formatWavelength(requireContext()),
                        voltage = LedColor.entries[i].formatVoltage(requireContext()),
                        angle = "${LedColor.entries[i].angle}°",
                        requiresPurchase = shouldShowAd() && i >= 2,
                        headerRow = false,
                    )
                )
            }
            adapter = TableAdapter(listContext, 0, twoPane, rows, 0)
            ViewUtils.enableListViewScrollBar(this, 8, true)
            // Billing is opened only when ads are shown, after the adapter is already set.
            if (shouldShowAd())
                openBilling()
        }
    }

    companion object
}
