/*
 * Shows the lamp types of every LampCategory as a scrollable list of cards, one card per category
 * and one row per lamp, and exports the same data as a PDF. onCreateView builds an empty vertical
 * container, and onViewCreated fills it by inflating each category card and lamp row and setting
 * the text of each row from the describe functions. When isElementLocked is true, lamps outside
 * the first category show "***" instead of their values, and the billing activity starts once the
 * list is built. getPdfDocument walks the same categories in the same order through PdfBuilder and
 * always uses the unmasked descriptions. A DataProvider of label and unit pairs is supplied for
 * the base fragment.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import adapters.LampButtonListener

import guide.ConversionItem
import guide.DataProvider

import columns.ColumnWidths

import pdfelements.ColumnsElement
import pdfelements.ImageElement
import pdfelements.LineElement
import pdfelements.TextElement
import pdfelements.TextSizes

import pdfstyle.ColorScheme
import pdfstyle.PageMargins
import pdfstyle.Spacing

import pdf.PdfBuilder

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

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo

import lamps.LampCategory
import lamps.LampType

import textutils.ResourceStrings

class FragmentTipiLampade : GeneralFragmentCalcolo() {

    companion object

    /**
     * Each call builds a new DataProvider holding thirteen ConversionItem pairs. Each pair joins a
     * guide text resource to its unit resource, and the list keeps the order written here.
     */
    override fun getDataProvider() = DataProvider().apply {
        items = listOf(
                ConversionItem(R.string.ingombro_della_lampada_guida, R.string.unita_di_misura_lunghezza),
                ConversionItem(R.string.distanza_sul_soffitto_guida, R.string.unita_di_misura_distanza_soffitto),
                ConversionItem(R.string.rapporto_interdistanza_altezza_guida, R.string.unita_di_misura_rapporto_interdistanza),
                ConversionItem(R.string.illuminazione_vie_extraurbane_strade_locali_autostradali, R.string.unita_di_misura_luminanza),
                ConversionItem(R.string.luminanza_saturazione_0_2_10_4_cd_guida, R.string.unita_di_misura_luminanza_saturazione_0_2),
                ConversionItem(R.string.luminanza_saturazione_2_10_10_4_cd, R.string.unita_di_misura_luminanza_saturazione_2_10),
                ConversionItem(R.string.potenza_ottica_guida, R.string.unita_di_misura_potenza),
                ConversionItem(R.string.illuminazione_vie_extraurbane_stradali_principali, R.string.unita_di_misura_potenza_luminosa),
                ConversionItem(R.string.efficienza_luminosa_guida, R.string.unita_di_misura_efficienza_luminosa),
                ConversionItem(R.string.illuminazione_aree_cittadine, R.string.unita_di_misura_distanza_media),
                ConversionItem(R.string.illuminazione_vie_di_importanza_economica, R.string.unita_di_misura_interdistanza),
                ConversionItem(R.string.illuminazione_vie_urbane_di_comunicazione, R.string.unita_di_misura_potenza_elettrica),
                ConversionItem(R.string.indice_di_resa_del_colore_guida, R.string.unita_di_misura_resa_del_colore))
    }

    /**
     * The view is built in code rather than inflated, so inflater and container are not used here.
     * The ScrollView is returned as the root, so the category cards can scroll when they are
     * taller than the screen.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val scrollView = ScrollView(requireContext())
        // A vertical orientation stacks the category cards from top to bottom in the order they
        // are added in onViewCreated.
        rootLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL

        }
        scrollView.addView(rootLayout)

        return scrollView
    }

    /**
     * This is assigned in onCreateView and filled in onViewCreated, so it must not be read before
     * the view exists.
     */
    lateinit var rootLayout: LinearLayout

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // catI is the position of the category in LampCategory.values(), which is declaration
        // order. Only index 0 is left unmasked when the content is locked.
        LampCategory.values().forEachIndexed { catI, category ->
            val categoryView = layoutInflater.inflate(
                    R.layout.view_categoria_tipi_lampade, rootLayout, false) as LinearLayout
            categoryView.findViewById<TextView>(R.id.nome_categoria).text = ResourceStrings.getText(requireContext(), category.nameRes)
            // The elevation is set on each category card, while removeActionBarElevation below
            // flattens the action bar.
            categoryView.elevation = 6f

            category.lamps.forEach { lamp ->
                val locked = isElementLocked() && catI >= 1

                val lampadaView = layoutInflater.inflate(
                        R.layout.lampada_tipi_lampade, categoryView, false)
                lampadaView.findViewById<TextView>(R.id.sigla).text = getString(lamp.nameRes)
                lampadaView.findViewById<ImageView>(R.id.imageview).setImageResource(lamp.imageRes)
                // When the lamp is locked, or additionalInfo is null, the text becomes null and
                // the TextView shows nothing. Otherwise the value is wrapped in parentheses, so
                // "x" becomes "(x)".
                lampadaView.findViewById<TextView>(R.id.info_aggiuntive).text =
                        lamp.additionalInfo.takeIf { !locked && it != null }?.let { "($it)" }
                lampadaView.findViewById<TextView>(R.id.elementi).text = describeCount(locked, lamp)
                lampadaView.findViewById<TextView>(R.id.ingombro).text = describeSize(locked, lamp)
                lampadaView.findViewById<TextView>(R.id.luminanza).text = describeLuminance(locked, lamp)
                lampadaView.findViewById<TextView>(R.id.distanza_soffitto).text = describeCeilingDistance(locked, lamp)
                lampadaView.findViewById<TextView>(R.id.rapporto_interdistanza).text = describeSpacingRatio(locked, lamp)
                lampadaView.findViewById<TextView>(R.id.luminanza_saturazione).text = describeSaturationLuminance(locked, lamp)
                lampadaView.findViewById<TextView>(R.id.potenza_ottica).text = describeOpticalPower(locked, lamp)
                lampadaView.findViewById<TextView>(R.id.efficienza).text = describeEfficiency(locked, lamp)
                lampadaView.findViewById<TextView>(R.id.resa_colore).text = describeColorRendering(locked, lamp)
                // The listener receives the locked flag, so the same button can react differently
                // for masked and unmasked lamps.
                lampadaView.findViewById<Button>(R.id.unlockProblemButton).setOnClickListener(LampButtonListener(this, lamp, locked))

                categoryView.addView(lampadaView)
            }

            rootLayout.addView(categoryView)
        }


        removeActionBarElevation()

        // Billing starts only after the whole list has been built, so the masked list is already
        // in place behind it.
        if (isElementLocked()) {
            startBillingActivity()
        }
    }


    /**
     * Every description here gets locked = false, so the PDF always contains all values, even when
     * the on-screen list is masked.
     */
    override fun getPdfDocument(): PdfDocument {
        // Everything runs inside apply on one builder: the title first, then each category heading
        // followed by its lamp rows, then finish(). build() is called on the result to produce the
        // PdfDocument.
        return PdfBuilder(requireContext()).apply {
            addTitle(element.title)

            LampCategory.values().forEach { category ->
                addElement(TextElement(getString(category.nameRes)).apply {
                    margins = PageMargins(8, 8, 8, 8)
                    applyTextSize(TextSizes.H2)
                    applyAlignment(Layout.Alignment.ALIGN_CENTER)
                    colorScheme = ColorScheme(ColorScheme.defaultColor, 0)
                }, 30)

                category.lamps.forEach { lamp ->
                    addElement(ColumnsElement(ColumnWidths(40, 60)).apply {
                        spacing = Spacing(0, 15)
                        margins = PageMargins(20, 20, 3)
                        add(LineElement().apply {
                            add(TextElement(getString(lamp.nameRes)).apply {
                                applyTextSize(TextSizes.H4)
                                applyAlignment(Layout.Alignment.ALIGN_CENTER)
                            })
                            // The drawable is looked up again for the PDF rather than taken from
                            // the on-screen ImageView, and it is drawn at scale 0.2.
                            add(ImageElement(ContextCompat.getDrawable(requireContext(), lamp.imageRes), null, null).apply {
                                margins = PageMargins(8, 8, 3)
                                scale = 0.2
                            })
                            // The parenthesised info line is added only when additionalInfo is
                            // non-null.
                            lamp.additionalInfo?.let { "($it)" }?.let {
                                add(TextElement(it).apply {
                                    alignment = Layout.Alignment.ALIGN_CENTER
                                })
                            }
                        })

                        // All nine descriptions go into a single text element in the right column,
                        // separated by blank lines.
                        add(TextElement(arrayOf(
                                describeCount(false, lamp),
                                describeSize(false, lamp),
                                describeLuminance(false, lamp),
                                describeCeilingDistance(false, lamp),
                                describeSpacingRatio(false, lamp),
                                describeSaturationLuminance(false, lamp),
                                describeOpticalPower(false, lamp),
                                describeEfficiency(false, lamp),
                                describeColorRendering(false, lamp)).joinToString("\n\n")))
                    }, 0)
                }
            }

            finish()

        }.build()
    }

    override fun needsLoadingDialog() = true

    /**
     * When locked, each describe function keeps its label and replaces the value with "***". The
     * view and the PDF share these functions. For the count, the pezzi_quantita string follows the
     * number with no space added.
     */
    fun describeCount(locked: Boolean, lamp: LampType): String = if (locked) {
        getString(R.string.numero_elementi) + " ***"
    } else {
        // For example, elementCount 3 gives the numero_elementi text, then " 3", then the
        // pezzi_quantita text directly after the digit.
        getString(R.string.numero_elementi) + " ${lamp.elementCount}" + getString(R.string.pezzi_quantita)
    }

    fun describeSize(locked: Boolean, lamp: LampType): String = if (locked) {
        getString(R.string.ingombro_della_lampada) + " ***"
    } else {
        // The size is shown in centimetri, while the ceiling distance below is shown in metri.
        getString(R.string.ingombro_della_lampada) + " ${lamp.size} ${getString(R.string.centimetri)}"
    }

    /**
     * Unlike the saturation luminance, the raw luminance string is appended as it is, with no unit
     * and no special case for "0".
     */
    fun describeLuminance(locked: Boolean, lamp: LampType): String = if (locked) {
        getString(R.string.luminanza) + " ***"
    } else {
        getString(R.string.luminanza) + " ${lamp.luminance}"
    }

    fun describeCeilingDistance(locked: Boolean, lamp: LampType): String = if (locked) {
        getString(R.string.distanza_sul_soffitto) + " ***"
    } else {
        // ceilingDistance is appended as it is, followed by a space and the metri string.
        getString(R.string.distanza_sul_soffitto) + " ${lamp.ceilingDistance} ${getString(R.string.metri)}"
    }

    fun describeSpacingRatio(locked: Boolean, lamp: LampType): String = if (locked) {
        getString(R.string.rapporto_interdistanza_altezza) + " ***"
    } else {
        // Only "0" is routed through formatLabelWithUnit, which turns it into the trascurabile
        // text. Any other ratio is printed bare, because the formatLabelWithUnit path would append
        // candele_per_cm2, which does not belong after this ratio.
        if (lamp.spacingRatio == "0") {
            formatLabelWithUnit(R.string.rapporto_interdistanza_altezza, lamp.spacingRatio)
        } else {
            String.format("%s %s", getString(R.string.rapporto_interdistanza_altezza), lamp.spacingRatio)
        }
    }

    /**
     * This delegates fully to formatLabelWithUnit, so "0" becomes trascurabile, and a value such
     * as "1.5" is followed by the candele_per_cm2 unit.
     */
    fun describeSaturationLuminance(locked: Boolean, lamp: LampType): String = if (locked) {
        getString(R.string.luminanza_saturazione_0_2_10_4_cd) + " ***"
    } else {
        formatLabelWithUnit(R.string.luminanza_saturazione_0_2_10_4_cd, lamp.saturationLuminance)
    }

    /**
     * Only the exact string "0" is shown as trascurabile, with no unit. Any other string,
     * including "0.0", is shown with the value and the candele_per_cm2 unit, for example "label
     * 0.5 unit".
     */
    fun formatLabelWithUnit(@StringRes labelRes: Int, value: String): String =
            if (value == "0") {
                String.format("%s %s", getString(labelRes), getString(R.string.trascurabile))
            } else {
                String.format("%s %s %s", getString(labelRes), value, getString(R.string.candele_per_cm2))
            }

    fun describeOpticalPower(locked: Boolean, lamp: LampType): String = if (locked) {
        getString(R.string.potenza_ottica) + " ***"
    } else {
        // Optical power, efficiency and colour rendering come from string resources on the lamp
        // rather than from raw values.
        String.format("%s %s", getString(R.string.potenza_ottica), getString(lamp.opticalPowerRes))
    }

    /**
     * efficiencyRes is passed straight to getString, so it must be a valid string resource id.
     * Otherwise Resources.NotFoundException is thrown, both while the list is being built and
     * while the PDF is generated.
     */
    fun describeEfficiency(locked: Boolean, lamp: LampType): String = if (locked) {
        getString(R.string.efficienza_luminosa) + " ***"
    } else {
        String.format("%s %s", getString(R.string.efficienza_luminosa), getString(lamp.efficiencyRes))
    }

    /**
     * The label stays the same in both branches, so a masked row still shows which property is
     * hidden.
     */
    fun describeColorRendering(locked: Boolean, lamp: LampType): String = if (locked) {
        getString(R.string.indice_di_resa_del_colore) + " ***"
    } else {
        String.format("%s %s", getString(R.string.indice_di_resa_del_colore), getString(lamp.colorRenderingRes))
    }
}
