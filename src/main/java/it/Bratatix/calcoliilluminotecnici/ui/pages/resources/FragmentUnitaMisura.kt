/*
 * Shows every UnitOfMeasure entry in a plain ListView and can export the same entries as a PDF
 * report. onCreateView builds the ListView in code, without inflating a layout. onViewCreated
 * attaches a UnitAdapter over UnitOfMeasure.entries, and getPdfDocument walks those same entries
 * to build one three-column row per unit. Every time the page returns to the foreground, onResume
 * calls resetState.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import app.lighting.UnitAdapter
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.content.ContextCompat
import app.parcel.Guide
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import lighting.UnitOfMeasure
import app.pdf.layout.Alignment
import app.pdf.layout.PdfFixedElement
import app.pdf.layout.PdfHorizontalLayout
import app.pdf.layout.PdfImageElement
import app.pdf.layout.PdfTextElement
import app.pdf.layout.PdfVerticalLayout
import app.pdf.layout.TextStyle
import report.ReportBuilder
import style.Margin
import style.Padding
import common.ColumnWidths
import extensions.DialogUtils
import views.ViewUtils

class FragmentUnitaMisura : GeneralFragmentCalcolo() {

    override fun isPdfAvailable(): Boolean = true

    private lateinit var listView: ListView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // listView is lateinit and is assigned only here, so onViewCreated relies on onCreateView
        // having run first.
        listView = ListView(context)
        return listView
    }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogUtils.setupListView(listView)
        listView.setClipToPadding(false)
        // No item click listener is set on this list, so the transparent selector keeps rows from
        // showing a press highlight.
        listView.setSelector(android.R.color.transparent)

        listView.adapter = UnitAdapter(
            listView.context, R.layout.riga_listview_unitamisura,
            isTwoPane, UnitOfMeasure.entries
        )

        ViewUtils.applyInsets(listView, 8, false)
    }

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext()).apply {
            addStringResource(element.nameRes)
            addElement(PdfFixedElement(30, 0), 0)
            for (unitaMisura in UnitOfMeasure.entries) {
                // Each row has three columns with weights 20/75/5, summing to 100: the unit
                // symbol, a stacked name and quantities block, and the SI icon.
                val row = PdfHorizontalLayout(ColumnWidths(intArrayOf(20, 75, 5))).apply {
                    padding = Padding(8, 8, 8, 8)
                    alignment = Alignment.CENTER
                    postDrawListener = Margin(0, 15)
                    addElement(PdfTextElement(unitaMisura.symbol).apply { applyStyle(TextStyle.H3) })
                    addElement(PdfVerticalLayout().apply {
                        addElement(PdfTextElement(requireContext().getString(unitaMisura.nameRes)))
                        val context = requireContext()
                        // Each quantity string resource is resolved and joined with ", ", so a
                        // unit with two quantities prints one line such as "first, second".
                        addElement(PdfTextElement(
                            unitaMisura.quantities.joinToString(", ") { stringRes ->
                                context.getString(stringRes)
                            }).apply { applyStyle(TextStyle.SECONDARY) })
                    })
                    // SI units get si_acceso and all other units get si_spento, and both images
                    // are tinted black for the report.
                    val drawable = if (unitaMisura.isSiUnit) R.drawable.si_acceso else R.drawable.si_spento
                    addElement(PdfImageElement(ContextCompat.getDrawable(requireContext(), drawable), null, null).apply {
                        scale = 0.2
                        tint = Color.BLACK
                    })
                }
                addElement(row, 0)
            }
            addCoverPage()
        }
        return builder.build()
    }

    /**
     * The guide for this page has only an intro text and no labelled items.
     */
    override fun getConfigurator(): Guide {
        val guide = Guide()
        guide.intro = ParcelableStringIntArrays().apply {
            ints = intArrayOf(R.string.guida_unita_misura)
        }
        return guide
    }
}
