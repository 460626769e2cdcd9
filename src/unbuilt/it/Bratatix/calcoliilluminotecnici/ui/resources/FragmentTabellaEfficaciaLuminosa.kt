/*
 * Lists luminous efficacy ranges per application, one row per LuminousEfficacy constant with its
 * min and max. The screen uses a ListView fed to TableAdapter, and the PDF uses a three-column
 * PdfTable. Both are built separately from LuminousEfficacy.values(), with the same header labels,
 * so their rows line up in declaration order. getDataProvider adds a guide and three items that
 * match the three columns.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import E1.TableRowItem
import E1.TableAdapter
import L1.FragmentInfo
import L1.ConversionItem
import L1.GuideContent
import N2.ColumnWidths
import Q1.PdfBuilder
import Q1.TableAlignment
import Q1.PdfTable
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import r2.FragmentHelper
import x1.LuminousEfficacy

class FragmentTabellaEfficaciaLuminosa : GeneralFragmentCalcolo() {

    override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).apply {
            // The title is passed as an already-resolved string through setHeader, unlike the
            // setTitle call used elsewhere.
            setHeader(
                FragmentHelper.getResourceString(
                    this@FragmentTabellaEfficaciaLuminosa,
                    getElementInfo().titleRes
                )
            )

            // Widths 60, 20 and 20 sum to 100 and leave most of the space for the application
            // name.
            val table = PdfTable(ColumnWidths(60, 20, 20), true).apply {
                alignment = TableAlignment.FIRST_NORMAL_OTHER_CENTER
                addRow(getString(R.string.applicazione), getString(R.string.min),
                    getString(R.string.max)
                )

                for (efficacy in LuminousEfficacy.values()) {
                    // min and max go in as they are, with no unit or formatting added.
                    addRow(getString(efficacy.nameResId), efficacy.min, efficacy.max)
                }
            }
            addElement(table.build(), 30)

            PdfBuilder.applyDefaults(this)
        }.build()
    }

    override fun needsLoadingDialog() = true
    override fun getDataProvider(): FragmentInfo {
        val info = FragmentInfo()
        val guide = GuideContent()
        guide.paragraphs = intArrayOf(R.string.guida_efficacia_luminosa)
        info.guide = guide
        // One item per column, in the same order as the header row.
        info.items = listOf(
            ConversionItem(R.string.applicazione, intArrayOf(R.string.table_column_desc)),
            ConversionItem(R.string.min, intArrayOf(R.string.tabella_efficienza_led)),
            ConversionItem(R.string.max, intArrayOf(R.string.t3))
        )
        return info
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loadLibraries()

        return ListView(requireContext()).apply {
            // Removing the divider and its height lets the rows sit flush like table cells.
            divider = null
            dividerHeight = 0
            setSelector(android.R.color.transparent)

            val table = ArrayList<TableRowItem>().apply {
                // Only this header row passes true; every row built from the enum passes false.
                add(TableRowItem(getString(R.string.applicazione), getString(R.string.min),
                    getString(R.string.max), true))

                addAll(LuminousEfficacy.values().map {
                    TableRowItem(getString(it.nameResId), it.min, it.max, false)
                })
            }

            adapter = TableAdapter(context, 0, table, 2)
        }
    }

    /**
     * Runs on every resume, so the action bar loses its elevation each time this screen comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        removeActionBarElevation()
    }

}
