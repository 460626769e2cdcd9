/*
 * Builds a table of translation credits, one row per translator, sorted by the entries' natural
 * ordering. onCreateView binds the ScrollView root and its TableLayout, and the view is destroyed
 * with the binding cleared. onViewCreated inflates one row layout per entry and fills its language
 * and translator texts.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.various

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.settings2.TranslatorCredits
import flow.CustomRoomsLoader
import g5.ViewUtils
import it.Bratatix.calcoliilluminotecnici.R

class FragmentTraduzioni : GeneralFragment() {

    private var _binding: CustomRoomsLoader? = null
    /**
     * Valid only between onCreateView and onDestroyView; onViewCreated adds rows through it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_traduzioni, container, false)
        val tableLayout = ViewBindings.findChildViewById<TableLayout>(view, R.id.layout_traduzioni)
        if (tableLayout == null) {
            val resourceName = view.resources.getResourceName(R.id.layout_traduzioni)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val root = view as ScrollView
        _binding = CustomRoomsLoader(10, root, tableLayout)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // sorted() orders entries by their own compareTo; an empty list leaves the table with no
        // rows.
        val translators = TranslatorCredits(context).getTranslators().sorted()
        for (translator in translators) {
            // Not attached on inflation, because the row is added only after both texts are set.
            val rowView = layoutInflater.inflate(
                R.layout.riga_traduttori, binding.tableLayout, false
            )
            var id = R.id.linguaTextView
            val linguaTextView = ViewBindings.findChildViewById<TextView>(rowView, R.id.linguaTextView)
            if (linguaTextView != null) {
                id = R.id.traduttoreTextView
                val traduttoreTextView = ViewBindings.findChildViewById<TextView>(rowView, R.id.traduttoreTextView)
                if (traduttoreTextView != null) {
                    val tableRow = rowView as TableRow
                    linguaTextView.text = translator.language
                    traduttoreTextView.text = translator.translator

                    binding.tableLayout.addView(tableRow)
                    // Skips the throw below, which is reached only when a row lacks a text view;
                    // id then names the first one missing.
                    continue
                }
            }
            throw NullPointerException("Missing required view with ID: " + rowView.resources.getResourceName(id))
        }
        ViewUtils.applyInsets(binding.root, 13, true)
    }

}
