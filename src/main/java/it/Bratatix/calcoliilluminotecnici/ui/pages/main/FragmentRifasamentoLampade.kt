/*
 * Drives a calculator screen for lamp power-factor correction. onCreateView inflates the layout,
 * looks up each view and stores them in a DialogViewHolder under generic field names.
 * onViewCreated then sets up the inputs, attaches RifasamentoClickListener to both buttons and
 * wraps the result view in a ResultAnimator. getPdfDocument reads the same holder to lay out
 * inputs and result in a report. The holder is set in onCreateView and cleared in onDestroyView,
 * so onViewCreated and getPdfDocument must only run while the view exists, or their !! accesses
 * throw.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ui.ResultAnimator
import app.pdf.layout.PdfTableLayout
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import app.ui.handlers.RifasamentoClickListener
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import report.ReportBuilder
import app.pdf.columns.ColumnWidths
import ui.holders.DialogViewHolder
import utils.AppUtils

class FragmentRifasamentoLampade : GeneralFragmentCalcolo() {

    /**
     * Null before onCreateView and after onDestroyView; every later access uses !!, so it relies
     * on the view being alive.
     */
    var binding: DialogViewHolder? = null

    /**
     * Built in onViewCreated around the result view.
     */
    var resultUpdater: ResultAnimator? = null

    /**
     * Tells the base class that this screen offers PDF export through getPdfDocument.
     */
    override fun isPdfAvailable(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_rifasamento_lampade, container, false)

        // Looks up a required child view, failing with the resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val calcolaButton = requireChild<Button>(R.id.calcola_button)
        val cosPhiDesideratoEditText = requireChild<EditText>(R.id.cosPhiDesideratoEditText)
        val cosPhiEditText = requireChild<EditText>(R.id.cosPhiEditText)
        val cosphiDesideratoTextView = requireChild<TextView>(R.id.cosphi_desiderato_textview)
        val cosphiTextView = requireChild<TextView>(R.id.cosphi_textview)
        val frequenzaEditText = requireChild<EditText>(R.id.frequenzaEditText)
        val frequenzaTextView = requireChild<TextView>(R.id.frequenza_textview)
        val potenzaEditText = requireChild<EditText>(R.id.potenza_edittext)
        val potenzaTextView = requireChild<TextView>(R.id.potenza_textview)
        val risultatoTextView = requireChild<TextView>(R.id.risultato_textview)
        // The inflated root is cast directly, so the layout's root element has to be a ScrollView
        // or this throws ClassCastException.
        val scrollView = view as ScrollView
        val tabelleRifasamentoButton = requireChild<Button>(R.id.tabelle_rifasamento_button)
        val tensioneEditText = requireChild<EditText>(R.id.tensione_edittext)
        val tensioneTextView = requireChild<TextView>(R.id.tensione_textview)
        val umisuraFrequenzaTextView = requireChild<TextView>(R.id.umisura_frequenza_textview)
        val umisuraPotenzaTextView = requireChild<TextView>(R.id.umisura_potenza_textview)
        val umisuraTensioneTextView = requireChild<TextView>(R.id.umisura_tensione_textview)

        // scrollView is passed twice, as the holder's root and again in twelfth position;
        // arguments are positional, so their order has to match the DialogViewHolder constructor.
        binding = DialogViewHolder(
            scrollView,
            calcolaButton,
            cosPhiDesideratoEditText,
            cosPhiEditText,
            cosphiDesideratoTextView,
            cosphiTextView,
            frequenzaEditText,
            frequenzaTextView,
            potenzaEditText,
            potenzaTextView,
            risultatoTextView,
            scrollView,
            tabelleRifasamentoButton,
            tensioneEditText,
            tensioneTextView,
            umisuraFrequenzaTextView,
            umisuraPotenzaTextView,
            umisuraTensioneTextView
        )
        return scrollView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the holder keeps the fragment from referencing views of a destroyed hierarchy.
        binding = null
    }

    override fun getPdfDocument(): PdfDocument {
        val ctx = requireContext()
        val builder = ReportBuilder(ctx)

        // The report title comes from the base class's element.
        builder.addStringResource(element.nameRes)

        // Three columns sized 50, 30 and 20; rows with only two views leave the last column empty.
        val columnWidths = intArrayOf(50, 30, 20)
        val table = PdfTableLayout(ColumnWidths(columnWidths))
        // Rows follow the input order: voltage, frequency and power with a third cell each, then
        // the reactor and desired power factors with two cells.
        binding!!.apply {
            table.addViews(labelSeven, labelNine, inputFour)
            table.addViews(labelThree, inputThree, labelEight)
            table.addViews(labelFour, labelFive, labelTen)
            table.addViews(labelTwo, inputTwo)
            table.addViews(labelOne, inputOne)
        }
        builder.addElement(table, 30)
        // The result view is added to the report after the table.
        builder.addResult(binding!!.labelSix)
        // The cover page is requested last, after all content has been added, and build then
        // produces the document.
        builder.addCoverPage()
        return builder.build()
    }

    /**
     * The guide lists the five inputs in the same order as the PDF table rows, after an
     * introductory text.
     */
    override fun getConfigurator(): Guide = Guide().apply {
        intro = ParcelableStringIntArrays().apply {
            ints = intArrayOf(R.string.guida_rifasamento)
        }
        items = listOf(
            ParcelableItem(R.string.tensione, R.string.guida_tensione),
            ParcelableItem(R.string.frequenza, R.string.guida_frequenza),
            ParcelableItem(R.string.potenza_con_2punti, R.string.guida_potenza),
            ParcelableItem(R.string.cosphi_reattore, R.string.guida_fattore_potenza_reattore),
            ParcelableItem(R.string.cosphi_desiderato, R.string.guida_fattore_potenza_desiderato)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result view starts invisible when the screen opens.
        resultUpdater = ResultAnimator(binding!!.labelSix).apply {
            makeInvisible()
        }

        // The holder's fields are this layout's views under generic names: labelNine/labelSeven/
        // inputFour voltage, inputThree/labelThree/labelEight frequency, labelFive/labelFour/labelTen
        // power, inputTwo/labelTwo reactor power factor, inputOne/labelOne desired power factor,
        // labelSix the result, buttonSecondary the tables button.
        binding!!.apply {
            // labelNine and labelFive are cast because the holder declares them with a broader
            // type; they hold the voltage and power EditTexts, and the cast fails if the layout
            // changes.
            AppUtils.setupEditTexts(
                this@FragmentRifasamentoLampade,
                (labelNine as EditText),
                inputThree,
                (labelFive as EditText),
                inputTwo,
                inputOne
            )

            // The same listener class serves both buttons and is told which one it is by the
            // number passed: 0 here.
            button.setOnClickListener(RifasamentoClickListener(this@FragmentRifasamentoLampade, 0))


            (buttonSecondary as Button).text = getString(R.string.tabelle_rifasamento)
            // The secondary button gets its label at runtime and uses the same listener,
            // constructed with 1.
            buttonSecondary.setOnClickListener(RifasamentoClickListener(this@FragmentRifasamentoLampade, 1))

            // applyRootPadding comes from the base class and is applied to the holder's root,
            // which is the ScrollView.
            applyRootPadding(root)
        }
    }

}
