/*
 * Shows two UGR reference tables: UgrValue entries with their labels, and UgrCategory entries with
 * their descriptions. Each table has its own heading row. getPdfDocument renders them as two
 * TextBlockBuilder tables with 20/80 column widths. onViewCreated feeds the same sequence to
 * TableAdapter as one flat list, with the heading rows marked by a true flag. Nothing here is
 * locked behind ads.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.parcel.Guide as Guida
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import lighting.UgrCategory
import lighting.UgrValue
import common.ColumnWidths
import report.RowStyle as AlignmentMode
import report.ReportBuilder
import report.TextBlockBuilder
import app.lighting.TableAdapter
import app.lighting.UgrParameter as UgrRow
import viewutils.addListPadding

class FragmentUgr : GeneralFragmentCalcolo() {
    /**
     * Assigned in onCreateView before onViewCreated configures its adapter.
     */
    lateinit var listView: ListView

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)
        // The first table pairs each UgrValue number with its label, and the 30 spacing separates
        // it from the second table.
        builder.addElement(
            TextBlockBuilder(ColumnWidths(intArrayOf(20, 80)), true).apply {
                alignmentMode = AlignmentMode.LAST_NORMAL_OTHER_CENTER
                addLines("UGR", getString(R.string.descrizione))
                UgrValue.entries.forEach { kind ->
                    addLines(kind.ugrValue.toString(), getString(kind.labelResId))
                }
            }.applyLayout(),
            verticalSpacing = 30
        )
        // The second table lists UgrCategory labels with descriptions and is added with a larger
        // spacing of 50.
        builder.addElement(
            TextBlockBuilder(ColumnWidths(intArrayOf(20, 80)), true).apply {
                alignmentMode = AlignmentMode.LAST_NORMAL_OTHER_CENTER
                addLines("UGR", getString(R.string.tipo_interno_uso_attivita))
                UgrCategory.entries.forEach { type ->
                    addLines(type.label.toString(), getString(type.descriptionResId))
                }
            }.applyLayout(),
            verticalSpacing = 50
        )
        builder.addCoverPage()
        return builder.build()
    }

    override fun isPdfAvailable(): Boolean = true

    override fun getConfigurator(): Guida = Guida().apply {
            intro = ParcelableStringIntArrays().apply {
                ints = intArrayOf(R.string.guida_ugr)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        listView = ListView(context)
        return listView
    }

    /**
     * resetState runs on every return to the foreground, not only when the view is first created.
     */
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
            // The rows are concatenated in the same order as the PDF: heading, UgrValue rows,
            // heading, UgrCategory rows. Only the two "UGR" heading rows carry true as their third
            // argument.
            adapter = TableAdapter(
                context,
                0,
                isTwoPane,
                listOf<UgrRow>(UgrRow("UGR", R.string.descrizione, true)) +
                        UgrValue.entries.map { UgrRow(it.ugrValue.toString(), it.labelResId, false) } +
                        listOf<UgrRow>(UgrRow("UGR", R.string.tipo_interno_uso_attivita, true)) +
                        UgrCategory.entries.map { UgrRow(it.label.toString(), it.descriptionResId, false) },
                3
            )
            addListPadding(8, true)
        }
    }
}
