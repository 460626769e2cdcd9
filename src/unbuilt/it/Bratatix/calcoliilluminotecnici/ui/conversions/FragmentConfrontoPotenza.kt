/*
 * Computes a specific power from an absorbed power and two luminous efficiencies as power ×
 * efficiency1 / efficiency2, and shows it with two decimals followed by the watt label. Views come
 * from a view binding that exists only while the fragment's view does. The two efficiency texts
 * are saved with the instance state and restored by a runnable posted 500 ms after the view is
 * created. The base class uses needsLoadingDialog to run the calculation, dataProvider for the
 * guide page, and pdfDocument to export the current inputs and result as a PDF.
 */
package it.Bratatix.calcoliilluminotecnici.ui.conversions

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import animation.ResultAnimator
import bindings.PotenzaSpecificaBinding
import calculations.LuminousTables
import callbacks.RestoreStateRunnable
import fragments.FragmentHelper
import guide.ConversionItem
import guide.FragmentInfo
import guide.GuideContent
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import listeners.ButtonClickListener
import pdf.PdfBuilder
import pdfelements.PdfTable
import pdfelements.TextElement
import pdfelements.TextSizes
import pdflayout.ColumnWidths
import pdfmargins.PageMargins
import spinners.SpinnerSelectionListener
import utils.CalculatorUtils

class FragmentConfrontoPotenza : GeneralFragmentCalcolo() {
    companion object

    /**
     * Created in onViewCreated; calculate calls show or hide on it, so it must not run before the
     * view exists.
     */
    lateinit var animationRisultati: ResultAnimator

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! outside that window
     * throws.
     */
    var binding: PotenzaSpecificaBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = PotenzaSpecificaBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the old view tree while it sits on
        // the back stack without a view.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state can be saved while the fragment has no view, for example on the back stack,
        // when binding is null and the fields cannot be read.
        if (view != null) {
            outState.putString("EFF_LUMINOSA_1", binding!!.efficiency1EditText.text.toString())
            outState.putString("EFF_LUMINOSA_2", binding!!.efficiency2EditText.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.resultTextView)
        animationRisultati.prepare()

        // Each field shows a Done key instead of moving focus to the next field.
        binding!!.powerEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding!!.efficiency1EditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding!!.efficiency2EditText.imeOptions = EditorInfo.IME_ACTION_DONE

        CalculatorUtils.populate(binding!!.spinner1, unitNames)
        CalculatorUtils.populate(binding!!.spinner2, unitNames)

        // Both spinners use the same listener class; the index 0 or 1 tells the listener which
        // spinner fired.
        CalculatorUtils.setOnItemSelected(binding!!.spinner1, SpinnerSelectionListener(this, 0))
        CalculatorUtils.setOnItemSelected(binding!!.spinner2, SpinnerSelectionListener(this, 1))

        binding!!.calculateButton.setOnClickListener(ButtonClickListener(this, 2))

        if (savedInstanceState != null) {
            // Posting defers the restore until after the framework restores the view state, which
            // happens right after onViewCreated returns.
            val handler = Handler(Looper.getMainLooper())
            RestoreStateRunnable(3, this, savedInstanceState).also {
                handler.postDelayed(it, 500)
            }
        }
    }

    override val needsLoadingDialog: Boolean
        get() = calculate()

    /**
     * A new FragmentInfo is built on each read, pairing the input, calculation and output headings
     * with their description strings.
     */
    override val dataProvider
        get() = FragmentInfo().apply {
            guide = GuideContent().apply {
                textIds = intArrayOf(R.string.normative_riferimento)
            }
            items = arrayOf(
                ConversionItem(
                    R.string.input,
                    R.string.potenza_assorbita_descrizione
                ),
                ConversionItem(
                    R.string.calcoli,
                    R.string.potenza_specifica_calcoli
                ),
                ConversionItem(
                    R.string.output,
                    R.string.potenza_specifica_2_output
                )
            ).toList()
        }

    fun calculate(): Boolean {
        FragmentHelper.hideKeyboard(this)
        popBackStack()

        // Any missing or invalid parameter, whether from reading the fields or from validation,
        // hides the result and returns false. The missing-parameter case opens the help dialog,
        // while the invalid case shows the error.
        return try {
            val potenzaAssorbita = CalculatorUtils.getDouble(binding!!.powerEditText)
            val effLuminosa1 = CalculatorUtils.getDouble(binding!!.efficiency1EditText)
            val effLuminosa2 = CalculatorUtils.getDouble(binding!!.efficiency2EditText)

            LuminousTables.validate(effLuminosa1)
            LuminousTables.validate(effLuminosa2)
            // Example: 100, 80 and 120 give 100 × 80 / 120 = 66.666…, displayed to two decimals. A
            // zero second efficiency that passed validation would give Infinity, because double
            // division does not throw.
            val potenzaSpecifica = potenzaAssorbita * effLuminosa1 / effLuminosa2
            binding!!.resultTextView.text = String.format(
                "%s %s",
                CalculatorUtils.formatDecimals(2, potenzaSpecifica),
                getString(R.string.watt)
            )

            animationRisultati.show(binding!!.resultLayout)

            true
        } catch (e: NessunParametroException) {
            showHelpDialog()
            animationRisultati.hide()
            false
        } catch (e: ParametroNonValidoException) {
            showError(e)
            animationRisultati.hide()
            false
        }
    }

    /**
     * Rebuilt from the current view contents on every read, so it needs a live binding. The first
     * table holds the power and the first spinner and efficiency, a heading follows, then the
     * second spinner and efficiency. The result and footer close the document.
     */
    override val pdfDocument: PdfDocument
        get() {
            val context = requireContext()
            val pdfBuilder = PdfBuilder(context)
            pdfBuilder.addTitle(element.title)

            // Sezione dati iniziali
            val firstTable = PdfTable(
                ColumnWidths(50, 30, 20)
            )
            firstTable.addRow(
                binding!!.powerLabel, binding!!.powerEditText, binding!!.powerUnit
            )
            firstTable.addSpinnerRow(
                binding!!.spinner1Label, binding!!.spinner1
            )
            firstTable.addRow(
                binding!!.efficiency1Label, binding!!.efficiency1EditText,
                binding!!.efficiency1Unit
            )
            pdfBuilder.add(firstTable, 30)

            val titleElement = TextElement(
                binding!!.section2Title.text.toString()
            )
            titleElement.pageMargins = PageMargins(30, 0, 11)
            titleElement.setTextSize(TextSizes.H4)
            pdfBuilder.add(titleElement, 0)

            val secondTable = PdfTable(
                ColumnWidths(50, 30, 20)
            )
            secondTable.addSpinnerRow(
                binding!!.spinner2Label, binding!!.spinner2
            )
            secondTable.addRow(
                binding!!.efficiency2Label, binding!!.efficiency2EditText, binding!!.efficiency2Unit
            )
            pdfBuilder.add(secondTable, 10)

            // Risultati finali
            pdfBuilder.addResult(binding!!.resultTextView)
            // The footer is added last, after the result, before the document is built.
            pdfBuilder.addFooter()

            return pdfBuilder.build()
        }
}
