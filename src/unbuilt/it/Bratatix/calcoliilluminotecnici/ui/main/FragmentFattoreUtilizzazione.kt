/*
 * Shows utilization factor results for three values passed in the fragment arguments: a locale
 * index, a ceiling reflection index and a wall reflection index. onViewCreated copies the
 * arguments into fields, sets the action bar title, registers the menu provider, and fills a
 * code-built ListView through UtilizationFactorAdapter. getPdfDocument walks every
 * UtilizationFactorCalculator constant with the same three fields, emitting a heading and one
 * icon-value-icon row per constant. The fields stay at zero until onViewCreated reads the
 * arguments.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import C1.FormulaMenuProvider
import D1.UtilizationFactorAdapter
import D1.UtilizationItemClickListener
import N2.ColumnWidths
import O1.ImageElement
import O1.PdfRow
import O1.TextElement
import O1.TextSizes
import P1.CellSpacing
import P1.PageMargins
import Q1.PdfBuilder
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragment
import r2.getTitleString
import r3.applyListStyle
import x1.UtilizationFactorCalculator

class FragmentFattoreUtilizzazione : GeneralFragment() {
    companion object {
    }

    /**
     * Registered in onViewCreated against viewLifecycleOwner at RESUMED, so its menu is present
     * only while the view is resumed and is removed when the view is destroyed.
     */
    val menuProvider = FormulaMenuProvider(1)

    /**
     * The locale index is a Double while both reflection indexes are Int, matching the getDouble
     * and getInt reads in onViewCreated.
     */
    var localeIndex: Double = 0.toDouble()
    var ceilingReflectionIndex: Int = 0
    var wallReflectionIndex: Int = 0

    lateinit var listView: ListView

    override fun getPdfDocument(): PdfDocument {
        val pdf = PdfBuilder(requireContext())
        pdf.setHeader(getTitleString(R.string.fattore_utilizzazione))

        // Adds one heading and one row per constant, in declaration order.
        for (calcolo in UtilizationFactorCalculator.values()) {

            val titolo = TextElement(getString(calcolo.titleRes))
            titolo.setTextSize(TextSizes.H3)
            pdf.addElement(titolo, 30)

            // The widths 20/60/20 give the middle text cell three times the width of each icon
            // cell.
            val riga = PdfRow(ColumnWidths(intArrayOf(20, 60, 20)))
            riga.margin = PageMargins(25, 15, 3)
            riga.cellSpacing = CellSpacing(0, 15)

            val primaImmagine = ImageElement(
                ContextCompat.getDrawable(requireContext(), calcolo.firstIconRes), null, null
            )
            primaImmagine.width = 0.2
            riga.add(primaImmagine)

            riga.add(
                TextElement(
                    calcolo.formatValue(
                        localeIndex,
                        ceilingReflectionIndex,
                        wallReflectionIndex,
                        requireContext()
                    )
                )
            )

            val secondaImmagine = ImageElement(
                ContextCompat.getDrawable(requireContext(), calcolo.secondIconRes), null, null
            )
            secondaImmagine.width = 0.2
            // Only the second icon is tinted black; the first keeps its drawable's own colors.
            secondaImmagine.imageTintColor = Color.BLACK
            riga.add(secondaImmagine)

            // Rows use 0 for the second argument where headings use 30.
            pdf.addElement(riga, 0)
        }

        pdf.addFooter()
        return pdf.build()
    }

    /**
     * Always true, independent of any calculation.
     */
    override fun needsLoadingDialog() = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No layout is inflated; the ListView created here is the whole view and initialises the
        // lateinit field before onViewCreated uses it.
        listView = ListView(requireContext())
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activityTitle = getTitleString(R.string.fattore_utilizzazione)
        (activity as? AppCompatActivity)?.supportActionBar?.title = activityTitle
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // requireArguments throws if the fragment has no arguments; a missing key yields the
        // Bundle default of 0 or 0.0.
        localeIndex = requireArguments().getDouble("INDICE_LOCALE")
        ceilingReflectionIndex = requireArguments().getInt("INDICE_RIFLESSIONE_SOFFITTO")
        wallReflectionIndex = requireArguments().getInt("INDICE_RIFLESSIONE_PARETI")

        listView.applyListStyle()
        listView.adapter = UtilizationFactorAdapter(
            localeIndex, ceilingReflectionIndex, wallReflectionIndex,
            listView.context
        )

        listView.setOnItemClickListener(UtilizationItemClickListener(this, 0))
    }
}
