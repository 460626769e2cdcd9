/*
 * Shows the SMD LED package table: on screen as a GridView filled by SmdLedAdapter, and in the PDF
 * as a six-column table with one row per LedVoltage constant. The PDF rows derive size, area,
 * power, flux and efficiency from each constant's fields. onCreateView stores the grid and the
 * root in binding, onViewCreated picks the column count from screen size and orientation, and
 * onDestroyView clears binding. getDataProvider adds a guide and one explanation item for each
 * data column.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import E1.SmdLedAdapter
import L1.FragmentInfo
import L1.ConversionItem
import L1.GuideContent
import N2.ColumnWidths
import Q1.TableAlignment
import Q1.PdfTable
import Q1.PdfBuilder
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import r2.FragmentHelper
import x1.LedVoltage
import u3.CalculatorUtils

class FragmentSmdLed : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView, read in onViewCreated and cleared in onDestroyView, so it never
     * outlives the view.
     */
    private var binding: ColumnWidths? = null

    override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).apply {
            PdfBuilder.setTitle(this, getElementInfo().titleRes)

            // The six widths sum to 100, with the first, narrower column holding the package code.
            val table = PdfTable(ColumnWidths(10, 18, 18, 18, 18, 18), true).apply {
                alignment = TableAlignment.FIRST_NORMAL_OTHER_CENTER

                // The empty first cell sits above the package-code column; the other headers
                // follow the order of the data cells in each row.
                addRow("", getString(R.string.dimensioni), getString(R.string.area),
                    getString(R.string.potenza_massima),
                    FragmentHelper.getResourceString(this@FragmentSmdLed, R.string.flusso_luminoso),
                    FragmentHelper.getResourceString(this@FragmentSmdLed, R.string.efficienza))
                // One row per constant, in LedVoltage's declaration order.
                for (led in LedVoltage.values()) {
                    // replace removes every "L" in the constant name, not just a leading one.
                    addRow(led.name.replace("L", ""), String.format("%s x %s %s",
                        led.width, led.height, requireContext().getString(R.string.mm)),
                        String.format("%s %s", CalculatorUtils.round(2, led.width.toDouble() * led.height),
                            requireContext().getString(R.string.mm2)),
                        String.format("%s %s", led.wattage,
                            requireContext().getString(R.string.watt_di_potenza)),
                        String.format("%s %s", led.flux,
                            requireContext().getString(R.string.lumen)),
                        String.format("%s %s", led.efficiency,
                            requireContext().getString(R.string.lumen_watt)))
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
        guide.paragraphs = intArrayOf(R.string.guida_led_smd)
        info.guide = guide
        // The five items match the five data-column headers of the PDF table, in the same order.
        info.items = listOf(
            ConversionItem(R.string.dimensioni, intArrayOf(R.string.l6x6)),
            ConversionItem(R.string.area, intArrayOf(R.string.quadro_10x8)),
            ConversionItem(R.string.potenza_massima, intArrayOf(R.string.tabella_potenza_led)),
            ConversionItem(R.string.flusso_luminoso, intArrayOf(R.string.tabella_flusso_luminoso_led)),
            ConversionItem(R.string.efficienza, intArrayOf(R.string.tabella_efficienza_led))
        )
        return info
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.frammento_griglia, container, false)
        // Throws, naming the id, if the grid layout lacks the expected GridView.
        val gridView = ViewBindings.findChildViewById<GridView>(v, 2131296651)
            ?: throw NullPointerException(
                "Missing required view with ID: " + v.resources.getResourceName(2131296651)
            )
        // The layout's root must be a CoordinatorLayout or this cast throws.
        val layout = v as CoordinatorLayout
        this.binding = ColumnWidths(21, gridView, layout)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        removeActionBarElevation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires onCreateView to have filled binding; content holds the GridView.
        binding!!.apply {
            val context = requireContext()
            // Two columns only on large or extra-large screens in landscape
            val columns = if ((context.resources.configuration.screenLayout and 0xf) == 3
                || (context.resources.configuration.screenLayout and 0xf) == 4
            ) {
                // For example, a large tablet in portrait gets 1 column and the same tablet in
                // landscape gets 2.
                if (context.resources.configuration.orientation == 2) 2 else 1
            } else {
                // Small and normal screens always get a single column, whatever the orientation.
                1
            }

            (content as GridView).numColumns = columns
            (content as GridView).adapter = SmdLedAdapter(requireContext())
        }
    }

}
