/*
 * A fragment that takes four inputs (kWh cost, lumens, number of lamps and hours per day) plus a
 * currency, and compares the running cost of several lamp types. Views are looked up in
 * onCreateView and held in binding until onDestroyView clears it. calcola validates the inputs,
 * feeds them to IlluminanceCalculator, stores the returned results and inflates one card per
 * result. getPdfDocument calls calcola through isPdfAvailable and reuses results and the six text
 * builders. Because of this, the PDF and the on-screen cards show the same figures.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import app.locale.SwitchLambda
import app.pdf.columns.ColumnWidths
import app.pdf.layout.PdfHorizontalLayout
import app.pdf.layout.PdfImageElement
import app.pdf.layout.PdfTableLayout
import app.pdf.layout.PdfTextElement
import app.pdf.layout.PdfVerticalLayout
import app.pdf.layout.TextStyle
import style.Padding
import app.reflect.NumberFormatter
import app.ui.support.CurrencyFormatter
import utils.AppUtils
import views.getDoubleValue
import views.getIntValue
import views.setOnItemSelectedListener
import views.setSpinnerItems
import views.setupEditText
import report.ReportBuilder
import lighting.IlluminanceCalculator
import lighting.IlluminanceResult
import ui.holders.SeekFormViewHolder
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import java.util.Currency
import java.util.Locale

class FragmentRisparmioLampade : GeneralFragmentCalcolo() {

    companion object {
    }

    val currencySettings = CurrencyFormatter()
    /**
     * The spinner's list of currencies. The LinkedHashSet keeps the first occurrence of each
     * string, so CurrencyFormatter.currencySymbols come first in their own order. Then come the
     * locale symbols and ISO codes, sorted case-insensitively. Last are the Arabic symbols not
     * already present. Any duplicate is dropped.
     */
    val currencies = LinkedHashSet<String>(CurrencyFormatter.currencySymbols).run {
        // Aggiungiamo in automatico i simboli e codici dalle countries
        val currencies = HashSet<Currency>()
        // A locale without a supported country makes Currency.getInstance throw, so such locales
        // are skipped instead of aborting the property initialiser. Locales that share a currency
        // add one Currency because the inner set is a HashSet.
        for (locale in Locale.getAvailableLocales()) {
            try {
                val currency = Currency.getInstance(locale)
                currencies.add(currency)
            } catch (ignored: Exception) {
            }
        }

        this.addAll(currencies
            .map { it.symbol }
            .plus(currencies.map { it.currencyCode })
            .sortedWith(String.CASE_INSENSITIVE_ORDER)
        )

        addAll(CurrencyFormatter.arabicCurrencySymbols)

        return@run toList()
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! in this class relies
     * on being called inside that window.
     */
    var binding: SeekFormViewHolder? = null
    /**
     * The last successful calculation, kept so getPdfDocument can build rows without recomputing.
     * It stays null until calcola first passes validation.
     */
    var results: Array<IlluminanceResult>? = null

    /**
     * The layout is inflated and every child is looked up by hand. A missing ID throws
     * immediately, with the resource name in the message, rather than failing later on a null
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_risparmio_lampade,
            container,
            false
        )

        // Every required child view must be present in the inflated layout
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val calcolaButton = ViewBindings.findChildViewById<Button>(view, R.id.calcola_button)
            ?: throw missingView(R.id.calcola_button)
        val costoEditText = ViewBindings.findChildViewById<EditText>(view, R.id.costo_edittext)
            ?: throw missingView(R.id.costo_edittext)
        val costoTextView = ViewBindings.findChildViewById<TextView>(view, R.id.costo_textview)
            ?: throw missingView(R.id.costo_textview)
        val lumenEditText = ViewBindings.findChildViewById<EditText>(view, R.id.lumen_edittext)
            ?: throw missingView(R.id.lumen_edittext)
        val lumenTextView = ViewBindings.findChildViewById<TextView>(view, R.id.lumen_textview)
            ?: throw missingView(R.id.lumen_textview)
        val oreAlGiornoEditText = ViewBindings.findChildViewById<EditText>(view, R.id.ore_al_giorno_edittext)
            ?: throw missingView(R.id.ore_al_giorno_edittext)
        val oreAlGiornoTextView = ViewBindings.findChildViewById<TextView>(view, R.id.ore_al_giorno_textview)
            ?: throw missingView(R.id.ore_al_giorno_textview)
        // The layout root must be a ScrollView. Any other root type throws ClassCastException
        // here.
        val scrollView = view as ScrollView
        val totaleLampadeEditText = ViewBindings.findChildViewById<EditText>(view, R.id.totale_lampade_edit_text)
            ?: throw missingView(R.id.totale_lampade_edit_text)
        val totaleLampadeTextView = ViewBindings.findChildViewById<TextView>(view, R.id.totale_lampade_textview)
            ?: throw missingView(R.id.totale_lampade_textview)
        val umisuraLumenTextView = ViewBindings.findChildViewById<TextView>(view, R.id.umisura_lumen_textview)
            ?: throw missingView(R.id.umisura_lumen_textview)
        val valutaSpinner = ViewBindings.findChildViewById<Spinner>(view, R.id.valuta_spinner)
            ?: throw missingView(R.id.valuta_spinner)
        val risultatiLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.view_risultati)
            ?: throw missingView(R.id.view_risultati)

        this.binding = SeekFormViewHolder(
            scrollView,
            calcolaButton,
            costoEditText,
            costoTextView,
            lumenEditText,
            lumenTextView,
            oreAlGiornoEditText,
            oreAlGiornoTextView,
            totaleLampadeEditText,
            totaleLampadeTextView,
            umisuraLumenTextView,
            valutaSpinner,
            risultatiLayout
        )
        return scrollView
    }

    /**
     * Dropping the binding after the view is destroyed lets the old view tree be collected. Calls
     * that dereference binding after this point throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Wires the inputs and buttons, then restores the saved kWh cost and currency.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.setupEditTexts(
            this,
            binding!!.inputOne,
            binding!!.inputTwo,
            binding!!.inputFour,
            binding!!.inputThree
        )

        binding!!.run {
            inputOne.requestFocus()
            inputFour.setupEditText()

            (controlTwo as Spinner).setSpinnerItems(currencies)
            (controlTwo as Spinner).setOnItemSelectedListener { resetState() }

            controlOne.setOnClickListener { calcola() }
        }

        applyRootPadding(binding!!.root)

        /* RIPRISTINA I VALORI SALVATI */
        binding!!.inputOne.setText(getDefaultPreferences().getString("costo_kwh", null))
        binding!!.inputOne.setupEditText()

        val symbolPreference = getDefaultPreferences()
            .getString(
                "valuta",
                CurrencyFormatter.defaultCurrencySymbol()
            )

        // If the saved symbol is not in currencies, indexOf returns -1. The spinner then keeps
        // whatever item it selected by default.
        val currencyIndex = currencies.indexOf(symbolPreference)
        if (currencyIndex != -1) {
            (binding!!.controlTwo as Spinner).setSelection(currencyIndex)
        }
    }

    /**
     * A PDF is offered only when a fresh calculation succeeds. Asking for availability therefore
     * re-runs calcola, which also refreshes results and the on-screen cards.
     */
    override fun isPdfAvailable(): Boolean {
        return calcola()
    }

    /**
     * Builds the report in order: the page title, a table echoing the inputs, a section title, one
     * row per lamp result, and finally the cover page.
     */
    override fun getPdfDocument(): PdfDocument {
        val context = requireContext()
        val reportBuilder = ReportBuilder(context)

        reportBuilder.addStringResource(element.nameRes)

        // Three columns with relative widths 50, 30 and 20. They hold the label, the entered value
        // and, where passed, a third view such as the currency spinner.
        val columnWidths = ColumnWidths(intArrayOf(50, 30, 20))
        val tableLayout = PdfTableLayout(columnWidths)
        binding!!.run {
            tableLayout.addViews(labelOne, inputOne, controlTwo)
            tableLayout.addViews(labelTwo, inputTwo, labelFive)
            tableLayout.addViews(labelFour, inputFour)
            tableLayout.addViews(labelThree, inputThree)
        }
        reportBuilder.addElement(tableLayout, 30)

        reportBuilder.addSectionTitle(35)

        // If results is null, no lamp rows are added and the report holds only the title, the
        // input table and the section title.
        results?.forEach { result ->
            val rowColumnWidths = ColumnWidths(intArrayOf(50, 50))
            val pdfLayout = PdfHorizontalLayout(rowColumnWidths)
            pdfLayout.padding = Padding(30, 0, 11)


            // The left half stacks the lamp name, centred in H4 style, above its image scaled by
            // 0.2.
            val left = PdfVerticalLayout().apply {
                val lampName = PdfTextElement(getString(result.lampType.nameRes)).apply {
                    alignment = Layout.Alignment.ALIGN_CENTER
                    padding = Padding(0, 10, 7)
                    applyStyle(TextStyle.H4)
                }
                addElement(lampName)
                val drawable = ContextCompat.getDrawable(requireContext(), result.lampType.imageRes)
                addElement(PdfImageElement(drawable, null, null).apply {
                    scale = 0.2
                })
            }

            val monthlyConsumptionText = monthlyConsumptionText(result)
            val monthlyCostText = monthlyCostText(result)
            val monthlySavingsText = monthlySavingsText(result)
            val annualConsumptionText = annualConsumptionText(result)
            val annualCostText = annualCostText(result)
            val annualSavingsText = annualSavingsText(result)
            // append followed by appendLine gives the same single line break as appendLine(text).
            // The right column is therefore six lines, with no trailing newline after the annual
            // savings.
            val text = buildString {
                append(monthlyConsumptionText)
                appendLine()
                append(monthlyCostText)
                appendLine()
                append(monthlySavingsText)
                appendLine()
                appendLine(annualConsumptionText)
                appendLine(annualCostText)
                append(annualSavingsText)
            }
            val right = PdfTextElement(text).apply {
                padding = Padding(10, 0, 11)
            }

            pdfLayout.apply {
                addElement(left)
                addElement(right)
            }

            reportBuilder.addElement(pdfLayout, 0)
        }


        reportBuilder.addCoverPage()

        return reportBuilder.build()
    }

    override fun getConfigurator(): Guide = Guide().apply {
        intro = ParcelableStringIntArrays().apply {
            ints = intArrayOf(R.string.guida_risparmio_lampade)
        }
        items = listOf(
            ParcelableItem(R.string.costo_kwh, R.string.guida_costo_kwh),
            ParcelableItem(R.string.lumen, R.string.guida_flusso_luminoso),
            ParcelableItem(R.string.totale_lampade, R.string.guida_totale_lampade),
            ParcelableItem(R.string.ore_al_giorno, R.string.guida_ore_al_giorno)
        )
    }

    /**
     * Returns true only when all four inputs pass validation and the cards have been rebuilt. On a
     * missing or invalid value it shows the matching message, clears the result area and returns
     * false.
     */
    fun calcola(): Boolean {
        AppUtils.hideKeyboard(this)
        resetState()

        // The kWh cost text and the chosen currency are persisted before validation, so even an
        // invalid or empty value is saved and restored on the next onViewCreated.
        getDefaultPreferences().edit()
            .putString("costo_kwh", binding!!.inputOne.text.toString())
            .apply()
        // Run after the kWh cost is saved and before any validation.
        SwitchLambda(this, 14).invoke(null)

        // The old cards are removed first, so a failed calculation never leaves stale results on
        // screen.
        try {
            (binding!!.controlThree as LinearLayout).removeAllViews()

            // The selected symbol is cached before any text is built, so every price formatted
            // below uses the currency chosen at the time of this call.
            currencySettings.cachedSymbol = (binding!!.controlTwo as Spinner).selectedItem as String

            val calculator = IlluminanceCalculator()

            // The fields are checked in the order kWh cost, lumens, lamp count and hours. The
            // first failure is the one reported. For example, cost 0.25, lumens 800, lamps 3 and
            // hours 25 fails only on hours.
            calculator.distance = binding!!.inputOne.getDoubleValue().let {
                if (it <= 0) throw ParametroNonValidoException(it, R.string.costo_kwh)
                it
            }

            calculator.flux = binding!!.inputTwo.getDoubleValue().let {
                if (it <= 0) throw ParametroNonValidoException(it, R.string.lumen)
                it
            }

            calculator.unitIndex = binding!!.inputFour.getIntValue().let {
                if (it <= 0) throw ParametroNonValidoException(it, R.string.totale_lampade)
                it
            }

            calculator.efficiency = binding!!.inputThree.getDoubleValue().let {
                // Hours per day must lie in the range (0, 24]. A value of 24 is accepted, while 0
                // and 24.5 are rejected.
                if (it <= 0 || it > 24) throw ParametroNonValidoException(it, R.string.ore_al_giorno)
                it
            }

            // results is assigned only after every check has passed. A failed call therefore keeps
            // the previous successful results.
            val resultsTmp = calculator.calculateResults()
            results = resultsTmp

            resultsTmp.forEach { result ->
                val lampType = result.lampType

                // Inflated with attachToRoot false and added explicitly at the end of each
                // iteration. This way the card gets the parent's layout params without being
                // attached before its texts are filled.
                val view = layoutInflater.inflate(
                    R.layout.dati_risparmio_lampade,
                    binding!!.controlThree as LinearLayout,
                    false
                ) as LinearLayout
                view.background = view.resources.getDrawable(
                    lampType.backgroundRes,
                    view.context.theme
                )
                view.findViewById<ImageView>(R.id.lampada_imageview)!!
                    .setImageResource(lampType.imageRes)
                view.findViewById<TextView>(R.id.nomeLampadaTextView)!!
                    .setText(lampType.nameRes)
                view.findViewById<TextView>(R.id.textView1)!!
                    .text = monthlyConsumptionText(result)
                view.findViewById<TextView>(R.id.textView2)!!.text = monthlyCostText(result)
                view.findViewById<TextView>(R.id.textView3)!!.text = monthlySavingsText(result)
                view.findViewById<TextView>(R.id.textView4)!!
                    .text = annualConsumptionText(result)
                view.findViewById<TextView>(R.id.textView5)!!.text = annualCostText(result)
                view.findViewById<TextView>(R.id.textView6)!!.text = annualSavingsText(result)

                (binding!!.controlThree as LinearLayout).addView(view)
            }

            return true
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
            (binding!!.controlThree as LinearLayout).removeAllViews()
        } catch (e: ParametroNonValidoException) {
            showInvalidParamError(e)
            (binding!!.controlThree as LinearLayout).removeAllViews()
        }

        return false
    }

    /**
     * Monthly figures assume 30 days. For example, a dailyConsumption of 0.5 kWh gives 15 kWh,
     * formatted by NumberFormatter.doubleToString and followed by the kWh unit string.
     */
    fun monthlyConsumptionText(result: IlluminanceResult): String {
        val consumoMensile = result.dailyConsumption * 30
        val consumoMensileText = NumberFormatter.doubleToString(2, consumoMensile)
        return String.format(
            "%s %s %s",
            getString(R.string.consumo_mensile),
            consumoMensileText,
            getString(R.string.unit_kilowatt_hour)
        )
    }

    /**
     * Annual figures assume 365 days. The same 0.5 kWh per day gives 182.5 kWh.
     */
    fun annualConsumptionText(result: IlluminanceResult): String {
        val consumoAnnuo = result.dailyConsumption * 365
        val consumoAnnuoText = NumberFormatter.doubleToString(2, consumoAnnuo)
        return String.format(
            "%s %s %s",
            getString(R.string.consumo_annuo),
            consumoAnnuoText,
            getString(R.string.unit_kilowatt_hour)
        )
    }

    /**
     * Savings are measured against the result's daily reference cost. With a reference of 0.40 and
     * a cost of 0.10 per day, this gives 0.30 × 30 = 9.00 in the selected currency. If the lamp
     * costs more than the reference, the value is negative.
     */
    fun monthlySavingsText(result: IlluminanceResult): String {
        val riparmioMensile = (result.dailyReferenceCost - result.dailyCost) * 30
        return String.format(
            "%s %s",
            getString(R.string.risparmio_mensile),
            currencySettings.formatPrice(riparmioMensile)
        )
    }

    /**
     * Uses the same daily difference as the monthly figure, times 365. For example, 0.30 × 365 =
     * 109.50.
     */
    fun annualSavingsText(result: IlluminanceResult): String {
        val riparmioAnnuo = (result.dailyReferenceCost - result.dailyCost) * 365
        return String.format(
            "%s %s",
            getString(R.string.risparmio_annuo),
            currencySettings.formatPrice(riparmioAnnuo)
        )
    }

    /**
     * For example, a dailyCost of 0.10 gives 3.00 per month, formatted with the symbol cached in
     * calcola.
     */
    fun monthlyCostText(result: IlluminanceResult): String {
        val costoMensile = result.dailyCost * 30
        return String.format(
            "%s %s",
            getString(R.string.costo_mensile),
            currencySettings.formatPrice(costoMensile)
        )
    }

    /**
     * For example, a dailyCost of 0.10 gives 36.50 per year. Like the other price texts, it
     * depends on currencySettings.cachedSymbol having been set by calcola.
     */
    fun annualCostText(result: IlluminanceResult): String {
        val costoAnnuo = result.dailyCost * 365
        return String.format(
            "%s %s",
            getString(R.string.costo_annuo),
            currencySettings.formatPrice(costoAnnuo)
        )
    }
}
