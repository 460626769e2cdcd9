/*
 * Lists the lamp socket types on screen through LampAttachmentAdapter and exports them as a
 * three-column PDF grid built from LampSocket.SOCKETS. The list view is created in onCreateView
 * and configured in onViewCreated. There the adapter is told whether ads are shown, billing is
 * opened in that case, and the toolbar menu provider is attached for the resumed state of the
 * view.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.lifecycle.Lifecycle
import app.parcel.Guide as ConfiguratoreGuideBase
import app.parcel.ParcelableStringIntArrays as GuideIntro
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import lighting.LampSocket
import app.lighting.LampAttachmentAdapter
import app.lighting.ToolbarMenuProvider
import style.Padding
import common.ColumnWidths
import report.GridBuilder
import report.ReportBuilder
import views.ViewUtils

/**
 * Schermata che mostra le varie tipologie di attacchi per lampade
 */
class FragmentAttacchiLampade : GeneralFragmentCalcolo() {

    private lateinit var listView: ListView
    internal lateinit var listAdapter: LampAttachmentAdapter
    /**
     * Registered in onViewCreated against viewLifecycleOwner, so its menu is active only while the
     * view is resumed.
     */
    private val searchMenuProvider = ToolbarMenuProvider(this, 1)

    override fun getConfigurator(): ConfiguratoreGuideBase {
        val configuratore = ConfiguratoreGuideBase()
        configuratore.intro = GuideIntro().apply {
            ints = intArrayOf(R.string.guida_attacchi_lampade)
        }
        return configuratore
    }

    override fun isPdfAvailable() = true

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)

        val sockets = LampSocket.SOCKETS
        // Maps a grid position to the socket at that index in sockets, drawn with the image first
        // and alternateColor off.
        val itemFactory = { index: Int ->
            socketItem(requireContext(), sockets[index], ColumnOrder.IMAGE_FIRST, alternateColor = false)
        }

        // Three columns of 33, 34 and 33, which add up to 100, with sockets.size passed as the
        // item count.
        val grid = GridBuilder(ColumnWidths(33, 34, 33), sockets.size, itemFactory).apply {
            padding = Padding(40, 0, 11)
        }
        builder.addElements(grid.buildRows())

        builder.addCoverPage()
        return builder.build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(context).apply {
            listView = this
        }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(searchMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        // Unlike the room list screen, this one removes the action bar elevation and sets no item
        // click listener.
        removeActionBarElevation()

        // The adapter and the billing call both depend on shouldShowAd; billing is opened only
        // when it returns true.
        listAdapter = LampAttachmentAdapter(requireContext(), shouldShowAd())
        if (shouldShowAd())
            openBilling()

        listView.run {
            // A transparent selector hides the press highlight on rows.
            setSelector(android.R.color.transparent)
            clipToPadding = false
            adapter = listAdapter
            ViewUtils.enableListViewScrollBar(this, 8, true)
        }
    }
}
