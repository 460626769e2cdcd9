/*
 * Presents every UnitType as a reference of measurement units, both on screen and as a PDF export.
 * On screen, a ListView with list defaults and a transparent selector hands each row to
 * UnitAdapter with the item_unit layout. The PDF gets, after a header and a spacer, one
 * three-column row per unit: its label in H3, a paragraph with the unit's name and its
 * comma-separated abbreviations in small text, and a faded linear or cubic icon. Both views walk
 * UnitType.values() in the order it returns, so reordering it reorders both.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import E1.UnitAdapter
import O1.ContentAlignment
import O1.ImageElement
import O1.Paragraph
import O1.Spacer
import O1.TableRow
import O1.TextElement
import O1.TextSizes
import P1.PageMargins
import P1.Spacing
import Q1.PdfBuilder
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
import x1.UnitType
import L1.FragmentInfo
import L1.GuideContent
import N2.ColumnWidths
import r3.setListDefaults

class FragmentUnitaMisura : GeneralFragmentCalcolo() {

    /** @return il documento PDF */
    public override fun getPdfDocument(): PdfDocument {
        val builder = PdfBuilder(requireContext()).apply {
            addHeader(element.title)

            // A Spacer is passed through addTable so there is space between the header and the
            // first unit row.
            addTable(Spacer(30, 0), 0)

            for (unit in UnitType.values()) {
                // The 20/75/5 widths match the three elements added below, in order: label,
                // paragraph, icon.
                addTable(TableRow(ColumnWidths(20, 75, 5)).apply {
                    margins = PageMargins(8, 8, 8, 8)
                    alignment = ContentAlignment.CENTER
                    padding = Spacing(0, 15)

                    add(TextElement(unit.label).apply {
                        add(TextSizes.H3)
                    })
                    add(Paragraph().apply {
                        add(TextElement(requireContext().getString(unit.nameRes)))
                        // The context is read once so the joinToString lambda reuses it for every
                        // abbreviation; for example, abbreviations "m" and "cm" give "m, cm".
                        val ctx = requireContext()
                        add(TextElement(unit.values.joinToString(", ") { u ->
                            u.getAbbreviation(
                                ctx
                            )
                        }).apply {
                            add(TextSizes.SMALL)
                        })
                    })

                    // isLinear picks the icon: unit_linear for linear units and unit_cubic for all
                    // others.
                    val res = if (unit.isLinear) R.drawable.unit_linear else R.drawable.unit_cubic
                    add(ImageElement(ContextCompat.getDrawable(requireContext(), res), null, null).apply {
                        // An alpha of 0.2 with a black tint keeps the icon faint next to the text.
                        alpha = 0.2
                        color = Color.BLACK
                    })
                }, 0)
            }

            addFooter()
        }

        return builder.build()
    }

    override fun isPdfAvailable(): Boolean = true

    override fun getDataProvider() = FragmentInfo().apply {
        guide = GuideContent().apply { textRes = intArrayOf(R.string.unit_context) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val listView = ListView(requireContext())
        listView.run {
            setListDefaults()
            // The selector is set after setListDefaults, so rows show no press highlight.
            setSelector(android.R.color.transparent)
            adapter = UnitAdapter(
                context, R.layout.item_unit, UnitType.values()
            )
        }
        return listView
    }
    
    override fun onResume() {
        super.onResume()
        // Offers an interstitial ad on every resume, the same as in the UGR screen.
        popBackStack()
    }

}
