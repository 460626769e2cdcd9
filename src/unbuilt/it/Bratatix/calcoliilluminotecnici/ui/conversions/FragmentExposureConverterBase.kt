/*
 * Base fragment for the exposure converters. It inflates a scroll layout holding a value row, an
 * ISO row, a constant row, a result text and a calculate button, and keeps them in an
 * ExposureBinding. Subclasses supply setDefaultValues and computeResult; both the button and
 * eseguiCalcolo run calcola, which checks access, calls computeResult and then shows the text or
 * clears it depending on which exception was thrown. getPdf reuses the same bound views to export
 * inputs and result. The binding exists only between onCreateView and onDestroyView, so any
 * binding!! access outside that span throws.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import pdftable.PdfTable
import bindings.ExposureBinding
import animation.ResultAnimator
import pdflayout.ColumnWidths
import pdf.PdfBuilder
import helpers.FragmentHelper
import utils.CalculatorUtils

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

abstract class FragmentExposureConverterBase : GeneralFragmentCalcolo() {
    /**
     * Assigned in onViewCreated. calcola and showResult use it, so they must not run before the
     * view is created.
     */
    lateinit var animationRisultati: ResultAnimator
    /**
     * Null outside the view lifecycle: it is set at the end of onCreateView and cleared in
     * onDestroyView.
     */
    var binding: ExposureBinding? = null

    companion object

    override fun getPdf(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())
        pdfBuilder.setTitle(element.labelId)
        // Three columns with widths 50, 30 and 20. The value row fills all three, while the ISO
        // and constant rows pass only a label and a field.
        val table = PdfTable(ColumnWidths(50, 30, 20))
        table.row(
            binding!!.valoreTextview,
            binding!!.valoreEdittext,
            binding!!.umisuraTextview
        )
        table.row(binding!!.isoTextview, binding!!.isoEdittext)
        table.row(binding!!.costanteTextview, binding!!.costanteEdittext)
        pdfBuilder.table(table, 30)
        // The PDF reflects what the views hold at export time, so after a failed calculation it
        // carries the cleared result text.
        pdfBuilder.text(binding!!.risultatoTextview)
        pdfBuilder.footer()
        return pdfBuilder.build()
    }

    override fun eseguiCalcolo(): Boolean {
        return calcola()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131492949, container, false)
        // id always holds the id currently being looked up, so when a lookup returns null, control
        // falls through to the throw with the first missing view's id.
        var id = 2131296416
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, 2131296416)
        if (calcolaButton != null) {
            id = 2131296497
            val costanteEdittext = ViewBindings.findChildViewById<EditText>(view, 2131296497)
            if (costanteEdittext != null) {
                id = 2131296498
                val costanteTextview = ViewBindings.findChildViewById<TextView>(view, 2131296498)
                if (costanteTextview != null) {
                    id = 2131296704
                    val isoEdittext = ViewBindings.findChildViewById<EditText>(view, 2131296704)
                    if (isoEdittext != null) {
                        id = 2131296705
                        val isoTextview = ViewBindings.findChildViewById<TextView>(view, 2131296705)
                        if (isoTextview != null) {
                            id = 2131296787
                            val valoreEdittext = ViewBindings.findChildViewById<EditText>(view, 2131296787)
                            if (valoreEdittext != null) {
                                id = 2131296788
                                val valoreTextview = ViewBindings.findChildViewById<TextView>(view, 2131296788)
                                if (valoreTextview != null) {
                                    id = 2131296988
                                    val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, 2131296988)
                                    if (risultatoTextview != null) {
                                        // The root view is cast to ScrollView, so a layout with a
                                        // different root type throws ClassCastException here. The
                                        // same ScrollView is passed to ExposureBinding twice, as
                                        // root and as scrollview.
                                        val scrollview = view as ScrollView
                                        val umisuraTextview = ViewBindings.findChildViewById<TextView>(view, 2131297219)
                                        if (umisuraTextview != null) {
                                            binding = ExposureBinding(
                                                scrollview, calcolaButton, costanteEdittext, costanteTextview,
                                                isoEdittext, isoTextview, valoreEdittext, valoreTextview,
                                                risultatoTextview, scrollview, umisuraTextview
                                            )
                                            return scrollview
                                        }
                                        // Reached only when umisuraTextview is missing. Unlike the
                                        // other views, its id is assigned after its lookup rather
                                        // than before.
                                        id = 2131297219
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its resource name so the message identifies the
        // missing view. It throws if the resources do not know the id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // lives on. Any later binding!! throws NullPointerException.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationRisultati = ResultAnimator(binding!!.risultatoTextview)
        animationRisultati.prepare()

        // ISO defaults to 100 before setDefaultValues runs, so a subclass can still replace it.
        binding!!.isoEdittext.setText("100")
        setDefaultValues()

        binding!!.calcolaButton.setOnClickListener {
            calcola()
        }
    }

    /**
     * Turns the value row back into a generic signed decimal field with no unit text, so negative
     * EVs can be typed in subclasses that call it.
     */
    fun resetFields() {
        binding!!.valoreTextview.setText(2131886510)
        binding!!.valoreEdittext.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding!!.umisuraTextview.text = null
    }

    abstract fun setDefaultValues()

    fun calcola(): Boolean {
        FragmentHelper.hideKeyboard(this)
        // A locked element opens billing and returns before any input is read or the result
        // changes.
        if (isElementoBloccato) {
            startBillingActivity()
            return false
        }

        // The back stack is popped on every run that passes the lock check, before computing and
        // whether or not the computation succeeds.
        this.popBackStack()

        // NessunParametroException leads to the help dialog, and ParametroNonValidoException to an
        // error for the offending value. Both clear and hide the result; any other exception
        // propagates.
        return try {
            showResult(computeResult())
            true
        } catch (e: NessunParametroException) {
            showHelpDialog()
            binding!!.risultatoTextview.text = null
            animationRisultati.hide()
            false
        } catch (e: ParametroNonValidoException) {
            showError(e)
            binding!!.risultatoTextview.text = null
            animationRisultati.hide()
            false
        }
    }

    fun showResult(risultato: String) {
        binding!!.risultatoTextview.text = risultato
        animationRisultati.show(binding!!.scrollview)
    }

    abstract fun computeResult(): String

    /**
     * Read from the constant field on every access, so callers needing a stable value copy it into
     * a local, as computeResult does.
     */
    val c: Double
        get() = CalculatorUtils.getValore(binding!!.costanteEdittext)

    /**
     * Typed as Int, so ISO is handled as a whole number, and it is read again from the field on
     * each access.
     */
    val iso: Int
        get() = CalculatorUtils.getValoreInt(binding!!.isoEdittext)
}
