/*
 * Shows a fixed catalogue of electrical symbols as a list and as a PDF. The symbols list in the
 * companion object feeds both SymbolAdapter, set once in onViewCreated, and getPdfDocument, which
 * builds one horizontal row per symbol with the image on the left and its label on the right.
 * Because the list lives in the companion, every instance shares it, and its order sets the order
 * both on screen and in the report. onResume only resets state and leaves the adapter untouched.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import app.lighting.PointHolder
import app.lighting.SimboliAdapter as SymbolAdapter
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
import helpers.DialogUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import app.pdf.layout.Alignment
import app.pdf.layout.PdfFixedElement
import app.pdf.layout.PdfHorizontalLayout
import app.pdf.layout.PdfImageElement
import app.pdf.layout.PdfTextElement
import report.ReportBuilder
import style.Margin
import style.Padding
import common.ColumnWidths
import views.ViewUtils

class FragmentSimboli : GeneralFragmentCalcolo() {

    /**
     * Each PointHolder is built from a drawable resource followed by a string resource.
     * getPdfDocument loads its image from x and its caption from y. The two emergency entries use
     * different drawables but the same label string, so they show identical captions.
     */
    companion object {
        /**
         * Inserire i simboli elettrici da usare
         */
        val symbols = listOf(
            PointHolder(R.drawable.simb_lampada, R.string.lampada),
            PointHolder(R.drawable.simb_proiettore, R.string.proiettore),
            PointHolder(
                R.drawable.simb_proiettore_fstretto,
                R.string.proiettore_fascio_stretto
            ),
            PointHolder(
                R.drawable.simb_proiettore_flargo,
                R.string.proiettore_fascio_largo
            ),
            PointHolder(
                R.drawable.simb_riflettore_industriale,
                R.string.riflettore_industriale
            ),
            PointHolder(
                R.drawable.simb_lampada_fluorescente,
                R.string.lampada_fluorescente
            ),
            PointHolder(R.drawable.simb_fluor_esterno, R.string.fluorescente_esterno),
            PointHolder(R.drawable.simb_fluor_incasso, R.string.fluorescente_incasso),
            PointHolder(
                R.drawable.simb_incendescente_muro,
                R.string.incandescente_a_muro
            ),
            PointHolder(R.drawable.simb_emergenza, R.string.lampada_emergenza),
            PointHolder(R.drawable.simb_emergenza2, R.string.lampada_emergenza),
            PointHolder(
                R.drawable.simb_lampada_trasformatore,
                R.string.lampada_trasformatore
            ),
            PointHolder(R.drawable.simb_lamp_a_scarica, R.string.lampada_a_scarica),
            PointHolder(R.drawable.simb_lampada_xeno, R.string.lampada_xeno),
            PointHolder(
                R.drawable.simb_lampada_mercurio,
                R.string.lampada_a_mercurio
            ),
            PointHolder(R.drawable.simb_lampada_neon, R.string.lampada_neon),
            PointHolder(R.drawable.simb_led, R.string.lampada_led),
            PointHolder(R.drawable.simb_segnapasso, R.string.segnapasso),
            PointHolder(R.drawable.simb_lampada_gabbia, R.string.lampada_gabbia),
            PointHolder(
                R.drawable.simb_illuminazione_indiretta,
                R.string.illuminazione_indiretta
            ),
            PointHolder(R.drawable.simb_indicatore, R.string.indicatore)
        )
    }

    private lateinit var listView: ListView

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)

        // Added once, before the loop, so it comes ahead of the first symbol row.
        builder.addElement(PdfFixedElement(30, 0), 0)

        for (symbol in symbols) {
            // Each row splits 20/80 between the symbol image and its caption, with padding of 8 on
            // every side and centered alignment.
            val layout = PdfHorizontalLayout(ColumnWidths(20, 80))
            layout.padding = Padding(8, 8, 8, 8)
            layout.alignment = Alignment.CENTER
            layout.postDrawListener = Margin(0, 15)

            // The drawable is loaded with the fragment's context, so this must run while the
            // fragment is attached.
            val image = PdfImageElement(
                ContextCompat.getDrawable(requireContext(), symbol.x),
                null,
                null
            )
            // Every symbol gets the same 0.2 scale and black tint, whatever the source drawable
            // looks like.
            image.scale = 0.2
            image.tint = Color.BLACK
            layout.addElement(image)

            val text = getString(symbol.y)
            layout.addElement(PdfTextElement(text))

            // Each row is added separately, so there are as many report rows as symbols, 21 with
            // the current list.
            builder.addElement(layout, 0)
        }

        builder.addCoverPage()
        return builder.build()
    }

    override fun shouldShowAd(): Boolean = true

    override fun getConfigurator(): Guide {
        return Guide().apply {
            intro = ParcelableStringIntArrays().apply {
                ints = intArrayOf(R.string.guida_simboli_elettrici)
            }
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

    /**
     * Unlike pages that rebuild their adapter here, the adapter set in onViewCreated stays in
     * place across resumes.
     */
    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView.apply {
            setSelector(android.R.color.transparent)
            DialogUtils.applyWindowInsets(listView)
            clipToPadding = false
            // Rows use R.layout.riga_simboli and follow isTwoPane, read from the base class when
            // the view is created.
            adapter = SymbolAdapter(context, R.layout.riga_simboli, isTwoPane, symbols)
        }
        ViewUtils.applyPadding(listView, 8, false)
    }

}
