/*
 * Lists the connection schemes named in the fragment arguments and exports each one as a titled
 * image in a PDF. onViewCreated turns the "SCHEME_NAMES" strings into Scheme constants, stores
 * them in schemes and passes them to the adapter along with the "HIDE_RESULTS" flag.
 * getPdfDocument later walks the same list. A menu provider is also registered against the view
 * lifecycle, so the menu is present only while the view is resumed.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import app.lighting.SchemiLampadeAdapter as SchemeAdapter
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import helpers.DialogUtils
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragment
import lighting.Scheme
import app.menu2.ActionMenuProvider
import app.pdf.layout.PdfImageElement
import report.ReportBuilder
import style.Padding

class FragmentSchemiLampade : GeneralFragment() {

    companion object

    /**
     * Set only in onViewCreated, so getPdfDocument relies on the view having been created with
     * valid arguments first.
     */
    private lateinit var schemes: ArrayList<Scheme>

    private lateinit var listView: ListView
    private val schemesMenuProvider = ActionMenuProvider(2)

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(R.string.schema_collegamento)

        // Each scheme adds a centered title, then its drawable scaled to 0.4 with padding, in the
        // order the argument list gave.
        for (scheme in schemes) {
            builder.addCenteredText(scheme.titleResId, 30)
            builder.addElement(
                PdfImageElement(
                    ContextCompat.getDrawable(requireContext(), scheme.drawableResId),
                    null,
                    null
                ).apply {
                    scale = 0.4
                    padding = Padding(25, 25, 3)
                },
                0
            )
        }
        builder.addCoverPage()
        return builder.build()
    }

    fun shouldShowAd(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ListView(requireContext()).apply {
        // With clipToPadding off, the list can scroll under the padding that the insets helper
        // applies.
        DialogUtils.applyWindowInsets(this)
        clipToPadding = false
        listView = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Menu
        requireActivity().addMenuProvider(
            schemesMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // If the argument list is missing, the method returns here and leaves schemes unset with
        // no adapter attached. Scheme.valueOf throws IllegalArgumentException for any name that
        // matches no constant.
        schemes = (requireArguments().getStringArrayList("SCHEME_NAMES") ?: return)
            .map { Scheme.valueOf(it) }
            .let {
                ArrayList(it)
            }
        val hideResults = requireArguments().getBoolean("HIDE_RESULTS")
        // When results are hidden, billing is opened and the adapter gets the same flag.
        if (hideResults)
            openBilling()

        listView.adapter = SchemeAdapter(requireContext(), schemes, hideResults)
        extensions.DialogUtils.setupListView(listView)
    }
}
