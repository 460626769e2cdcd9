/*
 * Builds a reference screen of two UGR tables and builds the same rows again for a PDF export. The
 * first table pairs the keys of UgrIndices.indices(8) with their label strings under a "UGR /
 * numero" heading. The second pairs the names of UgrIndices.indices(5) with their descriptions
 * under a "UGR / area_zone" heading. getPdfDocument and onCreateView each build these rows
 * separately, so a change to one must be repeated in the other for the PDF and the list to stay
 * alike. getDataProvider attaches the R.string.ugr guide text to the returned FragmentInfo.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import E1.ItemAdapter
import E1.ListItem
import L1.FragmentInfo
import L1.GuideContent
import Q1.PdfBuilder
import Q1.PdfTable
import Q1.TableAlignment
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import e.StringFormat
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import l1.UgrIndices
import N2.ColumnWidths

class FragmentUgr : GeneralFragmentCalcolo() {

    override fun getPdfDocument(): PdfDocument {
        val builder = PdfBuilder(requireContext()).apply {
            addHeader(element.title)

            // Each table uses a 20/80 column split, with the heading row added first and then one
            // row per index that indices(8) returns.
            addTable(PdfTable(ColumnWidths(20, 80), true).apply {
                alignment = TableAlignment.LAST_NORMAL_OTHER_CENTER
                addRow("UGR", getString(R.string.numero));
                for (i in UgrIndices.indices(8)) {
                    // The key and its label come from the same index, so keyOf and labelResOf must
                    // both accept every value indices(8) yields.
                    addRow(StringFormat.keyOf(i).toString(), getString(
                        StringFormat.labelResOf(i)
                    ))
                }
            }.build(), 30)

            addTable(PdfTable(ColumnWidths(20, 80), true).apply {
                alignment = TableAlignment.LAST_NORMAL_OTHER_CENTER
                addRow("UGR", getString(R.string.area_zone))
                for (i in UgrIndices.indices(5)) {
                    // The second table uses nameOf and descriptionResOf instead of keyOf and
                    // labelResOf, over indices(5).
                    addRow(StringFormat.nameOf(i).toString(), getString(
                        StringFormat.descriptionResOf(i)
                    ))
                }
            }.build(), 50)

            addFooter()
        }

        // build() runs after the apply block, so the header, both tables and the footer have
        // already been added in that order.
        return builder.build()
    }

    override fun isPdfAvailable(): Boolean = true

    override fun getDataProvider() = FragmentInfo().apply {
        guide = GuideContent().apply { textRes = intArrayOf(R.string.ugr) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        removeActionBarElevation()
        val listView = ListView(requireContext()).apply {
            // Dividers and the selector are cleared so the rows read as a static table, with no
            // separators or press highlight.
            divider = null
            dividerHeight = 0
            setSelector(android.R.color.transparent)
            // The adapter receives 0 as its layout argument and 3 as its last argument, and the
            // item list built in the block below.
            adapter = ItemAdapter(
                context,
                0,
                listOf<ListItem>().run {
                    // toMutableList copies the empty listOf so items can be appended; the block
                    // returns items as the adapter data.
                    val items: MutableList<ListItem> = toMutableList()
                    // The true flag marks a heading item, and the value rows use false, in the
                    // same order as the PDF's first table.
                    items.add(ListItem("UGR", R.string.numero, true))

                    val indices = UgrIndices.indices(8)
                    val ugr = indices.map { i ->
                        ListItem(
                            StringFormat.keyOf(i).toString(),
                            StringFormat.labelResOf(i),
                            false
                        )
                    }.toList()
                    items.addAll(ugr)
                    // A second heading item separates the indices(5) rows from the indices(8)
                    // rows, matching the second PDF table.
                    items.add(ListItem("UGR", R.string.area_zone, true))

                    val indices2 = UgrIndices.indices(5)
                    val ugr2 = indices2.map { i ->
                        ListItem(
                            StringFormat.nameOf(i).toString(),
                            StringFormat.descriptionResOf(i),
                            false
                        )
                    }.toList()

                    items.addAll(ugr2)

                    items
                },
                3
            )
        }
        return listView
    }
    
    override fun onResume() {
        super.onResume()
        // Offers an interstitial ad each time this screen resumes, not only the first time.
        popBackStack()
    }

}
