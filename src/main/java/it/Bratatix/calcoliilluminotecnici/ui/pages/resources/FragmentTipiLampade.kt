/*
 * Shows every lamp type, grouped by category, both as a scrolling on-screen list and as a PDF
 * report. onCreateView only builds an empty ScrollView that wraps a vertical LinearLayout.
 * onViewCreated then fills it with one inflated card per LampCategory and one row per lamp type.
 * Both the screen rows and the PDF get their text from the same describe* helpers. On screen,
 * shouldShowAd() masks every category after the first with "***", while getPdfDocument always
 * passes locked = false. Both lateinit views are set in onCreateView, so onViewCreated depends on
 * it having run first.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.parcel.Guide as Guida
import app.parcel.ParcelableItem
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import lighting.LampCategory
import lighting.LampKind as LampType
import app.pdf.layout.PdfHorizontalLayout
import app.pdf.layout.PdfImageElement
import app.pdf.layout.PdfTextElement
import app.pdf.layout.PdfVerticalLayout
import app.pdf.layout.TextStyle
import common.ColumnWidths
import report.ReportBuilder
import style.Color2
import style.Margin
import style.Padding
import app.lighting.FragmentLauncherListener
import viewutils.addListPadding

class FragmentTipiLampade : GeneralFragmentCalcolo() {
    /**
     * Set in onCreateView and padded at the end of onViewCreated; reading it before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var scrollView: ScrollView
    /**
     * Single vertical child of scrollView that receives one card per category, in LampCategory
     * order.
     */
    lateinit var rootLayout: LinearLayout

    companion object

    /**
     * Every describe* helper follows this shape: when locked it returns only the label plus "
     * ***", hiding the value; otherwise it returns label, value and unit. Here the format has no
     * space before the unit, so a colorTemperature of 2700 gives "<colore> 2700<unit_kelvin>".
     */
    fun describeColor(locked: Boolean, tipoLampada: LampType): String {
        return if (locked) getString(R.string.colore) + " ***"
        else String.format(
            "%s %s%s",
            getString(R.string.colore), tipoLampada.colorTemperature,
            getString(R.string.unit_kelvin),
        )
    }

    /**
     * Unlike the colour text, value and unit are separated by a space: a duration of 10000 gives
     * "<durata> 10000 <unit_hour>".
     */
    fun describeDuration(locked: Boolean, tipoLampada: LampType): String {
        return if (locked) getString(R.string.durata) + " ***"
        else String.format(
            "%s %s %s", getString(R.string.durata),
            tipoLampada.duration,
            getString(R.string.unit_hour),
        )
    }

    /**
     * Colour rendering is printed bare, with no unit string appended.
     */
    fun describeColorRendering(locked: Boolean, tipoLampada: LampType): String {
        return if (locked) getString(R.string.resa_cromatica) + " ***"
        else String.format(
            "%s %s", getString(R.string.resa_cromatica), tipoLampada.colorRendering
        )
    }

    fun describeLuminousFlux(locked: Boolean, tipoLampada: LampType): String {
        return if (locked) getString(R.string.flusso_luminoso) + " ***"
        else String.format(
            "%s %s %s", getString(R.string.flusso_luminoso),
            tipoLampada.luminousFlux,
            getString(R.string.unit_lumen)
        )
    }

    /**
     * Delegates to describeTime so that a zero time is shown as immediate instead of "0 minutes".
     */
    fun describeIgnitionTime(locked: Boolean, tipoLampada: LampType): String {
        return if (locked) getString(R.string.tempo_accensione) + " ***"
        else describeTime(R.string.tempo_accensione, tipoLampada.ignitionTime)
    }

    fun describeReignitionTime(locked: Boolean, tipoLampada: LampType): String {
        return if (locked) getString(R.string.tempo_riaccensione) + " ***"
        else describeTime(R.string.tempo_riaccensione, tipoLampada.reignitionTime)
    }

    /**
     * parte1 is a string resource id for the label, not text. The check is an exact string
     * comparison, so only "0" becomes "<label> <immediato>", while "5" gives "<label> 5
     * <unit_minute>" and a value such as "0.0" still takes the minutes branch.
     */
    fun describeTime(parte1: Int, tempo: String): String {
        return if (tempo == "0") {
            String.format("%s %s", getString(parte1), getString(R.string.immediato))
        } else String.format(
            "%s %s %s", getString(parte1), tempo,
            getString(R.string.unit_minute)
        )
    }

    /**
     * The dimmable, flicker and glare values are themselves string resource ids on LampType, so
     * they are resolved with getString rather than printed directly.
     */
    fun describeDimmable(locked: Boolean, tipoLampada: LampType): String {
        return if (locked) getString(R.string.dimmerabile) + " ***"
        else String.format(
            "%s %s", getString(R.string.dimmerabile),
            getString(tipoLampada.dimmableResId)
        )
    }

    fun describeFlicker(locked: Boolean, tipoLampada: LampType): String {
        return if (locked) getString(R.string.sfarfallio) + " ***"
        else String.format(
            "%s %s", getString(R.string.sfarfallio),
            getString(tipoLampada.flickerResId)
        )
    }

    fun describeGlare(locked: Boolean, tipoLampada: LampType): String {
        return if (locked) getString(R.string.abbagliamento) + " ***"
        else String.format(
            "%s %s",
            getString(R.string.abbagliamento), getString(tipoLampada.glareResId)
        )
    }

    /**
     * Builds the report as a title, then per category a centred heading with 30 spacing, then per
     * lamp type a two-column row. The left column stacks the name, image and optional sigle, and
     * the right column holds the nine descriptions separated by blank lines. The cover page is
     * added only after all content, just before build().
     */
    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)
        LampCategory.values().forEach { category ->
            builder.addElement(
                PdfTextElement(getString(category.titleResId)).apply {
                    padding = Padding(8, 8, 8, 8)
                    applyStyle(TextStyle.TITLE)
                    alignment = Layout.Alignment.ALIGN_CENTER
                    preDrawListener = Color2(Color2.DEFAULT, 0)
                },
                verticalSpacing = 30
            )
            category.types.forEach { tipo ->
                builder.addElement(
                    PdfHorizontalLayout(ColumnWidths(intArrayOf(40, 60))).apply {
                        postDrawListener = Margin(0, 15)
                        padding = Padding(20, 20, 3)
                        addElement(PdfVerticalLayout().apply {
                            addElement(
                                PdfTextElement(getString(tipo.nameResId)).apply {
                                    applyStyle(TextStyle.H4)
                                    alignment = Layout.Alignment.ALIGN_CENTER
                                }
                            )
                            addElement(
                                PdfImageElement(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        tipo.imageResId
                                    ),
                                    null,
                                    null
                                ).apply {
                                    padding = Padding(8, 8, 3)
                                    // The drawable is drawn at a fifth of its size so that it fits
                                    // the 40-wide column.
                                    scale = 0.2
                                }
                            )
                            // Only lamp types with a non-null sigle get the parenthesised line,
                            // matching what the screen row shows.
                            tipo.sigle?.let { sigle ->
                                addElement(
                                    PdfTextElement("($sigle)").apply {
                                        alignment = Layout.Alignment.ALIGN_CENTER
                                    }
                                )
                            }
                        })
                        // Every helper gets locked = false, so the PDF shows all values even when
                        // the screen masks them.
                        addElement(
                            PdfTextElement(
                                arrayOf(
                                    describeColor(false, tipo),
                                    describeDuration(false, tipo),
                                    describeColorRendering(false, tipo),
                                    describeLuminousFlux(false, tipo),
                                    describeIgnitionTime(false, tipo),
                                    describeReignitionTime(false, tipo),
                                    describeDimmable(false, tipo),
                                    describeFlicker(false, tipo),
                                    describeGlare(false, tipo)
                                ).joinToString("\n\n")
                            )
                        )
                    },
                    verticalSpacing = 0
                )
            }
        }
        builder.addCoverPage()
        return builder.build()
    }

    override fun isPdfAvailable(): Boolean = true

    /**
     * The thirteen guide entries each pair a lamp name resource with its explanation resource. The
     * list is written out by hand rather than derived from LampCategory, so a new lamp type needs
     * its own entry here.
     */
    override fun getConfigurator(): Guida = Guida().apply {
            items = listOf(
                ParcelableItem(R.string.bulbo, R.string.guida_lampada_tungsteno),
                ParcelableItem(R.string.alogena, R.string.guida_lampada_alogena),
                ParcelableItem(
                    R.string.fluorescente_compatta,
                    R.string.guida_lampada_fluorescente_compatta
                ),
                ParcelableItem(R.string.tubo_fluorescente, R.string.guida_tubo_fluorescente),
                ParcelableItem(
                    R.string.lampade_a_catodo_freddo,
                    R.string.guida_lampada_catodo_freddo
                ),
                ParcelableItem(R.string.led, R.string.guida_lampada_led),
                ParcelableItem(R.string.xeno2, R.string.guida_lampada_xeno),
                ParcelableItem(R.string.vap_mercurio, R.string.guida_lampada_vapori_mercurio),
                ParcelableItem(R.string.a_luce_miscelata, R.string.guida_lampada_luce_miscelata),
                ParcelableItem(R.string.al_metallici, R.string.guida_lampada_alogenuri_metallici),
                ParcelableItem(
                    R.string.sodio_alta_press,
                    R.string.guida_lampada_sodio_alta_pressione
                ),
                ParcelableItem(
                    R.string.sodio_bassa_press,
                    R.string.guida_lampada_sodio_bassa_pressione
                ),
                ParcelableItem(R.string.a_induzione, R.string.guida_lampada_a_induzione)
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // With clipToPadding disabled, content scrolls through the padding that addListPadding
        // applies later instead of being cut at its edge.
        scrollView = ScrollView(requireContext()).apply {
            clipToPadding = false
        }
        rootLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
        }
        // A ScrollView accepts a single direct child, which is why all cards go into rootLayout
        // rather than into the ScrollView itself.
        scrollView.addView(rootLayout)
        return scrollView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loop runs over indices rather than entries because the index decides which
        // categories are locked.
        for (i in LampCategory.entries.indices) {
            // The card is inflated with attachToRoot = false so that it gets rootLayout's layout
            // params, and it is added explicitly once its rows are filled.
            val categoryLayout = layoutInflater.inflate(
                R.layout.riga_categorie_lampade, rootLayout, false
            ) as LinearLayout
            categoryLayout.findViewById<TextView>(R.id.categoria_textview)!!.text =
                getString(LampCategory.entries[i].titleResId)
            categoryLayout.elevation = 6f

            for (tipoLampada in LampCategory.entries[i].types) {
                categoryLayout.addView(
                    layoutInflater.inflate(
                        R.layout.riga_tipi_lampade, categoryLayout, false
                    ).apply {
                        // Details of every category after the first are masked while ads are shown
                        val locked = shouldShowAd() && i >= 1
                        findViewById<TextView>(R.id.tipo_lampada_textview)!!
                            .setText(getString(tipoLampada.nameResId))
                        findViewById<ImageView>(R.id.lampada_imageview)!!
                            .setImageResource(tipoLampada.imageResId)
                        // Passing null clears the text view, so locked rows and types without a
                        // sigle show nothing here.
                        findViewById<TextView>(R.id.sigle_textview)!!.setText(
                            if (locked) null else tipoLampada.sigle?.let { "($it)" }
                        )
                        findViewById<TextView>(R.id.colore_textview)!!.text =
                            describeColor(locked, tipoLampada)
                        findViewById<TextView>(R.id.durata_textview)!!.text =
                            describeDuration(locked, tipoLampada)
                        findViewById<TextView>(R.id.resa_cromatica_textview)!!.text =
                            describeColorRendering(locked, tipoLampada)
                        findViewById<TextView>(R.id.flusso_textview)!!.text =
                            describeLuminousFlux(locked, tipoLampada)
                        findViewById<TextView>(R.id.tempo_accensione_textview)!!.text =
                            describeIgnitionTime(locked, tipoLampada)
                        findViewById<TextView>(R.id.tempo_riaccensione_textview)!!.text =
                            describeReignitionTime(locked, tipoLampada)
                        findViewById<TextView>(R.id.dimmer_textview)!!.text =
                            describeDimmable(locked, tipoLampada)
                        findViewById<TextView>(R.id.flicker_textview)!!.text =
                            describeFlicker(locked, tipoLampada)
                        findViewById<TextView>(R.id.glare_textview)!!.text =
                            describeGlare(locked, tipoLampada)
                        // The locked flag is handed on to the listener, so the schema screen
                        // receives the same masking decision as the row.
                        findViewById<Button>(R.id.schemaButton)!!.setOnClickListener(
                            FragmentLauncherListener(this@FragmentTipiLampade, tipoLampada, locked)
                        )
                    }
                )
            }
            rootLayout.addView(categoryLayout)
        }

        scrollView.addListPadding(8, true)
        removeActionBarElevation()
        // Billing is opened only on the same condition that masks the rows.
        if (shouldShowAd()) openBilling()
    }
}
