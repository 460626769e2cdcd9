/*
 * Shows the lamp socket types from LampSocket as a list and exports the same set as a PDF. The PDF
 * lays the sockets out in three roughly equal columns through TableRows, with one entry per
 * LampSocket value. The screen uses SocketAdapter and passes it the lock state. When the element
 * is locked, the billing screen is started as soon as the view is created.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import adapters.ElementFactory
import adapters.SocketAdapter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import columns.ColumnWidths
import data.LampSocket
import info.FragmentInfo
import info.GuideContent
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import pdf.PdfBuilder
import pdf.TableRows
import styles.PageMargins

class FragmentAttacchiLampade : GeneralFragmentCalcolo() {

    override fun getPdfDocument(): PdfDocument {
        // ATTACCHI LAMPADA
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.setTitle(getElement().title)

        // values() returns a new array on each call; its size tells TableRows how many entries
        // ElementFactory must supply.
        val socketValues = LampSocket.values()

        pdfBuilder.addElements(TableRows(
            ColumnWidths(33, 34, 33),
            socketValues.size, ElementFactory(0, socketValues, this)
        )
            .also { it.margins = PageMargins(40, 0, 11) }
            .build())

        pdfBuilder.finish()
        return pdfBuilder.build()
    }

    override fun needsLoadingDialog(): Boolean {
        return true
    }

    override fun getDataProvider(): FragmentInfo {
        return FragmentInfo().apply {
            // Guida
            guide = GuideContent(R.string.risorsa_attacco_lampade)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val listView = ListView(requireContext())
        listView.run {
            setSelector(android.R.color.transparent)
            // isElementLocked is read once here, so the adapter keeps the lock state the fragment
            // had when the view was built.
            adapter = SocketAdapter(context, isElementLocked)
        }
        return listView
    }

    override fun onResume() {
        super.onResume()
        popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeActionBarElevation()
        if (isElementLocked)
            startBillingActivity()
    }
} // FragmentAttacchiLampade
