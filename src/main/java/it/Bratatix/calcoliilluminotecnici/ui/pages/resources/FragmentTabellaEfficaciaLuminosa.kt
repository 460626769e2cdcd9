/*
 * Shows a fixed table of light source types with their luminous efficacy in lm/W and their
 * efficiency, both on screen and as a PDF report. Both paths read LightSourceEntry.entries and put
 * a header row of the three column labels above one row per entry. getPdfDocument lays the rows
 * out as a three-column text block, while onViewCreated wraps them as NamedFlagItem rows for a
 * TableAdapter. getConfigurator supplies the help text for the same three columns. onCreateView
 * must run before onViewCreated, since it creates the list that onViewCreated configures.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import common.ColumnWidths
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.lighting.NamedFlagItem
import app.lighting.TableAdapter
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import report.ReportBuilder
import report.RowStyle
import report.TextBlockBuilder
import views.ViewUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import lighting.LightSourceEntry

class FragmentTabellaEfficaciaLuminosa : GeneralFragmentCalcolo() {

    /**
     * Created in onCreateView and filled in onViewCreated; reading it before onCreateView throws
     * because it is lateinit.
     */
    private lateinit var listView: ListView

    override fun getPdfDocument(): PdfDocument {
        val c = requireContext()
        val b = ReportBuilder(c).apply {
            addHeading(getString(element.nameRes))
            // The widths sum to 100: the type name gets 60 and each numeric column 20.
            val cw = ColumnWidths(intArrayOf(60, 20, 20))
            val tb = TextBlockBuilder(cw, true).apply {
                alignmentMode = RowStyle.FIRST_NORMAL_OTHER_CENTER
                // Header row, with the labels in the same order as the values in the data rows
                // below.
                addLines(
                    getString(R.string.tipo),
                    getString(R.string.efficacia_luminosa_lm_w),
                    getString(R.string.efficienza_luminosa2)
                )
                // Entries come in the enum's declaration order, so the PDF rows match the
                // on-screen rows one for one.
                for (db in LightSourceEntry.entries) {
                    addLines(
                        getString(db.nameRes),
                        db.lumensPerWatt,
                        db.efficiency
                    )
                }
            }
            addElement(tb.applyLayout(), 30)
        }
        b.addCoverPage()
        return b.build()
    }

    override fun isPdfAvailable(): Boolean = true

    /**
     * The intro comes first, then one item per table column, each pairing a column label with its
     * explanation.
     */
    override fun getConfigurator(): Guide {
        return Guide().apply {
            intro = ParcelableStringIntArrays().apply {
                ints = intArrayOf(R.string.guida_tabella_efficacia_luminosa)
            }
            items = listOf(
                ParcelableItem(R.string.tipo,
                    R.string.guida_tipo_sorgente_luminosa),
                ParcelableItem(R.string.efficacia_luminosa_lm_w,
                    R.string.guida_efficienza_luminosa),
                ParcelableItem(R.string.efficienza_luminosa2,
                    R.string.guida_efficienza_luminosa_percentuale)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listView = ListView(context)
        return listView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only after the view is first created.
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeActionBarElevation()
        listView.apply {
            // Dividers and the selection highlight are removed so the rows read as a static table
            // and not as tappable entries.
            divider = null
            dividerHeight = 0
            // With clipping off, rows can scroll under the padding that applyInsets adds below.
            clipToPadding = false
            setSelector(android.R.color.transparent)

            val twoPane = isTwoPane
            // Only the first item is flagged true; it carries the column labels, and every data
            // row is flagged false.
            val items = ArrayList<NamedFlagItem>().apply {
                add(
                    NamedFlagItem(
                        getString(R.string.tipo),
                        getString(R.string.efficacia_luminosa_lm_w),
                        getString(R.string.efficienza_luminosa2),
                        true
                    )
                )
                addAll(LightSourceEntry.entries.map {
                    NamedFlagItem(
                        getString(it.nameRes),
                        it.lumensPerWatt,
                        it.efficiency,
                        false
                    )
                })
            }
            adapter = TableAdapter(context, 0, twoPane, items, 2)
            ViewUtils.applyInsets(this, 8, false)
        }
    }

}
