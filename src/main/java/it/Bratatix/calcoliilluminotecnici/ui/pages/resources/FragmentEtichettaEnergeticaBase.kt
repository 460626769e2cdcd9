/*
 * Base for screens that show an energy label image above a two-column table of energy classes and
 * luminous efficacy ranges, and that export the same content to PDF. Subclasses supply the image,
 * the PDF title and the list of classes. onCreateView binds the root ScrollView, the rows
 * container and the image view by hand into binding. onViewCreated sets the image and appends a
 * header row plus one row per class through addRow. onDestroyView clears binding, so addRow and
 * onViewCreated work only while the view exists.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.resources

import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.parcel.Guide as ConfiguratoreGuideBase
import app.parcel.ParcelableStringIntArrays as GuideIntro
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import lighting.EnergyClass
import common.ColumnWidths
import report.PreferencesBinding
import report.ReportBuilder
import report.RowStyle
import report.TextBlockBuilder

abstract class FragmentEtichettaEnergeticaBase : GeneralFragmentCalcolo() {

    /**
     * Holds the root ScrollView as first, the rows LinearLayout as second and the label ImageView
     * as third; it is null outside the span from onCreateView to onDestroyView, where the !!
     * accesses would throw.
     */
    private var binding: PreferencesBinding? = null

    @get:DrawableRes
    abstract val labelImageResId: Int

    @get:StringRes
    abstract val titleResId: Int

    /**
     * The classes are shown in this order both on screen and in the PDF table.
     */
    abstract fun getEnergyClasses(): List<EnergyClass>

    override fun getConfigurator(): ConfiguratoreGuideBase {
        val configuratore = ConfiguratoreGuideBase()
        configuratore.intro = GuideIntro().apply {
            ints = intArrayOf(R.string.guida_nuova_etichettatura_energetica)
        }
        return configuratore
    }

    override fun isPdfAvailable() = true

    override fun getPdfDocument(): PdfDocument {
        val builder = ReportBuilder(requireContext())
        builder.addStringResource(element.nameRes)
        builder.addCenteredText(titleResId, 0)
        builder.addImage(labelImageResId, 20)

        // Two columns of 40 and 60, with the same header texts as the on-screen header row, then
        // one line per class name and range.
        val tableBuilder = TextBlockBuilder(ColumnWidths(40, 60), true).apply {
            alignmentMode = RowStyle.ALL_CENTER
            addLines(getString(R.string.classe_energetica), getString(R.string.efficacia_luminosa_lm_w))
            getEnergyClasses().forEach { addLines(it.className, it.range) }
        }
        builder.addElement(tableBuilder.applyLayout(), 30)

        builder.addCoverPage()
        return builder.build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_nuova_etichetta_energetica, container, false)
        // Tracks which lookup failed. It starts at classi_layout and moves to label_imageview only
        // once the first view is found, so a layout with classi_layout but no label_imageview
        // produces an exception that names label_imageview.
        var missingId = R.id.classi_layout
        val classiLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.classi_layout)
        if (classiLayout != null) {
            missingId = R.id.label_imageview
            val labelImageview = ViewBindings.findChildViewById<ImageView>(view, R.id.label_imageview)
            if (labelImageview != null) {
                // The cast throws ClassCastException if the layout root is not a ScrollView.
                val root = view as ScrollView
                binding = PreferencesBinding(root, classiLayout, labelImageview)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!!.third as ImageView).setImageResource(labelImageResId)

        // Add header row
        addRow(getString(R.string.classe_energetica), getString(R.string.efficacia_luminosa_lm_w), true)
        // Appends one row per class after the header, in list order.
        getEnergyClasses().map { addRow(it.className, it.range, false) }

        // Padding is applied to the root ScrollView only after all rows have been added.
        val scrollView = binding!!.first as ScrollView
        applyRootPadding(scrollView)
    }

    fun addRow(str1: String, str2: String, isHeader: Boolean) {
        // Inflated with the container as parent but not attached, then added explicitly at the
        // end, so rows appear in the order addRow is called.
        val rowView = layoutInflater.inflate(R.layout.riga_classi_energetiche, binding!!.second as LinearLayout, false)
        // The !! lookups throw if the row layout lacks classe_textview or efficienza_textview.
        val textView1 = rowView.findViewById<TextView>(R.id.classe_textview)!!
        textView1.text = str1
        val textView2 = rowView.findViewById<TextView>(R.id.efficienza_textview)!!
        textView2.text = str2

        // Only the header row is bold and uses the accent color; class rows keep the layout's
        // styling.
        if (isHeader) {
            arrayOf(textView1, textView2).forEach {
                it.setTypeface(null, Typeface.BOLD)
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            }
        }

        (binding!!.second as LinearLayout).addView(rowView)
    }
}
