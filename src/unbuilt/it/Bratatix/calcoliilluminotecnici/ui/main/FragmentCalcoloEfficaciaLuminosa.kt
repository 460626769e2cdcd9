/*
 * Computes luminous efficacy from two numeric inputs, luminous flux and electrical power, and
 * shows the formatted value followed by a unit string. onCreateView inflates the layout and builds
 * the binding by hand. onViewCreated then creates the result animator, prepares both inputs and
 * hooks the button to calculate. calculate reads the fields, calls luminousEfficacy, writes the
 * result text, and either shows or hides the animated result. getPdfDocument exports the same
 * on-screen views, and because binding is nulled in onDestroyView, every binding!! access must
 * happen between onCreateView and onDestroyView.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import L1.ConversionItem
import L1.FragmentInfo
import L1.GuideContent
import N2.ColumnWidths
import O1.PdfTable
import Q1.PdfBuilder
import S1.ResultAnimator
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
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import r2.hideKeyboard
import r2.setupInput
import u3.formatDecimal
import u3.readDouble
import x1.luminousEfficacy
import y1.LuminousEfficacyBinding

class FragmentCalcoloEfficaciaLuminosa : GeneralFragmentCalcolo() {

    /**
     * Holds the views looked up in onCreateView; it is null before that and after onDestroyView,
     * so any binding!! outside that window throws.
     */
    var binding: LuminousEfficacyBinding? = null
    /**
     * Assigned only in onViewCreated; calculate uses it on every path, so calling calculate
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var resultAnimation: ResultAnimator

    /**
     * Builds the export from what the views show right now, not from a fresh calculation: the rows
     * copy each label, input field and unit label, and the note copies whatever text the result
     * view holds at that moment.
     */
    override fun getPdfDocument(): PdfDocument {
        val pdf = PdfBuilder(requireContext())
        pdf.setTitle(element.nome)

        // Three relative column widths, 50/30/20, in the same label, value, unit order used by
        // each addRow below.
        val tabella = PdfTable(ColumnWidths(intArrayOf(50, 30, 20)))
        tabella.addRow(
            binding!!.flussoTextView,
            binding!!.flussoEditText,
            binding!!.umisuraFlussoTextView
        )
        tabella.addRow(
            binding!!.potenzaTextView,
            binding!!.potenzaEditText,
            binding!!.umisuraPotenzaTextView
        )
        pdf.addElement(tabella, 30)

        pdf.addNote(binding!!.risultatoTextView)
        pdf.addFooter()

        return pdf.build()
    }

    /**
     * Runs the calculation itself and returns its outcome: true only when both inputs were read
     * and the result shown, false when either catch branch ran.
     */
    override fun needsLoadingDialog() = calculate()

    /**
     * Supplies one guide paragraph and two conversion entries, each pairing a title resource with
     * the chapter resources listed under it.
     */
    override fun getDataProvider(): FragmentInfo {
        val info = FragmentInfo()
        val guide = GuideContent()
        guide.paragraphs = intArrayOf(
            R.string.guida_efficacia_luminosa
        )
        info.guide = guide
        info.conversions = listOf(
            ConversionItem(
                R.string.superficie, intArrayOf(
                    R.string.capitolo_conversioni_superficie
                )
            ),
            ConversionItem(
                R.string.flusso_luminoso, intArrayOf(
                    R.string.capitolo_conversioni_flusso_luminoso
                )
            )
        )
        return info
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the inflated root is returned to the fragment machinery rather
        // than added to container here.
        val view = inflater.inflate(R.layout.fragment_calcolo_efficacia_luminosa, container, false)

        // Looks up each required subview; the id of the first missing one is reported.
        var missingId = 2131296416
        val calcolaButton = ViewBindings.findChildViewById<Button>(view, 2131296416)
        if (calcolaButton != null) {
            missingId = 2131296771
            val flussoEditText = ViewBindings.findChildViewById<EditText>(view, 2131296771)
            if (flussoEditText != null) {
                missingId = 2131296773
                val flussoTextView = ViewBindings.findChildViewById<TextView>(view, 2131296773)
                if (flussoTextView != null) {
                    missingId = 2131296988
                    val risultatoTextView = ViewBindings.findChildViewById<TextView>(view, 2131296988)
                    if (risultatoTextView != null) {
                        // The root itself is cast; if the layout root were not a ScrollView this
                        // throws ClassCastException instead of the missing-view error below.
                        val scrollView = view as ScrollView
                        missingId = 2131297215
                        val umisuraFlussoTextView = ViewBindings.findChildViewById<TextView>(view, 2131297215)
                        if (umisuraFlussoTextView != null) {
                            missingId = 2131297225
                            val umisuraPotenzaTextView = ViewBindings.findChildViewById<TextView>(view, 2131297225)
                            if (umisuraPotenzaTextView != null) {
                                missingId = 2131297257
                                val potenzaEditText = ViewBindings.findChildViewById<EditText>(view, 2131297257)
                                if (potenzaEditText != null) {
                                    missingId = 2131297258
                                    val potenzaTextView = ViewBindings.findChildViewById<TextView>(view, 2131297258)
                                    if (potenzaTextView != null) {
                                        // The same ScrollView is passed both as the binding root
                                        // and as its scrollView field, which calculate later hands
                                        // to resultAnimation.show.
                                        binding = LuminousEfficacyBinding(
                                            scrollView,
                                            calcolaButton,
                                            flussoEditText,
                                            flussoTextView,
                                            risultatoTextView,
                                            scrollView,
                                            umisuraFlussoTextView,
                                            umisuraPotenzaTextView,
                                            potenzaEditText,
                                            potenzaTextView
                                        )
                                        return scrollView
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Each missingId assignment comes before its
        // lookup, so it still holds that lookup's id; for example, if the flux EditText is absent,
        // the chain stops with missingId set to its id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getPdfDocument, calculate and any other binding!! access throw until a new
        // view is created.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must follow onCreateView, since it reads the result view from binding.
        resultAnimation = ResultAnimator(binding!!.risultatoTextView)
        resultAnimation.setup()

        setupInput(binding!!.flussoEditText, binding!!.potenzaEditText)

        // The boolean returned by calculate is ignored on a click; only needsLoadingDialog uses
        // it.
        binding!!.calcolaButton.setOnClickListener { calculate() }
    }

    fun calculate(): Boolean {
        // Both steps run before any input is read, so they take effect whether or not the
        // calculation succeeds.
        hideKeyboard()
        popBackStack()
        try {
            val flussoLuminoso = readDouble(binding!!.flussoEditText)
            val potenzaElettrica = readDouble(binding!!.potenzaEditText)

            // Both values must be read without exception before luminousEfficacy is called; an
            // exception from reading or computing skips straight to the matching catch.
            val ef = luminousEfficacy(flussoLuminoso, potenzaElettrica)
            val efString = formatDecimal(2, ef)

            // The text is the formatted number, one space, then the unit string resource.
            binding!!.risultatoTextView.text = "$efString ${getString(R.string._lW)}"

            resultAnimation.show(binding!!.scrollView)
            return true
        } catch (e: NessunParametroException) {
            // Both catch branches call hide, the counterpart of the show call on success, and
            // differ only in showing the help dialog or the error.
            showHelpDialog()
            resultAnimation.hide()
        } catch (e: ParametroNonValidoException) {
            showError(e)
            resultAnimation.hide()
        }
        // Reached only through one of the catch branches.
        return false
    }

}
