/*
 * Builds a table of the available translations by inflating the layout, then adding one row per
 * language from ExportHelper, in sorted order, showing its locale and translators.
 */
package it.Bratatix.calcoliilluminotecnici.ui.various

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import helpers.ExportHelper
import it.Bratatix.calcoliilluminotecnici.R

class FragmentTraduzioni : GeneralFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_traduzioni, container, false)
        val tableLayout = view.findViewById<TableLayout>(R.id.table)

        val context = requireContext()
        val languageHelper = ExportHelper(context)
        // The order follows the natural ordering of the translation entries; an empty list leaves
        // only the table defined in the layout.
        for (language in languageHelper.getTranslations().sorted()) {
            // Inflated against the table with attachToRoot false so it gets table layout params,
            // then added explicitly; it reuses the fragment_crediti_row layout.
            val row = inflater.inflate(R.layout.fragment_crediti_row, tableLayout, false) as TableRow
            row.findViewById<TextView>(R.id.locale_textview).text = language.locale
            row.findViewById<TextView>(R.id.translators_textview).text = language.translators
            tableLayout.addView(row)
        }

        return view
    }

}
