/*
 * Shows the localized names of the room types returned by LightingCalculations.getRoomTypes as a
 * list, and can export the same names as a PDF table. onCreateView builds the ListView in code.
 * onViewCreated then loads the names into nomiAree, sets up the adapter and a click listener that
 * gets this fragment plus the RETURN_RESULT flag, and registers the toolbar menu provider.
 * getPdfDocument reads nomiAree, so it needs onViewCreated to have run first.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.parcel.Guide as ConfiguratoreGuideBase
import app.parcel.ParcelableStringIntArrays as GuideIntro
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import lighting.LightingCalculations
import app.lighting.AreaItemClickListener as AreaClickListener
import app.lighting.AreaListAdapter
import app.lighting.ToolbarMenuProvider
import app.pdf.layout.PdfImageElement
import app.pdf.layout.PdfTableLayout
import app.pdf.layout.PdfTextElement
import style.Padding
import common.ColumnWidths
import report.ReportBuilder
import views.ViewUtils

/**
 * Schermata che mostra i requisiti illuminotecnici delle varie aree di una casa
 */
class FragmentAreeIlluminazioneInterni : GeneralFragmentCalcolo() {

    /**
     * Assigned in onCreateView and configured in onViewCreated, which the fragment lifecycle runs
     * after it.
     */
    private lateinit var listView: ListView
    /**
     * Internal rather than private, so it can be read from elsewhere in the same module; it is
     * assigned in onViewCreated.
     */
    internal lateinit var listAdapter: AreaListAdapter
    /**
     * Filled in onViewCreated and read by both the adapter and getPdfDocument, so the screen and
     * the PDF list the same names in the same order; reading it before then throws because it is
     * lateinit.
     */
    private lateinit var nomiAree: List<String>
    /**
     * Registered in onViewCreated against viewLifecycleOwner with state RESUMED, so its menu items
     * are present only while the view is resumed and are removed when the view is destroyed.
     */
    private val searchMenuProvider = ToolbarMenuProvider(this, 0)

    override fun getConfigurator(): ConfiguratoreGuideBase {
        val configuratore = ConfiguratoreGuideBase()
        configuratore.intro = GuideIntro().apply {
            ints = intArrayOf(R.string.guida_requisiti_illuminazione_interni)
        }
        return configuratore
    }

    override fun isPdfAvailable() = true

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)

        // One row per entry of nomiAree, each with the house icon scaled to 0.2 beside the name;
        // the column widths 8 and 92 add up to 100.
        builder.addElement(PdfTableLayout(ColumnWidths(8, 92)).apply {
            nomiAree.forEach {
                val roomIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ico_illuminazione_casa_grigia)
                addRow(
                    PdfImageElement(roomIcon, null, null).apply { scale = 0.2 },
                    PdfTextElement(it).apply { padding = Padding(5, 5, 3) }
                )
            }
        }, 30)

        builder.addCoverPage()
        return builder.build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(context).apply {
            listView = this
        }

    /**
     * Runs each time the fragment returns to the foreground, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(searchMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        nomiAree = LightingCalculations.getRoomTypes(requireContext()).map { getString(it.stringId) }
        // A missing key reads as false; requireArguments throws if the fragment was created
        // without any arguments Bundle.
        val isUserIlluminanceTarget = requireArguments().getBoolean(RETURN_RESULT, false)
        listAdapter = AreaListAdapter(requireContext(), nomiAree, isTwoPane())
        listView.run {
            // Removing the divider leaves no separator lines between rows; clipToPadding false
            // lets rows scroll through the padding area.
            divider = null
            adapter = listAdapter
            clipToPadding = false
            onItemClickListener = AreaClickListener(this@FragmentAreeIlluminazioneInterni, isUserIlluminanceTarget)
            ViewUtils.enableListViewScrollBar(listView, 8, false)
        }
    }

    companion object {
        /** Key of the Boolean argument passed to this fragment, handed on to the list's click listener. */
        const val RETURN_RESULT = "RETURN_RESULT"
    }
}
