/*
 * A calculator screen that reads five input fields, passes them to
 * LuminousTables.calcolaPotenzaSpecifica, and writes the minimum, maximum and average results into
 * a text view that animates into sight. The view binding exists only between onCreateView and
 * onDestroyView, and every binding!! access depends on that window. onViewCreated sets the focus
 * order, fills both spinners, hooks the button to calculate and then passes the spinners to
 * restoreLengthUnit. getPdfDocument reads the same views to lay out the inputs and the current
 * result as a table. getDataProvider supplies guide and conversion entries as resource ids.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import guide.GuideContent
import guide.FragmentInfo
import guide.ConversionItem

import table.PdfTable

import animation.ResultAnimator

import databinding.PotenzaSpecificaBinding

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

import pdf.PdfBuilder

import columns.ColumnWidths

import helpers.FragmentHelper

import utils.CalculatorUtils

import formulas.LuminousTables

class FragmentPotenzaSpecifica : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any binding!! outside that span throws.
     */
    private var binding: PotenzaSpecificaBinding? = null
    /**
     * The answer is calculate's success flag, and calling it brings all of calculate's side
     * effects with it.
     */
    override fun needsLoadingDialog(): Boolean = calculate()
    /**
     * Assigned in onViewCreated, and calculate uses it on every path that reads inputs.
     */
    private lateinit var animationRisultati: ResultAnimator

    /**
     * Builds a new FragmentInfo on each call, made only of resource id pairs and lists.
     */
    override fun getDataProvider(): FragmentInfo {
        val info = FragmentInfo()

        val guida = GuideContent()
        guida.paragraphs = intArrayOf(2131886670)
        info.guida = guida

        val conversioni = listOf(
            ConversionItem(2131887033, 2131886669),
            ConversionItem(2131887079, 2131886642),
            ConversionItem(2131886705, 2131886620),
            ConversionItem(2131886841, 2131886653),
            ConversionItem(2131886775, 2131886643),
        )

        info.conversioni = conversioni
        return info
    }

    override fun getPdfDocument(): PdfDocument {
        val pdfBuilder = PdfBuilder(requireContext())

        pdfBuilder.addTitle(getElement().nomeLocalizzato)

        // The table has three widths for rows of up to three views. The altezza row passes only
        // two views because it has no unit view.
        val table = PdfTable(ColumnWidths(50, 30, 20))
        table.addRow(
            binding!!.indiceLWLabel, binding!!.indiceLWEditText, binding!!.indiceLWUnitTextView
        )
        table.addRow(
            binding!!.altezzaLabel, binding!!.altezzaEditText
        )
        table.addRow(
            binding!!.cadutaLabel, binding!!.cadutaEditText, binding!!.cadutaUnitTextView
        )
        table.addRow(
            binding!!.puntiMisura1Label, binding!!.puntiMisura1EditText, binding!!.puntiMisura1Spinner
        )
        table.addRow(
            binding!!.puntiMisura2Label, binding!!.puntiMisura2EditText, binding!!.puntiMisura2Spinner
        )

        pdfBuilder.addTable(table, 30)

        // The result text view is read as it stands, so the PDF shows whatever the last calculate
        // run left in it.
        pdfBuilder.addResultText(binding!!.risultatoTextView)
        pdfBuilder.finishPage()

        return pdfBuilder.build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The attachToRoot flag is false because the fragment manager attaches the returned root
        // itself.
        val view = inflater.inflate(2131492970, container, false)
        binding = PotenzaSpecificaBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping views after they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result starts hidden without animation, so it only appears once calculate succeeds.
        animationRisultati = ResultAnimator(binding!!.risultatoTextView).apply {
            hideWithoutAnimation()
        }

        // Focus moves down through the five fields in the order given here.
        FragmentHelper.impostaFocusDown(
            this,
            binding!!.indiceLWEditText, binding!!.altezzaEditText, binding!!.cadutaEditText,
            binding!!.puntiMisura1EditText, binding!!.puntiMisura2EditText
        )

        // Both length spinners offer the same units
        val unitaLunghezza = intArrayOf(2131887408, 2131887371)

        CalculatorUtils.fillSpinner(
            binding!!.puntiMisura1Spinner,
            *unitaLunghezza
        )

        CalculatorUtils.fillSpinner(
            binding!!.puntiMisura2Spinner,
            *unitaLunghezza
        )

        binding!!.calcolaButton.setOnClickListener { calculate() }

        // This runs after both spinners are filled, so their entries exist when restoreLengthUnit
        // is called.
        restoreLengthUnit(binding!!.puntiMisura1Spinner, binding!!.puntiMisura2Spinner)
    }

    /**
     * Returns true only when the result is shown. It returns false when the element is locked or
     * when an input exception is caught.
     */
    private fun calculate(): Boolean {
        FragmentHelper.hideKeyboard(this)

        // A locked element diverts to billing and returns before any input is read.
        if (isElementLocked()) {
            startBillingActivity()
            return false
        } else {
            popBackStack()
        }

        return try {
            // Any read that throws aborts the whole calculation. Note that altezza is read as an
            // int while the other fields are read as doubles.
            val indiceLW = CalculatorUtils.readDouble(binding!!.indiceLWEditText)
            val altezza = CalculatorUtils.readInt(binding!!.altezzaEditText)
            val caduta = CalculatorUtils.readDouble(binding!!.cadutaEditText)
            // Each length is read together with its spinner, so the selected unit takes part in
            // the conversion.
            val puntiMisura1 = getLengthInMeters(binding!!.puntiMisura1EditText, binding!!.puntiMisura1Spinner)
            val puntiMisura2 = getLengthInMeters(binding!!.puntiMisura2EditText, binding!!.puntiMisura2Spinner)

            val risultato = LuminousTables.calcolaPotenzaSpecifica(
                indiceLW, altezza,
                caduta, puntiMisura1, puntiMisura2
            )

            // Each block puts a label on one line and, below it, the value formatted with 2
            // decimals plus its unit strings.
            val minStr = String.format(
                "%s\n%s %s",
                getString(2131887038),
                CalculatorUtils.formatNumber(2, risultato.potenzaMin),
                getString(2131887439)
            )
            val maxStr = String.format(
                "%s\n%s %s/%s",
                getString(2131887037),
                CalculatorUtils.formatNumber(2, risultato.potenzaMax),
                getString(2131887439),
                getString(2131887409)
            )

            val mediaPotenzaStr = CalculatorUtils.formatNumber(2, risultato.mediaPotenza)
            val mediaStr = String.format(
                "%s %s/%s/100%s",
                mediaPotenzaStr, getString(2131887439), getString(2131887409),
                getString(2131887401)
            )

            // A blank line separates min from max, and the average follows directly under max.
            val text = "$minStr\n\n$maxStr\n$mediaStr"

            binding!!.risultatoTextView.text = text
            animationRisultati.show(binding!!.scrollView)

            true
        } catch (e: ParametroNonValidoException) {
            showError(e)
            animationRisultati.hide()
            false
        } catch (e: NessunParametroException) {
            showHelpDialog()
            animationRisultati.hide()
            false
        }
    }
}
