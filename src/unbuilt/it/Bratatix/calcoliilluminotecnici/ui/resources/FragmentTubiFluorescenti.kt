/*
 * Lists fluorescent tubes on screen and exports the same content as a PDF. There are two table
 * sections, standard and special tubes, followed by two image entries. In the list, a locked
 * element marks every tube from the fourth of each group onward as locked, and the image entries
 * take the lock flag directly; onViewCreated then opens billing. The PDF path runs the two private
 * helpers on a single builder in a fixed order. getDataProvider describes the four table columns
 * in the same order as the table header.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import adapters.TubeHeader
import adapters.TubeImageItem
import adapters.TubeItem
import adapters.TubesAdapter

import guide.ConversionItem
import guide.DataProvider
import guide.GuideContent

import pdfelements.ImageElement
import pdfelements.SpaceElement
import pdfelements.SpacerElement

import pdfstyle.PageMargins

import pdf.PdfBuilder
import pdf.PdfTableBuilder
import pdf.TableAlignment

import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo

import lamps.LuminousTables
import lamps.SpecialTube
import lamps.StandardTube

import columns.ColumnWidths

class FragmentTubiFluorescenti : GeneralFragmentCalcolo() {

    companion object

    /**
     * Appends a heading, a 15-unit space and a four-column table to the given builder, then
     * returns that builder. The table's first row holds the column labels and each later row is
     * one tube. getPdfDocument ignores the return value and relies on the builder being changed in
     * place.
     */
    private fun addTableSection(builder: PdfBuilder,
                                @StringRes
                                titleId: Int,
                                tables: Array<out LuminousTables>,
                                marginVerticalDp: Int) = builder.apply {
        addHeading(titleId, marginVerticalDp)
        addElement(SpaceElement(15, 0), 0)
        addElement(PdfTableBuilder(ColumnWidths(25, 25, 25, 25), true).apply {
            headerPadding = PageMargins(4, 4, 8, 8)
            cellPadding = PageMargins(4, 4, 4, 4)
            alignment = TableAlignment.ALL_CENTER
            addRow(getString(R.string.marca),
                    "Ø",
                    getString(R.string.attacco),
                    getString(R.string.lampada_modello))
            // Each row holds brand, diameter, socket and power. The last cell joins the power, a
            // space and the watt string, so a power of 36 gives "36", a space, then that string.
            tables.forEach {
                addRow(it.getBrand(),
                        it.getDiameter(requireContext()),
                        it.getSocket(requireContext()),
                        String.format("%s %s",
                                it.getPower(),
                                requireContext().getString(R.string.watt)))
            }
        }.build(), 0)
    }

    /**
     * Follows the same pattern as addTableSection but adds an image instead of a table, scaled to
     * 0.25 and tinted black. The last parameter is passed to addHeading as its second argument.
     */
    private fun addLampRow(b: PdfBuilder,
                           @StringRes
                           titleId: Int,
                           @DrawableRes
                           drawableResId: Int,
                           bottomSpacingDp: Int
    ) = b.apply {
        addHeading(titleId, bottomSpacingDp)
        addElement(SpaceElement(15, 0), 0)
        addElement(ImageElement(
                ContextCompat.getDrawable(requireContext(), drawableResId), null, null).apply {
            scale = 0.25
            tintColor = Color.BLACK
        }, 0)
    }

    override fun getPdfDocument(): PdfDocument = PdfBuilder(requireContext()).apply {
        addTitle(element.title)
        // The two tube sections pass 10 and 0 to addHeading, and the two lamp rows pass 0 and 70.
        // A spacer follows each tube section.
        addTableSection(this, R.string.marche_ec_llc_os, StandardTube.all, 10)
        addElement(SpacerElement(), 0)
        addTableSection(this, R.string.marche_ge_lumilux_sivi_djarum, SpecialTube.all, 0)
        addElement(SpacerElement(), 0)
        addLampRow(this, R.string.catalina_sottile, R.drawable.catalina_sottile, 0)
        addLampRow(this, R.string.catalina_doppia_doppio_attacco, R.drawable.catalina_doppia_doppio_attacco, 70)
        finish()
    }.build()

    override fun needsLoadingDialog() = true

    override fun getDataProvider() = DataProvider().apply {
        guide = GuideContent().apply {
            paragraphs = intArrayOf(R.string.guida_tubi_fluorescenti)
        }
        // The four entries follow the table column order. The diameter entry sets titleText to the
        // literal Ø, matching that column's header, instead of using a string id.
        items = listOf(
                ConversionItem(R.string.marca, intArrayOf(R.string.unita_di_misura_lunghezza_tubi)),
                ConversionItem().apply {
                    titleText = "Ø"
                    descriptions = intArrayOf(R.string.unita_di_misura_diametro)
                },
                ConversionItem(R.string.attacco, intArrayOf(R.string.unita_di_misura_temperatura_del_colore)),
                ConversionItem(R.string.lampada_modello, intArrayOf(R.string.unita_di_misura_distanza)))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View = ListView(requireContext()).apply {
        setSelector(android.R.color.transparent)
        divider = null
        dividerHeight = 0
        adapter = TubesAdapter(
                context,
                mutableListOf<Any>().apply {
                    add(TubeHeader(R.string.marche_ec_llc_os))
                    // When the element is locked, indexes 0 to 2 of each group stay open and index
                    // 3 onward is locked. For a group of five, indexes 3 and 4 are locked. When
                    // the element is not locked, no tube is locked.
                    StandardTube.all.forEachIndexed { index, tube ->
                        val locked = isElementLocked() && (index >= 3)
                        add(TubeItem(tube, locked))
                    }

                    add(TubeHeader(R.string.marche_ge_lumilux_sivi_djarum))
                    SpecialTube.all.forEachIndexed { index, tube ->
                        val locked = isElementLocked() && (index >= 3)
                        add(TubeItem(tube, locked))
                    }

                    // Both image items take the lock flag as it is, so none of them stays open
                    // while the element is locked.
                    add(TubeImageItem(R.string.catalina_sottile, R.drawable.catalina_sottile, isElementLocked()))
                    add(TubeImageItem(R.string.catalina_doppia_doppio_attacco, R.drawable.catalina_doppia_doppio_attacco, isElementLocked()))
                }
        )

    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        removeActionBarElevation()

        // A locked element starts billing right after the view is set up. The list has already
        // been built by then, with its locked items marked.
        if (isElementLocked()) {
            startBillingActivity()
        }
    }
}
