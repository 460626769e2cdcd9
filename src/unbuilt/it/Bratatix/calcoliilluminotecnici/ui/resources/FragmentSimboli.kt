/*
 * Presents a fixed catalogue of luminaire symbols, each paired with an explanatory string, both on
 * screen and as a PDF. getSymbols builds the catalogue. The ListView adapter and getPdfDocument
 * each call it, so screen and document list the symbols in the same order. In the PDF each symbol
 * becomes its own small table holding the image and its text. getDataProvider supplies only a
 * guide paragraph, with no column items.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import E1.SymbolItem
import E1.SymbolAdapter
import O1.CenterAlignment
import O1.ImageElement
import O1.TableElement
import O1.TextElement
import O1.ElementPosition
import P1.PageMargins
import P1.ElementPadding
import N2.ColumnWidths
import Q1.PdfBuilder
import L1.FragmentInfo
import L1.GuideContent
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.content.ContextCompat
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import r3.ResourceStrings

class FragmentSimboli : GeneralFragmentCalcolo() {

    /**
     * A new list is built on every call; the order written here is the order on screen and in the
     * PDF, and each entry pairs a drawable with its description string.
     */
    private fun getSymbols() = listOf(
        SymbolItem(R.drawable.simbolo_rac, R.string.rac),
        SymbolItem(R.drawable.simbolo_uga, R.string.uga_indice),
        SymbolItem(R.drawable.simbolo_ugr, R.string.ugr_indice),
        SymbolItem(R.drawable.simbolo_demd, R.string.demd_indice),
        SymbolItem(R.drawable.simbolo_temperatura_correlata_colore, R.string.ctc_indice),
        SymbolItem(R.drawable.simbolo_codice_ip, R.string.codice_ip),
        SymbolItem(R.drawable.simbolo_doppio_isolamento, R.string.ii_tutte),
        SymbolItem(R.drawable.simbolo_classe_240_iii, R.string.iii_tutte),
        SymbolItem(R.drawable.simbolo_classe_iii, R.string.iii_simbolo),
        SymbolItem(R.drawable.simbolo_resistenza_uv, R.string.resistenza_uv),
        SymbolItem(R.drawable.simbolo_resistenza_chimica, R.string.resistenza_chimica),
        SymbolItem(R.drawable.simbolo_riciclabile, R.string.riciclabile),
        SymbolItem(R.drawable.simbolo_trattamento_antibatterico, R.string.trattamento_antibatterico),
        SymbolItem(R.drawable.simbolo_temperatura_elevata, R.string.temperatura_elevata),
        SymbolItem(R.drawable.simbolo_freddo_estremo, R.string.freddo_estremo),
        SymbolItem(R.drawable.simbolo_umidita_elevata, R.string.umidita_elevata),
        SymbolItem(R.drawable.simbolo_verniciatura_scarica_rifiuti, R.string.verniciatura_scarica_rifiuti),
        SymbolItem(R.drawable.simbolo_kit_rapida_versione, R.string.kit_rapida_versione),
        SymbolItem(R.drawable.simbolo_insetti, R.string.insetti),
        SymbolItem(R.drawable.simbolo_apribilita, R.string.apribilita),
        SymbolItem(R.drawable.simbolo_compatibilita_strca, R.string.compatibilita_strca)
    )

    override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).apply {
            // The title comes from the element info supplied by the base class rather than from a
            // fixed resource id.
            PdfBuilder.setTitle(this, getElementInfo().titleRes)
            addElement(ElementPosition(30, 0), 0)

            // One separate table per symbol, so each symbol keeps its own margins and padding
            // instead of sharing one large table.
            for (symbol in getSymbols()) {
                val table = TableElement(ColumnWidths(20, 80)).apply {
                    margins = PageMargins(8, 8, 8, 8)
                    alignment = CenterAlignment.CENTER
                    padding = ElementPadding(0, 15)

                    // Cells are added image first and text second, so the image fills the first of
                    // the two widths.
                    val d = ContextCompat.getDrawable(requireContext(), symbol.imageResourceId)
                    val image = ImageElement(d, null, null)
                    image.scale = 0.2
                    // The symbol drawables are printed scaled to 0.2 and tinted black, whatever
                    // their colours on screen.
                    image.tintColor = Color.BLACK
                    addElement(image)
                    addElement(TextElement(getString(symbol.textResourceId)))
                }
                addElement(table, 0)
            }

            PdfBuilder.applyDefaults(this)
        }.build()
    }

    override fun needsLoadingDialog() = true
    /**
     * Only a guide paragraph is provided; unlike the table fragments, no per-column items are set.
     */
    override fun getDataProvider(): FragmentInfo {
        val info = FragmentInfo()
        val guide = GuideContent()
        guide.paragraphs = intArrayOf(R.string.guida_simboli)
        info.guide = guide
        return info
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ListView(requireContext()).apply {
            // A transparent selector gives rows no visible highlight when tapped.
            setSelector(android.R.color.transparent)
            ResourceStrings.setupListView(this)

            // The adapter gets its own fresh list from getSymbols, which is separate from the one
            // the PDF iterates.
            val adapter = SymbolAdapter(context, R.layout.riga_simbolo, getSymbols())
            this.adapter = adapter
        }
    }

    /**
     * Runs on every resume, so the flat action bar is restored even after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        removeActionBarElevation()
    }

}
