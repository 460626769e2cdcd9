/*
 * Lists the interior lighting requirements of one room category, chosen by the "INDICE_AREA"
 * argument. The last category can gain new zones through a create dialog, and the list can be
 * exported as a PDF table. onCreateView checks that the layout holds the add button, the list and
 * a header with four text views, and wraps them into binding. onViewCreated then reads binding
 * back to wire up the header, adapter and button, and onDestroyView clears it. zone is a copy of
 * the category's luminaires that the adapter, onZoneSaved and getPdfDocument all share, so a saved
 * zone appears in both the list and the report.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import app.lighting.ZoneAdapter
import app.lighting.ZoneMenuProvider
import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragment
import lighting.CustomLux
import lighting.LightingCalculations
import lighting.RoomCategory
import app.ui.handlers.SelectionClickListener
import app.settings2.GuideMenuProvider
import app.pdf.layout.PdfTextElement
import report.PreferencesBinding
import report.ReportBuilder
import report.RowStyle
import report.TextBlockBuilder
import common.ColumnWidths
import text.AppUtils
import views.ViewUtils

class FragmentZoneIlluminazioneInterni : GeneralFragment() {

    companion object {}

    override fun isPdfAvailable(): Boolean = true

    // Read by the zone menu and the dialog listeners (ZoneMenuProvider, ConfirmActionListener,
    // SelectionClickListener, ZoneSaveListener).
    var binding: PreferencesBinding? = null
    private lateinit var area: RoomCategory
    lateinit var zone: MutableList<CustomLux>
    /**
     * True only when the chosen index is the final entry of getRoomTypes; it decides whether the
     * add button is shown.
     */
    var isLastArea: Boolean = false
    var zoneAdapter: ZoneAdapter? = null

    /**
     * These HTML headers with subscripts are used both in the on-screen header row and in the
     * first line of the PDF table.
     */
    val headerLux: Spanned = AppUtils.fromHtml("E<sub><small><small>m</small></small></sub> (lx)")
    val headerUgr: Spanned = AppUtils.fromHtml("UGR<sub><small><small>L</small></small></sub>")
    val headerRa: Spanned = AppUtils.fromHtml("R<sub><small><small>a</small></small></sub>")
    /**
     * The provider is created along with the fragment, but it is registered only in onViewCreated,
     * bound to the view lifecycle.
     */
    private val zoneMenuProvider = ZoneMenuProvider(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_zone_illuminazione_interni, container, false)
        // missingId always holds the ID of the view about to be looked up, so the exception names
        // the first one not found. For example, if the button is found but the list is not, it
        // holds R.id.listview.
        var missingId = R.id.fab_aggiungi
        val fabAggiungi = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fab_aggiungi)
        if (fabAggiungi != null) {
            missingId = R.id.listview
            val listview = ViewBindings.findChildViewById<ListView>(view, R.id.listview)
            if (listview != null) {
                missingId = R.id.riga_intestazione_zona_include
                val header = ViewBindings.findChildViewById<View>(view, R.id.riga_intestazione_zona_include)
                if (header != null) {
                    var missingHeaderId = R.id.descrizione_textview
                    if (ViewBindings.findChildViewById<TextView>(header, R.id.descrizione_textview) != null) {
                        missingHeaderId = R.id.lux_textview
                        if (ViewBindings.findChildViewById<TextView>(header, R.id.lux_textview) != null) {
                            missingHeaderId = R.id.ra_textview
                            if (ViewBindings.findChildViewById<TextView>(header, R.id.ra_textview) != null) {
                                // The header is cast before the UGR check, so a header that is not
                                // a LinearLayout throws ClassCastException here rather than the
                                // missing-view exception.
                                val headerLayout = header as LinearLayout
                                if (ViewBindings.findChildViewById<TextView>(header, R.id.ugr_textview) != null) {
                                    val root = view as CoordinatorLayout
                                    // The positions matter: first is the add button, second is the
                                    // list, and third is a ColumnWidths wrapping the header.
                                    // onViewCreated casts each one back by position.
                                    binding = PreferencesBinding(root, fabAggiungi, listview, ColumnWidths(headerLayout))
                                    return root
                                }
                                // The UGR view is checked last and only after the cast, so its ID
                                // is recorded only once that lookup has failed.
                                missingHeaderId = R.id.ugr_textview
                            }
                        }
                    }
                    val resourceName = header.resources.getResourceName(missingHeaderId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val areeList = LightingCalculations.getRoomTypes(requireContext())
        val indiceArea = requireArguments().getInt("INDICE_AREA")
        // With five categories, index 4 sets isLastArea to true. An index outside the list throws
        // on the next line.
        isLastArea = indiceArea == areeList.size - 1
        area = areeList[indiceArea]
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(area.stringId)

        // A mutable copy, so zones added through the dialog change this page's list without
        // touching area.luminaires. The custom area holds null when its database can't be read.
        zone = area.luminaires?.toMutableList() ?: mutableListOf()

        // With RESUMED, the zone menu shows only while the page is resumed, and it is removed when
        // the view is destroyed.
        requireActivity().addMenuProvider(zoneMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        val context = requireContext()
        val configurator = Guide()
        configurator.intro = ParcelableStringIntArrays().apply {
            ints = intArrayOf(R.string.guida_requisiti_illuminazione_interni)
        }
        // The labels Em, UGR and Ra match the three value columns of the header and the PDF table.
        configurator.items = listOf(
            ParcelableItem().apply {
                label = "Em"
                ids = intArrayOf(R.string.guida_illuminamento_medio)
            },
            ParcelableItem().apply {
                label = "UGR"
                ids = intArrayOf(R.string.guida_ugr)
            },
            ParcelableItem().apply {
                label = "Ra"
                ids = intArrayOf(R.string.guida_ra)
            },
        )
        val guideMenuProvider = GuideMenuProvider(context, configurator, getString(R.string.guida))
        requireActivity().addMenuProvider(guideMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // A create dialog that the system restored, as after a rotation, saves into this list too.
        (childFragmentManager.findFragmentByTag("createModificaZonaInterniDialog") as? DialogCreaModificaZonaInterni)
            ?.positiveListener = ::onZoneSaved
        (binding!!.first as FloatingActionButton).run {
            bringToFront()
            setOnClickListener(::onCreateZoneClick)
            // Only the last category, read from the same list, offers the add button; every other
            // category is read-only here.
            if (isLastArea)
                show()
            else
                hide()
        }
        // third wraps the header LinearLayout found in onCreateView, so this is the same view as
        // riga_intestazione_zona_include.
        val intestazione = (binding!!.third as ColumnWidths).value as LinearLayout
        intestazione.run {
            setBackgroundResource(R.drawable.riga_intestazione_tabella)
            elevation = 6f
        }
        removeActionBarElevation()
        intestazione.findViewById<TextView>(R.id.descrizione_textview)!!.run {
            setText(R.string.tipo_interno_uso_attivita)
            setTypeface(null, Typeface.BOLD)
        }
        intestazione.findViewById<TextView>(R.id.lux_textview)!!.run {
            text = headerLux
            setTypeface(null, Typeface.BOLD)
        }
        intestazione.findViewById<TextView>(R.id.ugr_textview)!!.run {
            text = headerUgr
            setTypeface(null, Typeface.BOLD)
        }
        intestazione.findViewById<TextView>(R.id.ra_textview)!!.run {
            text = headerRa
            setTypeface(null, Typeface.BOLD)
        }
        val adapter = ZoneAdapter(
            requireContext(),
            R.layout.riga_zone_illuminazione_interni, isTwoPane,
            zone,
        )
        // The adapter is given the same list object as zone, so after onZoneSaved appends to it,
        // notifyDataSetChanged is enough to show the new row.
        adapter.zones = zone
        zoneAdapter = adapter

        (binding!!.second as ListView).adapter = zoneAdapter
        // When the caller asks for a result, tapping a row goes through SelectionClickListener.
        // Otherwise rows are not clickable and show no highlight.
        if (requireArguments().getBoolean("RETURN_RESULT")) {
            (binding!!.second as ListView).onItemClickListener = SelectionClickListener(this, 1)
        } else {
            (binding!!.second as ListView).setSelector(android.R.color.transparent)
        }
        val insetSides = if (isTwoPane) 4 else 5
        // This looks up the header include again by ID. It is the same view that binding.third
        // wraps.
        val rigaIntestazione = requireView().findViewById<View>(R.id.riga_intestazione_zona_include)!!
        ViewUtils.applyInsets(rigaIntestazione, insetSides, true)
        ViewUtils.applyInsets(binding!!.second as ListView, 8, false)
        ViewUtils.applyInsets(binding!!.first as FloatingActionButton, 6, false)
    }

    /**
     * The tag must match the one looked up in onViewCreated, so that a dialog the system restored
     * after recreation is given onZoneSaved again.
     */
    private fun onCreateZoneClick(view: View?) {
        DialogCreaModificaZonaInterni.Builder()
            .setTitle(R.string.aggiungi_zona)
            .setPositiveButtonListener(::onZoneSaved)
            .build()
            .show(childFragmentManager, "createModificaZonaInterniDialog")
    }

    /**
     * The dialog argument is unused. New zones are appended, so they appear after the category's
     * existing zones, both on screen and in the PDF.
     */
    private fun onZoneSaved(dialog: DialogInterface, nuovaZona: CustomLux) {
        zone.add(nuovaZona)
        zoneAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding means any later access through binding!!, such as from the menu or
        // dialog listeners, throws once the view is gone.
        binding = null
    }

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext()).apply {
            addStringResource(area.stringId)
            // The description column takes 70 of the weight, and lux, UGR and Ra take 10 each.
            val weights = intArrayOf(70, 10, 10, 10)
            val tableDocument = TextBlockBuilder(ColumnWidths(weights), true).apply {
                alignmentMode = RowStyle.FIRST_NORMAL_OTHER_CENTER
                addLines(
                    getString(R.string.tipo_interno_uso_attivita),
                    headerLux,
                    headerUgr,
                    headerRa,
                )
                for (zona in zone) {
                    val context = requireContext()
                    // A listIndex of 0 marks a zone that carries its own name. Any other value is
                    // used as a string resource ID for the zone's description.
                    section.addRow(
                        PdfTextElement(if (zona.listIndex == 0) zona.name else context.getString(zona.listIndex)),
                        PdfTextElement(CustomLux.formatOrDash(zona.lux)),
                        PdfTextElement(CustomLux.formatOrDash(zona.ugr)),
                        PdfTextElement(CustomLux.formatOrDash(zona.ra)),
                    )
                }
            }.applyLayout()
            addElement(tableDocument, 30)
            addCoverPage()
        }
        return builder.build()
    }
}
