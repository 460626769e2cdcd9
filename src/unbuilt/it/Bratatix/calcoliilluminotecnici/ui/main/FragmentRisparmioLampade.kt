/*
 * Shows a lamp running-cost calculator screen and exports its inputs and results to a PDF. The
 * user enters energy cost, lamp price, lamp life and daily hours and picks a currency; calcola
 * validates these, builds CalculationParams, stores the SavingsResult array and inflates one
 * result card per entry. The six text helpers derive 30-day and 365-day hours, cost and savings,
 * and both the on-screen cards and the pdfDocument getter use them. The binding is only valid
 * between onCreateView and onDestroyView, and pdfDocument shows results only after a successful
 * calcola.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import calculation.CalculationParams
import calculation.SavingsResult
import columns.ColumnWidths
import currency.CurrencyFormatter
import databinding.PotenzaSpecificaBinding
import fragmentutils.dismissKeyboard
import fragmentutils.setupEditTexts
import guide.ConversionItem
import guide.FragmentInfo
import guide.GuideContent
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.util.Collections
import java.util.Currency
import java.util.Locale
import kotlin.jvm.functions.pGH.dWJLEGZnvalQtK
import margins.PageMargins
import pdf.PdfBuilder
import pdfelements.ElementGroup
import pdfelements.ElementRow
import pdfelements.ImageElement
import pdfelements.PdfTable
import pdfelements.TextElement
import pdfelements.TextSizes
import viewutils.CalculatorUtils
import viewutils.getValueDouble
import viewutils.getValueInt
import viewutils.setOnItemSelected
import viewutils.setSpinnerItems
import viewutils.showKeyboard

class FragmentRisparmioLampade : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access in this class
     * must run while the view exists.
     */
    private var binding: PotenzaSpecificaBinding? = null

    /**
     * Assigned only when calculate returns, so a failed calcola leaves the earlier array in place.
     */
    private var results: Array<SavingsResult>? = null

    private val currencyFormatter = CurrencyFormatter()
    /**
     * The LinkedHashSet keeps first-insertion order and drops duplicates, so leading currencies
     * stay first, then sorted symbols and codes, then trailing currencies; an entry already
     * present earlier keeps its earlier position.
     */
    private val currencies: List<String> = run {
        val valute = LinkedHashSet<String>(CurrencyFormatter.leadingCurrencies)
        val currencySet = HashSet<Currency>()
        val availableLocales = Locale.getAvailableLocales()
        for (locale in availableLocales) {
            try {
                // Currency.getInstance throws for locales it cannot map to a currency, and the
                // catch below skips those locales.
                currencySet.add(Currency.getInstance(locale))
            } catch (e: Exception) {
                // locales without a currency are skipped
            }
        }
        // Symbols and ISO codes are merged into one list and sorted together case-insensitively,
        // so a symbol and a code can sit next to each other.
        val codes = currencySet.map { it.symbol } + currencySet.map { it.currencyCode }
        Collections.sort(codes as MutableList<String>, String.CASE_INSENSITIVE_ORDER)
        valute.addAll(codes)
        valute.addAll(CurrencyFormatter.trailingCurrencies)
        valute.toList()
    }

    /**
     * The getter builds a new FragmentInfo on each read, pairing each input label with the
     * conversion tool offered for it.
     */
    override val dataProvider: FragmentInfo
        get() = FragmentInfo().apply {
            guide = GuideContent().apply {
                textIds = intArrayOf(R.string.guida_costi_mantenimento)
            }
            conversions = listOf(
                ConversionItem(
                    R.string.costo_kwh_span,
                    intArrayOf(R.string.energia)
                ),
                ConversionItem(
                    R.string.prezzo_lampadina_lowercase,
                    intArrayOf(R.string.valuta)
                ),
                ConversionItem(
                    R.string.duranta_vita_media,
                    intArrayOf(R.string.durata_vita)
                ),
                ConversionItem(
                    R.string.ore_accensione,
                    intArrayOf(R.string.ore_durata)
                )
            )
        }

    /**
     * Every binding!! here needs a live view, so this getter must not run after onDestroyView.
     */
    override val pdfDocument: PdfDocument
        get() {
            val builder = PdfBuilder(requireContext()).apply {
                addHeader(element.title)
            }

            // The inputs table uses 50/30/20 column widths, and each row copies a label, its field
            // and an optional extra view (currency spinner or price hint).
            PdfTable(ColumnWidths(50, 30, 20)).apply {
                addRow(
                    binding!!.kwhLabel,
                    binding!!.kwhField,
                    binding!!.currencySpinner
                )
                addRow(binding!!.lampPriceLabel, binding!!.lampPriceField, binding!!.priceHint)
                addRow(binding!!.lifeLabel, binding!!.lifeField)
                addRow(binding!!.hoursLabel, binding!!.hoursField)
                builder.add(this, 30)
            }
            builder.setTitle(R.string.parametri_inseriti)

            // When results is null, the PDF holds only the inputs table between header and footer.
            results?.forEach { result ->
                val hStack = ElementRow(ColumnWidths(50, 50)).apply {
                    margins = PageMargins(left = 30)

                    val vStack = ElementGroup().apply {
                        add(TextElement(getString(result.info.nameRes)).apply {
                            textAlignment = Layout.Alignment.ALIGN_CENTER
                            margins = PageMargins(top = 10)
                            textSize = TextSizes.H4
                        })

                        add(
                            ImageElement(
                                image = ContextCompat.getDrawable(requireContext(), result.info.iconRes),
                            ).apply {
                                // The icon drawable is drawn at 0.2 of its size.
                                scaleFactor = 0.2
                            }
                        )
                    }
                    add(vStack)


                    // The text is in the same order as the on-screen card: monthly hours, cost and
                    // savings, then yearly hours, cost and savings.
                    val tresult = monthlyHoursText(
                        result
                    ) + "\n" +
                            monthlyCostText(
                                result
                            ) + "\n" +
                            monthlySavingsText(
                                result
                            ) + "\n" +
                            yearlyHoursText(
                                result
                            ) + "\n" +
                            yearlyCostText(
                                result
                            ) + "\n" +
                            yearlySavingsText(
                                result
                            )
                    val textElement = TextElement(tresult).apply {
                        margins = PageMargins(left = 10)
                    }
                    add(textElement)


                }
                builder.add(hStack, 0)
            }

            builder.addFooter()

            return builder.build()
        }

    /**
     * Uses the old daily cost over 365 days; an old daily cost of 0.20 gives 73.00 before currency
     * formatting.
     */
    private fun yearlyCostText(result: SavingsResult): String {
        val prefissoAnalizzaKWH = getString(R.string.prefisso_analizza_kwh)
        return "$prefissoAnalizzaKWH ${currencyFormatter.formatCurrency(
            result.oldDailyCost * 365
        )}"
    }

    private fun monthlySavingsText(result: SavingsResult): String {
        val prefissoRisparmioMensile = getString(R.string.prefisso_risparmio_mensile)
        // Savings are old minus new daily cost, so a technology cheaper than the old one gives a
        // positive value; with a daily difference of 0.10 this is 0.10 × 30 = 3.00.
        val monthlySavings = (result.oldDailyCost - result.newDailyCost) *
                30
        return "$prefissoRisparmioMensile ${
            currencyFormatter.formatCurrency(monthlySavings)
        }"
    }

    /**
     * Daily hours times 365, passed with 2 to CalculatorUtils.doubleToString; 4 hours a day gives
     * 1460.
     */
    private fun yearlyHoursText(result: SavingsResult): String {
        val prefissoOreAnnuali = getString(R.string.prefisso_ore_annuali)
        val annuVerax : String = CalculatorUtils.doubleToString(
            2,
            result.dailyHours * 365
        )
        val oreS : String = getString(R.string.ore_singolare)
        return "$prefissoOreAnnuali $annuVerax $oreS"
    }

    /**
     * Same old-minus-new difference as the monthly figure but over 365 days; a daily difference of
     * 0.10 gives 36.50, and a new technology dearer than the old one gives a negative value.
     */
    private fun yearlySavingsText(result: SavingsResult): String {
        val prefissoRisparmioAnnuo = getString(R.string.prefisso_risparmio_annuo)
        val annuMon = (result.oldDailyCost - result.newDailyCost) *
                365
        return "$prefissoRisparmioAnnuo ${currencyFormatter.formatCurrency(annuMon)}"
    }

    /**
     * Daily hours times 30; 4 hours a day gives 120.
     */
    private fun monthlyHoursText(result: SavingsResult): String {
        val prefissoOreMensili = getString(R.string.prefisso_ore_mensili)
        val mensy : String = CalculatorUtils.doubleToString(
            2,
            result.dailyHours * 30
        )
        val ooreS : String = getString(R.string.ore_singolare)
        return "$prefissoOreMensili $mensy $ooreS"
    }

    /**
     * Old daily cost over 30 days, combined with the prefix by String.format using the pattern in
     * dWJLEGZnvalQtK.ezIarPH; 0.20 a day gives 6.00 before formatting.
     */
    private fun monthlyCostText(result: SavingsResult): String {
        val prefissoAnalizzaMensile = getString(R.string.prefisso_analizza_mensile)
        return String.format(
            dWJLEGZnvalQtK.ezIarPH,
            prefissoAnalizzaMensile,
            currencyFormatter.formatCurrency(result.oldDailyCost * 30)
        )
    }

    /**
     * Each read runs calcola with all its side effects (keyboard dismissal, back-stack pop,
     * preference write, view rebuild) and returns true only when the calculation succeeded.
     */
    override val needsLoadingDialog: Boolean
        get() = calcola()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = PotenzaSpecificaBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEditTexts(
            binding!!.kwhField,
            binding!!.lampPriceField,
            binding!!.lifeField,
            binding!!.hoursField
        )

        binding!!.kwhField.requestFocus()
        binding!!.lifeField.showKeyboard()

        binding!!.currencySpinner.setSpinnerItems(currencies)
        // Changing the currency recalculates right away, so the cards always show the selected
        // currency.
        binding!!.currencySpinner.setOnItemSelected { _, _, _, _ ->
            calcolaClearFocus()
        }
        binding!!.calculateButton.setOnClickListener { calcolaClearFocus() }

        // Restores the last energy cost that calcola saved, or null on first use.
        val prezzoKwh = preferences.getString("costo_kwh", null)
        binding!!.kwhField.setText(prezzoKwh)

        binding!!.kwhField.showKeyboard()

        // The saved currency string is looked up in currencies; if it is absent, indexOf gives -1
        // and the spinner keeps its initial selection.
        val defaultCurrency = preferences.getString(
            "valuta",
            currencyFormatter.defaultCurrency()
        )

        val defaultCurrencyPosition = currencies.indexOf(defaultCurrency)
        if (defaultCurrencyPosition != -1) {
            binding!!.currencySpinner.setSelection(defaultCurrencyPosition)
        }
    }

    /**
     * Returns true on success; on invalid or missing input it shows a message, clears the cards
     * and returns false.
     */
    fun calcola(): Boolean {
        dismissKeyboard()
        popFragmentBackStack()

        // The energy-cost text is saved before validation, so even an invalid entry is restored
        // next time.
        preferences.edit().putString(
            "costo_kwh",
            binding!!.kwhField.text.toString()
        ).apply()

        try {
            // Old cards are removed first, so a failed run leaves the results area empty instead
            // of showing stale figures.
            binding!!.risultatiLayout.removeAllViews()

            // The formatter's currency is set before any text helper runs, because every cost
            // string depends on it.
            currencyFormatter.selectedCurrency = binding!!.currencySpinner.selectedItem as String

            // Each input must be strictly positive, and daily hours must also be at most 24; for
            // example 24 passes while 25 or 0 throws ParametroNonValidoException with the field's
            // label.
            val calculationParams = CalculationParams().apply {
                val kwh = binding!!.kwhField.getValueDouble()
                if (kwh <= 0.0) {
                    throw ParametroNonValidoException(kwh, R.string.costo_kwh_span)
                }
                kwhCost = kwh
                val price = binding!!.lampPriceField.getValueDouble()
                if (price <= 0.0) {
                    throw ParametroNonValidoException(price, R.string.prezzo_lampadina_lowercase)
                }
                lampPrice = price
                // Life is read as an integer, unlike the other three fields, which are read as
                // doubles.
                val life = binding!!.lifeField.getValueInt()
                if (life <= 0) {
                    throw ParametroNonValidoException(life, R.string.duranta_vita_media)
                }
                lifeHours = life
                val hours = binding!!.hoursField.getValueDouble()
                if (hours <= 0.0 || hours > 24.0) {
                    throw ParametroNonValidoException(hours, R.string.ore_accensione)
                }
                hoursPerDay = hours
            }

            results = calculationParams.calculate()

            // One card per result, each styled with that technology's background, icon and name.
            results!!.forEach { result ->
                val resultView = layoutInflater.inflate(
                    R.layout.layout_risultato_risparmio_lampade,
                    binding!!.risultatiLayout,
                    false
                ) as LinearLayout

                resultView.background = resultView.resources.getDrawable(
                    result.info.backgroundRes,
                    resultView.context.theme
                )

                resultView.findViewById<ImageView>(R.id.tech_image).setImageResource(
                    result.info.iconRes
                )
                resultView.findViewById<TextView>(R.id.tech_name).setText(
                    result.info.nameRes
                )

                resultView.findViewById<TextView>(R.id.monthly_hours_label).text =
                    monthlyHoursText(result)
                resultView.findViewById<TextView>(R.id.monthly_cost_label).text =
                    monthlyCostText(result)
                resultView.findViewById<TextView>(R.id.monthly_savings_label).text =
                    monthlySavingsText(result)
                resultView.findViewById<TextView>(R.id.yearly_hours_label).text =
                    yearlyHoursText(result)
                resultView.findViewById<TextView>(R.id.yearly_cost_label).text =
                    yearlyCostText(result)
                resultView.findViewById<TextView>(R.id.yearly_savings_label).text =
                    yearlySavingsText(result)

                binding!!.risultatiLayout.addView(resultView)
            }

            return true
        } catch (e: NessunParametroException) {
            mostraDialogConsiglio()
            binding!!.risultatiLayout.removeAllViews()
        } catch (e: ParametroNonValidoException) {
            showError(e)
            binding!!.risultatiLayout.removeAllViews()
        }

        return false
    }

    companion object
}
