/*
 * Shows the lighting requirement zones of one area, chosen by the INDICE_AREA argument, as a list
 * with Em, UGR and Ra columns and as a PDF table of the same values. onViewCreated loads the areas
 * from LuminousTables and picks the one at that index. It copies that area's zones into the zone
 * list, which the adapter, the click handler and getPdfDocument all share, and it registers two
 * menu providers tied to the view lifecycle. When RETURN_RESULT is true, tapping a zone finishes
 * the activity with that zone's name as the result. The add button is shown only for the last area
 * and opens ActivityZone for the same index.
 */
package it.Bratatix.calcoliilluminotecnici.ui.resources

import E1.ZoneAdapter
import E1.ZoneMenuProvider
import G1.FormulaBinding
import G1.FormulaMenuProvider
import L1.ConversionItem
import L1.FragmentInfo
import L1.GuideContent
import O1.TextElement
import Q1.PdfBuilder
import Q1.PdfTable
import Q1.TableAlignment
import a.HtmlUtils
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragment
import N2.ColumnWidths
import x1.Area
import x1.Zone
import x1.LuminousTables
import java.util.ArrayList

/**
 * Fragment che contiene le zone di illuminazione interne
 */
class FragmentZoneIlluminazioneInterni : GeneralFragment() {

    companion object
    
    /**
     * binding is non-null only between onCreateView and onDestroyView, and every binding!! below
     * relies on being inside that window.
     */
    private var binding: FormulaBinding? = null
    /**
     * area and zone are lateinit and assigned in onViewCreated; getPdfDocument reads both, so it
     * must not run before the view exists.
     */
    private lateinit var area: Area
    private lateinit var zone: ArrayList<Zone>
    private var zoneAdapter: ZoneAdapter? = null
    /**
     * True when the area index is the last one in LuminousTables; it decides whether the add
     * button is shown.
     */
    private var isLastArea = false
    /**
     * The HTML labels are built once and reused for the on-screen header and the PDF heading row.
     */
    private val emLabel = HtmlUtils.fromHtml("E<sub><small><small>m</small></small></sub> (lx)")
    private val ugrLabel = HtmlUtils.fromHtml("UGR<sub><small><small>L</small></small></sub>")
    private val raLabel = HtmlUtils.fromHtml("R<sub><small><small>a</small></small></sub>")
    private val menuProvider7 = ZoneMenuProvider(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormulaBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        val luminousTables = LuminousTables.areas(requireContext())
        // requireArguments throws when the fragment has no arguments, and getInt returns 0 if the
        // key is missing; an index outside the table makes the list access below throw.
        val indiceArea = requireArguments().getInt("INDICE_AREA")
        // For example, with 5 areas only index 4 counts as the last area.
        isLastArea = indiceArea == luminousTables.size - 1
        area = luminousTables[indiceArea]
        
        val activity = activity
        // The title is set only when the host is an AppCompatActivity; any other host keeps its
        // own title.
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.title = area.title
        }
        
        // toCollection fills a new ArrayList, so this screen holds its own list of the area's
        // zones.
        zone = area.zone.toCollection(ArrayList())

        
        // Registering with viewLifecycleOwner and RESUMED shows the menu only while the view is
        // resumed and removes it when the view is destroyed, so a recreated view does not stack
        // duplicate menus.
        requireActivity().addMenuProvider(menuProvider7, viewLifecycleOwner, Lifecycle.State.RESUMED)
        
        val context = requireContext()
        // The formula menu carries the guide text, one conversion entry per column (Em, UGR, Ra)
        // and the info link string.
        val formulaDialogProvider =
            FormulaMenuProvider(context, FragmentInfo().apply {
                guide =
                    GuideContent().apply { textRes = intArrayOf(R.string.zone_illuminazione) }
                conversions = listOf(
                    ConversionItem().apply {
                        label = "Em"
                        textRes = intArrayOf(R.string.emedia)
                    },
                    ConversionItem().apply {
                        label = "UGR"
                        textRes = intArrayOf(R.string.ugr)
                    },
                    ConversionItem().apply {
                        label = "Ra"
                        textRes = intArrayOf(R.string.ra)
                    }
                )
            }, getString(R.string.zone_illuminazione_info_link))
        requireActivity().addMenuProvider(
            formulaDialogProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // il pulsante è visibile solo nell'ultima area
        binding!!.fab.bringToFront()
        binding!!.fab.setOnClickListener { addZone() }
        if (isLastArea) {
            binding!!.fab.show()
        } else {
            binding!!.fab.hide()
        }
        
        // imposta il titolo e lo sfondo dell'intestazione
        val headerView: LinearLayout = binding!!.header.view as LinearLayout
        headerView.setBackgroundResource(R.drawable.background_rect)
        headerView.elevation = 6f
        removeActionBarElevation()
        headerView.findViewById<TextView>(R.id.area_zone_text1).apply {
            setText(R.string.area_zone)
            setTypeface(null, Typeface.BOLD)
        }
        headerView.findViewById<TextView>(R.id.area_zone_text_col1).apply {
            text = emLabel
            setTypeface(null, Typeface.BOLD)
        }
        headerView.findViewById<TextView>(R.id.area_zone_text_col2).apply {
            text = ugrLabel
            setTypeface(null, Typeface.BOLD)
        }
        headerView.findViewById<TextView>(R.id.area_zone_text_col3).apply {
            text = raLabel
            setTypeface(null, Typeface.BOLD)
        }

        // The same zone list is passed both to the constructor and to items, so the adapter and
        // the click handler index the same instance.
        zoneAdapter = ZoneAdapter(requireContext(), R.layout.item_two, zone).apply { items = zone }
        binding!!.listView.adapter = zoneAdapter
        
        val okToReturnResult = requireArguments().getBoolean(
            "RETURN_RESULT"
        )
        // getBoolean returns false when RETURN_RESULT is absent, which leaves the list in
        // read-only mode.
        if (okToReturnResult) {
            // setta la lista come selezionabile
            binding!!.listView.onItemClickListener =
                AdapterView.OnItemClickListener { _: AdapterView<*>?,
                    _: View?,
                    position: Int,
                    _: Long ->
                    val selected = zone[position]
                    // The result uses the zone's name field, not its localized nameRes string.
                    onZoneSelected(selected.name)
                }
        } else {
            // In read-only mode a transparent selector keeps taps from showing any highlight.
            binding!!.listView.setSelector(android.R.color.transparent)
        }
    }

    override fun getPdfDocument(): PdfDocument {
        val builder = PdfBuilder(requireContext()).apply {
            addHeader(area.title)

            addTable(PdfTable(ColumnWidths(70, 10, 10, 10), true).apply {
                alignment = TableAlignment.FIRST_NORMAL_OTHER_CENTER
                addRow(
                    getString(R.string.area_zone),
                    emLabel,
                    ugrLabel,
                    raLabel
                )

                for (item in zone) {
                    val ctx = requireContext()
                    // A nameRes of 0 means the zone has no string resource, so the raw name is
                    // printed instead; the three values go through Zone.format.
                    addRow(
                        if (item.nameRes != 0) ctx.getString(item.nameRes) else item.name,
                        Zone.format(item.em),
                        Zone.format(item.ugr),
                        Zone.format(item.ra)
                    )
                }

            }.build(), 30)

            addFooter()
        }

        return builder.build()
    }

    override fun isPdfAvailable(): Boolean = true

    private fun addZone() {
        // The same INDICE_AREA is forwarded, so ActivityZone works on the area this screen shows.
        val i = Intent(requireContext(), ActivityZone::class.java)
        i.putExtra("INDICE_AREA", requireArguments().getInt("INDICE_AREA"))
        startActivity(i)
    }

    private fun onZoneSelected(name: String) {
        val activity = requireActivity()
        // The caller gets RESULT_OK with the zone name under EXTRA_SIMPLE_DATA, and finish returns
        // control to it.
        activity.setResult(
            Activity.RESULT_OK,
            Intent().apply { putExtra(Constants.Extras.EXTRA_SIMPLE_DATA, name) })
        activity.finish()
    }
}
