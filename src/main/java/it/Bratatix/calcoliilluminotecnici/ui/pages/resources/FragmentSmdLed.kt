/*
 * Shows the LED strip types in a grid and exports them as a six-column table in a PDF.
 * getPdfDocument goes through LedStripType.entries in declaration order. For each type it derives
 * the surface from width times height and adds each quantity together with its unit string. The
 * grid adapter gets only the context and isTwoPane, and the column count is chosen from the screen
 * configuration each time the view is created. getConfigurator supplies a guide with one entry for
 * each quantity column, in the same order as the table header.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import app.lighting.SmdLedAdapter as LedAdapter
import android.content.res.Configuration
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.databinding.FragmentSmdLedBinding
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import lighting.LedStripType
import app.reflect.NumberFormatter
import report.ReportBuilder
import report.RowStyle
import report.TextBlockBuilder
import common.ColumnWidths
import apputils.AppUtils
import views.ViewUtils

class FragmentSmdLed : GeneralFragmentCalcolo() {

    private var binding: FragmentSmdLedBinding? = null

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)

        // A narrow first column of 10 for the type label, then 18 for each of the five quantities,
        // summing to 100.
        val table = TextBlockBuilder(
            ColumnWidths(10, 18, 18, 18, 18, 18),
            true
        )
        table.alignmentMode = RowStyle.FIRST_NORMAL_OTHER_CENTER

        // The header row leaves the type column blank. The two quantities with composite names go
        // through AppUtils.resolveString instead of getString.
        table.addLines(
            "",
            getString(R.string.dimensioni),
            getString(R.string.superficie),
            getString(R.string.potenza),
            AppUtils.resolveString(R.string.flusso_luminoso, this),
            AppUtils.resolveString(R.string.efficienza_luminosa, this)
        )

        for (type in LedStripType.entries) {
            val width = type.width
            val height = type.height
            table.addLines(
                type.name.replace("L", ""),
                String.format(
                    "%s x %s %s",
                    width,
                    height,
                    requireContext().getString(R.string.unit_millimeter)
                ),
                String.format(
                    "%s %s",
                    NumberFormatter.format(2, width.toDouble() * height),
                    requireContext().getString(R.string.unit_millimeter2)
                ),
                String.format("%s %s", type.power, requireContext().getString(R.string.unit_watt)),
                String.format("%s %s", type.lumen, requireContext().getString(R.string.unit_lumen)),
                String.format(
                    "%s %s",
                    type.efficacy,
                    requireContext().getString(R.string.unit_luminous_efficacy)
                )
            )
        }

        builder.addElement(table.applyLayout(), 30)
        builder.addCoverPage()
        return builder.build()
    }

    override fun shouldShowAd(): Boolean = true

    override fun getConfigurator(): Guide {
        return Guide().apply {
            intro = ParcelableStringIntArrays().apply {
                ints = intArrayOf(R.string.guida_led_smd)
            }
            // These entries match the header's five quantity columns one to one and in the same
            // order, so the guide and the table should be changed together.
            val guida = arrayListOf(
                ParcelableItem(R.string.dimensioni, R.string.guida_dimensioni_del_led),
                ParcelableItem(R.string.superficie, R.string.guida_superficie_del_led),
                ParcelableItem(R.string.potenza, R.string.guida_potenza),
                ParcelableItem(R.string.flusso_luminoso, R.string.guida_flusso_luminoso),
                ParcelableItem(R.string.efficienza_luminosa, R.string.guida_efficienza_luminosa),
            )
            items = guida
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSmdLedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // Masking with SCREENLAYOUT_SIZE_MASK isolates the size class from the other screenLayout
        // bits so it can be compared with LARGE and XLARGE. For example, a normal-size phone in
        // landscape still gets one column.
        val screenSize =
            context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // Two columns only on large screens in landscape
        binding!!.gridview.numColumns =
            if ((screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE
                        || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE)
                && context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) 2 else 1
        binding!!.gridview.adapter = LedAdapter(requireContext(), isTwoPane)
        // Padding goes on the grid itself. The column count above is recalculated whenever the
        // view is recreated, for example after rotation.
        ViewUtils.applyPadding(binding!!.gridview, 8, false)
    }
}
