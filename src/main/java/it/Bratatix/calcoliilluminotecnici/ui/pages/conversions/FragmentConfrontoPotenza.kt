/*
 * Computes the power a second light source needs to give the same flux as a first one, by scaling
 * the entered watts by the ratio of the two luminous efficacies. It can also export the inputs and
 * result as a PDF report. onCreateView looks up every child view and packs them into the
 * DialogViewHolder kept in binding; onViewCreated then wires up those views, and onDestroyView
 * clears the holder. Every other method dereferences binding, so it only works while the view
 * exists. isPdfAvailable reruns eseguiCalcoli, so a report is only built after a successful
 * calculation, and the two efficacy texts survive recreation through the saved-state bundle.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import ui.ResultAnimator
import columns.ColumnWidths
import conversions.LightSourceSelectedListener
import ui.holders.DialogViewHolder
import app.reflect.NumberFormatter
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.LightingCalculations
import app.listeners.CaseClickListener
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import app.pdf.layout.PdfTableLayout
import app.pdf.layout.PdfTextElement
import app.pdf.layout.TextStyle
import pdfstyle.Padding
import report.ReportBuilder
import apputils.AppUtils
import views.ViewUtils

class FragmentConfrontoPotenza : GeneralFragmentCalcolo() {
    
    /**
     * Holds the views looked up in onCreateView until onDestroyView sets it to null; callers use
     * !!, so any access outside that window throws NullPointerException.
     */
    var binding: DialogViewHolder? = null
    
    /**
     * Created in onViewCreated around labelSeven, the view that receives the result text; using it
     * before then throws because the lateinit is still unset.
     */
    private lateinit var animationRisultati: ResultAnimator

    /**
     * Builds the help guide: one intro string plus one item per input, pairing each label resource
     * with its explanation resource.
     */
    override fun getConfigurator(): Guide {
        val guida = Guide()
        val intro = ParcelableStringIntArrays()
        intro.ints = intArrayOf(R.string.guida_confronto_potenza)
        guida.intro = intro
        guida.items = listOf(
            ParcelableItem(R.string.watt, R.string.guida_potenza),
            ParcelableItem(R.string.light_source, R.string.guida_light_source),
            ParcelableItem(R.string.efficienza_luminosa, R.string.guida_efficienza_luminosa)
        )
        return guida
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_confronto_potenza, container, false)

        // Each required child is looked up in turn; missingId holds the id of the one being looked up
        var missingId = R.id.calcola_button
        // If any lookup returns null, return@lookup leaves this block with missingId still naming
        // that view, so execution falls through to the exception below; only a complete set of
        // views reaches the return inside.
        run lookup@{
            val button = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button) ?: return@lookup
            missingId = R.id.confronta_textview
            val confrontaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.confronta_textview)
                ?: return@lookup
            missingId = R.id.eff_luminosa_edittext
            val effLuminosaEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.eff_luminosa_edittext)
                ?: return@lookup
            missingId = R.id.eff_luminosa_edittext_2
            val effLuminosaEdittext2 = ViewBindings.findChildViewById<EditText>(view, R.id.eff_luminosa_edittext_2)
                ?: return@lookup
            missingId = R.id.eff_luminosa_textview
            val effLuminosaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.eff_luminosa_textview)
                ?: return@lookup
            missingId = R.id.eff_luminosa_textview_2
            val effLuminosaTextview2 = ViewBindings.findChildViewById<TextView>(view, R.id.eff_luminosa_textview_2)
                ?: return@lookup
            missingId = R.id.light_source_spinner
            val lightSourceSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.light_source_spinner)
                ?: return@lookup
            missingId = R.id.light_source_spinner_2
            val lightSourceSpinner2 = ViewBindings.findChildViewById<Spinner>(view, R.id.light_source_spinner_2)
                ?: return@lookup
            missingId = R.id.light_source_textview
            val lightSourceTextview = ViewBindings.findChildViewById<TextView>(view, R.id.light_source_textview)
                ?: return@lookup
            missingId = R.id.light_source_textview_2
            val lightSourceTextview2 = ViewBindings.findChildViewById<TextView>(view, R.id.light_source_textview_2)
                ?: return@lookup
            missingId = R.id.risultato_textview
            val risultatoTextview = ViewBindings.findChildViewById<TextView>(view, R.id.risultato_textview)
                ?: return@lookup
            // The inflated root itself is the ScrollView; the cast throws ClassCastException if
            // the layout's root is any other kind of view.
            val scrollView = view as ScrollView
            missingId = R.id.umisura_eff_luminosa_textview
            val umisuraEffLuminosaTextview =
                ViewBindings.findChildViewById<TextView>(view, R.id.umisura_eff_luminosa_textview) ?: return@lookup
            missingId = R.id.umisura_eff_luminosa_textview_2
            val umisuraEffLuminosaTextview2 =
                ViewBindings.findChildViewById<TextView>(view, R.id.umisura_eff_luminosa_textview_2) ?: return@lookup
            missingId = R.id.umisura_watt_textview
            val umisuraWattTextview = ViewBindings.findChildViewById<TextView>(view, R.id.umisura_watt_textview)
                ?: return@lookup
            missingId = R.id.watt_edittext
            val wattEdittext = ViewBindings.findChildViewById<EditText>(view, R.id.watt_edittext) ?: return@lookup
            missingId = R.id.watt_textview
            val wattTextview = ViewBindings.findChildViewById<TextView>(view, R.id.watt_textview) ?: return@lookup

            // The same scrollView is passed in two positions of the holder.
            binding = DialogViewHolder(
                scrollView, button, confrontaTextview, effLuminosaEdittext, effLuminosaEdittext2,
                effLuminosaTextview, effLuminosaTextview2, lightSourceSpinner, lightSourceSpinner2,
                lightSourceTextview, lightSourceTextview2, risultatoTextview, scrollView,
                umisuraEffLuminosaTextview, umisuraEffLuminosaTextview2, umisuraWattTextview,
                wattEdittext, wattTextview
            )
            return scrollView
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Dropping the holder releases the view references while the fragment itself may live on
     * without a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The fragment's view is null once onDestroyView has run, which is also when binding is
        // cleared, so this check keeps the binding!! reads from running in that state.
        val view = view
        if (view != null) {
            // Only the two efficacy fields are stored; the watt input and the spinner choices are
            // not saved here.
            outState.putString("EFF_LUMINOSA_1", binding!!.inputOne.text.toString())
            outState.putString("EFF_LUMINOSA_2", binding!!.inputTwo.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The result view starts hidden and is revealed only by a successful eseguiCalcoli.
        animationRisultati = ResultAnimator(binding!!.labelSeven)
        animationRisultati.makeInvisible()
        
        // Each of the three inputs shows a Done action on the soft keyboard.
        binding!!.inputThree.imeOptions = EditorInfo.IME_ACTION_DONE
        binding!!.inputOne.imeOptions = EditorInfo.IME_ACTION_DONE
        binding!!.inputTwo.imeOptions = EditorInfo.IME_ACTION_DONE

        // Both spinners get the same list from getUnitNames, and each gets its own
        // LightSourceSelectedListener, told apart only by the second argument, 0 or 1.
        ViewUtils.setSpinnerItems(binding!!.buttonSecondary as Spinner, *getUnitNames().toTypedArray())
        ViewUtils.setSpinnerItems(binding!!.labelNine as Spinner, *getUnitNames().toTypedArray())
        ViewUtils.setOnItemSelected(binding!!.buttonSecondary as Spinner, LightSourceSelectedListener(this, 0))
        ViewUtils.setOnItemSelected(binding!!.labelNine as Spinner, LightSourceSelectedListener(this, 1))

        binding!!.button.setOnClickListener(
            CaseClickListener(this, 3)
        )

        applyRootPadding(binding!!.scrollView)

        if (savedInstanceState != null) {
            // Restoration runs 500 ms later on the main thread rather than immediately. binding is
            // read again inside the callback because the view may have been destroyed during the
            // delay, in which case nothing is restored.
            Handler(Looper.getMainLooper()).postDelayed({
                val b = binding ?: return@postDelayed
                b.inputOne.setText(savedInstanceState.getString("EFF_LUMINOSA_1"))
                b.inputTwo.setText(savedInstanceState.getString("EFF_LUMINOSA_2"))
            }, 500L)
        }
    }

    /**
     * Elements are appended in reading order: the title from the page's name resource, the first
     * source's table, the comparison heading taken from labelOne, the second source's table, then
     * the result and a cover page. It reads the views' current contents, so it relies on
     * isPdfAvailable having just refreshed labelSeven.
     */
    override fun getPdfDocument(): PdfDocument {
        val report = ReportBuilder(requireContext())
        report.addStringResource(element.nameRes)

        run {
            // Both tables use the same three relative column widths, 50, 30 and 20.
            val table = PdfTableLayout(
                ColumnWidths(intArrayOf(50, 30, 20))
            )
            table.addViews(binding!!.labelFive, binding!!.inputThree, binding!!.inputFour)
            table.addViews(binding!!.labelFour, binding!!.buttonSecondary)
            table.addViews(binding!!.labelTwo, binding!!.inputOne, binding!!.labelEight)
            report.addElement(table, 30)
        }

        val confronto = PdfTextElement(binding!!.labelOne.text.toString())
        confronto.padding = Padding(30, 0, 11)
        confronto.applyStyle(TextStyle.H4)
        report.addElement(confronto, 0)

        run {
            val table = PdfTableLayout(
                ColumnWidths(intArrayOf(50, 30, 20))
            )
            table.addViews(binding!!.labelSix, binding!!.labelNine)
            table.addViews(binding!!.labelThree, binding!!.inputTwo, binding!!.labelTen)
            report.addElement(table, 10)
        }

        report.addResult(binding!!.labelSeven)
        ReportBuilder.addCoverPage(report)

        return report.build()
    }

    /**
     * A PDF is offered only when the calculation succeeds, and that run also refreshes the result
     * before getPdfDocument reads it.
     */
    override fun isPdfAvailable(): Boolean {
        return eseguiCalcoli()
    }

    /**
     * Returns true after writing and showing the new power. On a missing or invalid input it shows
     * the matching message, hides the result and returns false.
     */
    fun eseguiCalcoli(): Boolean {
        AppUtils.hideKeyboard(this)

        resetState()
        try {
            val potenza = ViewUtils.readDouble(binding!!.inputThree)
            val effLuminosa1 = ViewUtils.readDouble(binding!!.inputOne)
            val effLuminosa2 = ViewUtils.readDouble(binding!!.inputTwo)

            // Both efficacies pass through checkLuminousEfficacy before one is used as a factor
            // and the other as the divisor.
            LightingCalculations.checkLuminousEfficacy(effLuminosa1)
            LightingCalculations.checkLuminousEfficacy(effLuminosa2)

            // Example: 60 W of a source at 15 lm/W compared with one at 100 lm/W gives 60 × 15 /
            // 100 = 9 W, the power the second source needs for the same flux.
            val nuovaPotenza = potenza * effLuminosa1 / effLuminosa2

            binding!!.labelSeven.text = String.format(
                "%s %s",
                NumberFormatter.format(2, nuovaPotenza),
                getString(R.string.unit_watt)
            )

            // The result is revealed inside scrollContainer only on this success path.
            animationRisultati.showResults(binding!!.scrollContainer)
            return true
        } catch (ignored: NessunParametroException) {
            showMissingParamsMessage()
            animationRisultati.hideResults()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            animationRisultati.hideResults()
        }

        return false
    }

    companion object
}
