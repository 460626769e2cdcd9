/*
 * Shows a list of lamp schemes picked through the fragment arguments and can export the same
 * schemes as a PDF. onViewCreated reads the "SCHEME_NAMES" argument, maps each name to a Scheme
 * constant, stores the result in schemi and hands it to SchemesAdapter, together with the
 * "HIDE_RESULTS" flag. getPdfDocument walks the same schemi list. It therefore needs onViewCreated
 * to have run with that argument present, because schemi is lateinit and otherwise stays unset.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import C1.FormulaMenuProvider
import E1.SchemesAdapter
import O1.ImageElement
import P1.PageMargins
import Q1.PdfBuilder
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragment
import r3.ResourceStrings
import x1.Scheme

class FragmentSchemiLampade : GeneralFragment() {

    /**
     * Assigned only in onViewCreated, and only when the arguments carry SCHEME_NAMES; both the
     * list adapter and getPdfDocument read it.
     */
    private lateinit var schemi: ArrayList<Scheme>
    private lateinit var listView: ListView
    private val menuProvider = FormulaMenuProvider(2)

    override fun getPdfDocument(): PdfDocument {
        return PdfBuilder(requireContext()).apply {
            PdfBuilder.setTitle(this, 2131887165)

            // The page order follows the order of SCHEME_NAMES; each scheme yields its name text
            // followed by its drawing at 0.4 scale.
            for (scheme in schemi) {
                addText(scheme.nameResId, 30)
                val d = ContextCompat.getDrawable(requireContext(), scheme.schemeResId)
                val image = ImageElement(d, null, null)
                image.scale = 0.4
                image.margins = PageMargins(25, 25, 3)
                addElement(image, 0)
            }

            PdfBuilder.applyDefaults(this)
        }.build()
    }

    override fun needsLoadingDialog() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ListView(requireContext()).apply {
        ResourceStrings.setupListView(this)
        // Kept so onViewCreated can attach the adapter once the arguments have been read.
        listView = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the menu is shown only while the view is RESUMED and is
        // dropped with the view.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        val args = requireArguments()
        // Without the list the method stops here, leaving the ListView with no adapter and schemi
        // unset.
        val schemeNames = args.getStringArrayList("SCHEME_NAMES")
            ?: return
        // Scheme.valueOf throws IllegalArgumentException for any name that is not a Scheme
        // constant, so the argument must hold exact constant names.
        val schemes = schemeNames.map { Scheme.valueOf(it) }
        this.schemi = ArrayList(schemes)

        // getBoolean yields false when the key is absent; the same flag also goes to the adapter
        // so rows match the hidden state.
        val hideResult = args.getBoolean("HIDE_RESULTS")
        if (hideResult) {
            hideResults()
        }

        listView.adapter = SchemesAdapter(requireContext(), this.schemi, hideResult)
    }
}
