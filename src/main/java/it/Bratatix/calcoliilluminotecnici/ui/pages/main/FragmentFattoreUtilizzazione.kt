/*
 * Lists every LuminaireType in a ListView whose rows CoefficientAdapter fills from three values
 * passed in the fragment arguments: indiceLocale and the ceiling and wall reflection indices.
 * These values are stored in fields during onViewCreated. The PDF is built from the same fields,
 * giving each type a heading and a row with its icon, its factor text and its black-tinted
 * diagram. Until onViewCreated runs, the fields stay zero, so a report built earlier would use
 * zeros. Tapping a row hands control to SelectionClickListener.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import extensions.DialogUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragment
import lighting.LuminaireType
import app.menu2.ActionMenuProvider
import app.pdf.layout.PdfHorizontalLayout
import app.pdf.layout.PdfImageElement
import app.pdf.layout.PdfTextElement
import app.pdf.layout.TextStyle
import report.ReportBuilder
import style.Margin
import style.Padding
import app.pdf.columns.ColumnWidths
import app.ui.handlers.CoefficientAdapter
import app.ui.handlers.SelectionClickListener
import utils.AppUtils

/**
 * Un semplice [ListView] con tutti i [LuminaireType].
 */
class FragmentFattoreUtilizzazione : GeneralFragment() {

    /**
     * Added to the activity in onViewCreated and bound to the view lifecycle, so its menu is
     * present only while that lifecycle is at least RESUMED.
     */
    val actionMenuProvider = ActionMenuProvider(1)

    lateinit var listView: ListView
    /**
     * Zero until onViewCreated fills them from the arguments; both the adapter and getPdfDocument
     * use these three values.
     */
    var indiceLocale: Double = 0.toDouble()
    var indiceRiflessioneSoffitto: Int = 0
    var indiceRiflessionePareti: Int = 0

    override fun isPdfAvailable(): Boolean {
        // Always true: the report needs no input check, only the three stored values.
        return true
    }

    override fun getPdfDocument(): PdfDocument {
        val report = ReportBuilder(requireContext())
        report.addHeading(AppUtils.titleString(R.string.fattore_utilizzazione, this))
        // One block per enum entry, in declaration order: a heading and then one three-column row
        // of icon, text and diagram.
        for (fattoreUtilizzazione in LuminaireType.entries) {
            report.addElement(PdfTextElement(getString(fattoreUtilizzazione.nameRes)).apply {
                applyStyle(TextStyle.H3)
            }, 30)

            val layoutRow = PdfHorizontalLayout(ColumnWidths(intArrayOf(20, 60, 20)))
            layoutRow.padding = Padding(25, 15, 3)
            layoutRow.postDrawListener = Margin(0, 15)

            val image0 = PdfImageElement(ContextCompat.getDrawable(requireContext(),
                fattoreUtilizzazione.iconRes), null, null).apply {
                scale = 0.2
            }
            layoutRow.addElement(image0)

            // The middle column's text depends on all three stored values together with the entry.
            val value = fattoreUtilizzazione.factorText(
                indiceLocale,
                indiceRiflessioneSoffitto,
                indiceRiflessionePareti,
                requireContext())
            layoutRow.addElement(PdfTextElement(value))

            val image2 = PdfImageElement(ContextCompat.getDrawable(requireContext(),
                fattoreUtilizzazione.diagramRes), null, null).apply {
                scale = 0.2
                // Only the diagram is tinted black; the icon keeps its own colours.
                tint = Color.BLACK
            }
            layoutRow.addElement(image2)

            // The row does not use a vertical offset; spacing comes from the row's padding and its
            // Margin listener.
            report.addElement(layoutRow, 0)
        }

        report.addCoverPage()
        return report.build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The list itself is the whole view; no layout is inflated for this page.
        listView = ListView(requireContext())
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is set only when the host is an AppCompatActivity with an action bar;
        // otherwise the safe calls leave it unchanged.
        val title = AppUtils.titleString(R.string.fattore_utilizzazione, this)
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
        requireActivity().addMenuProvider(actionMenuProvider, viewLifecycleOwner,
            Lifecycle.State.RESUMED)

        // UtilizationFactorFragmentFactory puts these keys, from the total flux page; a missing key
        // gives zero.
        indiceLocale = requireArguments().getDouble(INDICE_LOCALE)
        indiceRiflessioneSoffitto = requireArguments().getInt(INDICE_RIFLESSIONE_SOFFITTO)
        indiceRiflessionePareti = requireArguments().getInt(INDICE_RIFLESSIONE_PARETI)

        DialogUtils.setupListView(listView)
        // With clipToPadding off, rows can scroll into the padding area instead of being cut at
        // its edge.
        listView.clipToPadding = false

        // The adapter receives copies of the three values read just above, so later changes to the
        // fields do not reach it.
        val adapter = CoefficientAdapter(indiceLocale, indiceRiflessioneSoffitto,
            indiceRiflessionePareti, listView.context)
        listView.adapter = adapter
        // A tap sends the row's position back to the total flux page as its utilization factor.
        listView.onItemClickListener = SelectionClickListener(this, 0)

        applyRootPadding(listView)
    }

    /**
     * Views of one list row, kept in the row's tag by [CoefficientAdapter].
     */
    class ViewHolder(
        val curvaImageView: ImageView,
        val apparecchioImageView: ImageView,
        val titleTextView: TextView,
        val datiTextView: TextView
    )

    companion object {
        /**
         * Argument keys for the three values that onViewCreated reads.
         */
        private const val INDICE_LOCALE = "INDICE_LOCALE"
        private const val INDICE_RIFLESSIONE_SOFFITTO = "INDICE_RIFLESSIONE_SOFFITTO"
        private const val INDICE_RIFLESSIONE_PARETI = "INDICE_RIFLESSIONE_PARETI"
    }

}
