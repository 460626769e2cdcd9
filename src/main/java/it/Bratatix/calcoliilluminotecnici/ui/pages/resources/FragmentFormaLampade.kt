/*
 * Shows lamp shapes in a list on screen and exports them as a two-column PDF grid. The screen list
 * uses otherLampShapes with the riga_forme_lampade row layout, while the PDF grid iterates
 * allLampShapes, so the two can hold different sets of shapes. The ListView is built in
 * onCreateView and configured in onViewCreated.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.parcel.Guide as ConfiguratoreGuideBase
import app.parcel.ParcelableStringIntArrays as GuideIntro
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import app.lighting.FormeLampadeAdapter as ShapeAdapter
import pages.allLampShapes
import pages.otherLampShapes
import style.Padding
import common.ColumnWidths
import report.GridBuilder
import report.ReportBuilder
import views.ViewUtils

/**
 * Schermata che mostra le varie forme che possono avere le lampade
 */
class FragmentFormaLampade : GeneralFragmentCalcolo() {

    private lateinit var listView: ListView

    override fun getConfigurator(): ConfiguratoreGuideBase {
        val configuratore = ConfiguratoreGuideBase()
        configuratore.intro = GuideIntro().apply {
            ints = intArrayOf(R.string.guida_forme_lampade)
        }
        return configuratore
    }

    override fun isPdfAvailable() = true

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)

        val shapes = allLampShapes
        // Maps a grid index to the shape at that position in shapes, drawn with the image last.
        val itemFactory = { index: Int ->
            shapeItem(requireContext(), shapes[index], ColumnOrder.IMAGE_LAST)
        }
        // Two columns of 50 each, with shapes.size passed as the item count.
        val grid = GridBuilder(ColumnWidths(50, 50), shapes.size, itemFactory).apply {
            padding = Padding(30, 0, 11)
        }
        builder.addElements(grid.buildRows())

        builder.addCoverPage()
        return builder.build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            listView = this
        }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeActionBarElevation()

        listView.run {
            setSelector(android.R.color.transparent)
            clipToPadding = false
            // The shape list is converted to an array for the adapter; no click listener is set,
            // and the transparent selector hides press feedback.
            adapter = ShapeAdapter(context, R.layout.riga_forme_lampade, otherLampShapes.toTypedArray())
            ViewUtils.enableListViewScrollBar(this, 8, false)
        }
    }
}
