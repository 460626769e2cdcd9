/*
 * Presents linear and circular fluorescent tube specifications plus two wiring diagrams, both in a
 * ListView and in a PDF. getPdfDocument defines two local ReportBuilder extensions: one adds a
 * titled four-column table per tube family, and the other adds a titled, scaled diagram image.
 * onViewCreated builds one flat mixed list of section headers, tube rows and diagram rows and
 * hands it to TubeAdapter. When shouldShowAd() is true, the tube rows from index 3 of each family
 * and both diagrams are locked on screen, while the PDF always lists everything.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.content.ContextCompat
import app.parcel.Guide as Guida
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import lighting.TubeDimensionSpec as CircularTube
import lighting.LightingCalculations
import lighting.TubeSpecification as LinearTube
import app.pdf.layout.PdfFixedElement
import app.pdf.layout.PdfImageElement
import app.pdf.layout.PdfSpacerElement
import common.ColumnWidths
import report.RowStyle as AlignmentMode
import report.ReportBuilder
import report.TextBlockBuilder
import style.Padding
import app.lighting.ListEntry as ITubeRows
import app.lighting.IndexWrapper
import app.lighting.ListItemSchema as NeonWiringRow
import app.lighting.FluorescentTubeAdapter as TubeAdapter
import app.lighting.TuboListItem as TubeRow
import viewutils.addListPadding

class FragmentTubiFluorescenti : GeneralFragmentCalcolo() {
    /**
     * Created in onCreateView and configured in onViewCreated; it must not be touched before
     * onCreateView runs.
     */
    lateinit var listView: ListView

    companion object {}

    override fun getPdfDocument(): PdfDocument {
        // Adds a centred title, a 15-unit spacer, and the diagram drawable at a quarter of its
        // size, tinted black.
        fun ReportBuilder.addNeonWiringDiagram(titleResId: Int, drawableResId: Int, verticalPadding: Int) {
            addCenteredText(titleResId, verticalPadding)
            addElement(PdfSpacerElement(15, 0), 0)
            addElement(
                PdfImageElement(ContextCompat.getDrawable(requireContext(), drawableResId), null, null).apply {
                    scale = 0.25
                    tint = Color.BLACK
                },
                0
            )
        }

        // The parameter type Array<out LightingCalculations> lets both LinearTube.TUBES and
        // CircularTube.TUBES share one table routine. The table has four equal 25% columns, one
        // header row, then one row per tube in array order.
        fun ReportBuilder.addFluorescentTable(
            titleResId: Int,
            fluorescents: Array<out LightingCalculations>,
            verticalPadding: Int,
        ) {
            addCenteredText(titleResId, verticalPadding)
            addElement(PdfSpacerElement(15, 0), 0)
            addElement(TextBlockBuilder(ColumnWidths(intArrayOf(25, 25, 25, 25)), true).apply {
                rowPadding = Padding(4, 4, 8, 8)
                cellPadding = Padding(4, 4, 4, 4)
                alignmentMode = AlignmentMode.ALL_CENTER
                addLines(
                    getString(R.string.tipo),
                    "Ø",
                    getString(R.string.lunghezza),
                    getString(R.string.potenza)
                )
                // Each row holds the name, the diameter text from formatMillimetersAndInches, the
                // length text from formatCentimetersAndInches, and the power label followed by the
                // watt unit.
                fluorescents.forEach { tubePower ->
                    addLines(
                        tubePower.getName(),
                        tubePower.formatMillimetersAndInches(requireContext()),
                        tubePower.formatCentimetersAndInches(requireContext()),
                        String.format(
                            "%s %s",
                            tubePower.getLabel(),
                            requireContext().getString(R.string.unit_watt)
                        )
                    )
                }
            }.applyLayout(), 0)
        }

        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)
        builder.addFluorescentTable(R.string.tubo_lineare, LinearTube.TUBES, 10)
        builder.addElement(PdfFixedElement(), 0)
        builder.addFluorescentTable(R.string.tubo_circolare, CircularTube.TUBES, 0)
        builder.addElement(PdfFixedElement(), 0)
        builder.addNeonWiringDiagram(R.string.collegamento_singolo, R.drawable.schema_neon_singolo, 0)
        // Only the series diagram gets extra top padding (70); the single-connection diagram
        // follows directly with 0.
        builder.addNeonWiringDiagram(
            R.string.collegamento_serie,
            R.drawable.schema_neon_serie,
            70
        )
        builder.addCoverPage()
        return builder.build()
    }

    override fun isPdfAvailable(): Boolean = true

    /**
     * The guide has one intro text and one item per table column. The "Ø" column has no string
     * resource for its title, so its item sets a literal label and its ids explicitly.
     */
    override fun getConfigurator(): Guida = Guida().apply {
            intro = ParcelableStringIntArrays().apply {
                ints = intArrayOf(R.string.guida_tubi_fluorescenti)
            }
            items = listOf(
                ParcelableItem(R.string.tipo, R.string.guida_tipo_tubo_fluorescente),
                ParcelableItem().apply {
                    label = "Ø"
                    ids = intArrayOf(R.string.guida_diametro)
                },
                ParcelableItem(R.string.lunghezza, R.string.guida_lunghezza_tubo),
                ParcelableItem(R.string.potenza, R.string.guida_potenza),
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        listView = ListView(requireContext())
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeActionBarElevation()

        listView.run {
            setSelector(android.R.color.transparent)
            divider = null
            dividerHeight = 0
            clipToPadding = false
            // Inside run, context and isTwoPane resolve against the ListView and the fragment;
            // they are captured once before the adapter is built.
            val context = context
            val twoPane = isTwoPane
            adapter = TubeAdapter(
                context,
                mutableListOf<ITubeRows>().apply {
                    // Each family is preceded by an IndexWrapper header. Because mapIndexed counts
                    // within a family, the fourth tube of each family (index 3) is the first one
                    // locked.
                    add(IndexWrapper(R.string.tubo_lineare))
                    // Rows from the fourth one on are locked while ads are shown
                    addAll(
                        LinearTube.TUBES.mapIndexed { index, tube ->
                            TubeRow(tube, shouldShowAd() && index >= 3)
                        }
                    )
                    add(IndexWrapper(R.string.tubo_circolare))
                    addAll(
                        CircularTube.TUBES.mapIndexed { index, tube ->
                            TubeRow(tube, shouldShowAd() && index >= 3)
                        }
                    )
                    // Unlike tube rows, both wiring diagrams are locked whenever ads are shown,
                    // regardless of position.
                    add(
                        NeonWiringRow(
                            R.string.collegamento_singolo,
                            R.drawable.schema_neon_singolo,
                            shouldShowAd(),
                        )
                    )
                    add(
                        NeonWiringRow(
                            R.string.collegamento_serie,
                            R.drawable.schema_neon_serie,
                            shouldShowAd(),
                        )
                    )
                },
                twoPane
            )
            addListPadding(8, false)
        }
        if (shouldShowAd()) openBilling()
    }
}
