/*
 * Shows a form that collects the data of a light source and its distance from the eye, then
 * classifies the photobiological risk as low, medium or high and shows the matching description.
 * onCreateView builds the binding by hand from the inflated layout, and onViewCreated fills the
 * spinners and wires the listeners. calcola validates each field in turn, copies it into one
 * shared SourceEvaluation and asks it to classify. updateAngle keeps the beam angle field in step
 * with the source type and envelope spinners. getPdfDocument turns the same views and the last
 * result into a report; isPdfAvailable runs calcola first, so a report is produced only after a
 * successful calculation.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView
import androidx.datastore.preferences.protobuf.sPe.QVldI
import androidx.viewbinding.ViewBindings
import ui.ResultAnimator
import utils.AppUtils
import ui.holders.RischioFotobiologicoBinding
import extensions.DialogUtils
import app.reflect.NumberFormatter
import app.parcel.Guide
import app.parcel.ParcelableItem
import app.parcel.ParcelableStringIntArrays
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException
import lighting.SourceEvaluation
import app.pdf.layout.PdfTableLayout
import report.ReportBuilder
import app.pdf.columns.ColumnWidths
import views.ViewUtils

class FragmentRischioFotobiologico : GeneralFragmentCalcolo() {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! use outside that
     * window throws a NullPointerException.
     */
    var binding: RischioFotobiologicoBinding? = null
    /**
     * Set in onViewCreated, so calling calcola before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var animationRisultati: ResultAnimator
    /**
     * One instance per fragment, written by both calcola and updateAngle, so its fields keep the
     * values of the last run.
     */
    private val sourceEvaluation =
        SourceEvaluation()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_rischio_fotobiologico, container, false)

        // cerca una view obbligatoria del layout
        fun <T : View> findRequiredView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val angoloEdittext = findRequiredView<EditText>(R.id.angolo_edittext)
        val angoloTextview = findRequiredView<TextView>(R.id.angolo_textview)
        val calcolaButton = findRequiredView<Button>(R.id.calcola_button)
        val diametroEdittext = findRequiredView<EditText>(R.id.diametro_edittext)
        val diametroTextview = findRequiredView<TextView>(R.id.diametro_textview)
        val distanzaEdittext = findRequiredView<EditText>(R.id.distanza_edittext)
        val distanzaTextview = findRequiredView<TextView>(R.id.distanza_textview)
        val flussoLuminosoEdittext = findRequiredView<EditText>(R.id.flusso_luminoso_edittext)
        val flussoLuminosoTextview = findRequiredView<TextView>(R.id.flusso_luminoso_textview)
        val involucroSpinner = findRequiredView<Spinner>(R.id.involucro_spinner)
        val involucroTextview = findRequiredView<TextView>(R.id.involucro_textview)
        val larghezzaTuboEdittext = findRequiredView<EditText>(R.id.larghezza_tubo_edittext)
        val larghezzaTuboTablerow = findRequiredView<TableRow>(R.id.larghezza_tubo_tablerow)
        val larghezzaTuboTextview = findRequiredView<TextView>(R.id.larghezza_tubo_textview)
        val risultatoTextview = findRequiredView<TextView>(R.id.risultato_textview)
        // The layout root must itself be a ScrollView, otherwise this cast throws
        // ClassCastException.
        val scrollview = view as ScrollView
        val temperaturaColoreTextview = findRequiredView<TextView>(R.id.temperatura_colore_textview)
        val temperaturaEditext = findRequiredView<EditText>(R.id.temperatura_editext)
        val tipoSorgenteSpinner = findRequiredView<Spinner>(R.id.tipo_sorgente_spinner)
        val tipoSorgenteTetxview = findRequiredView<TextView>(R.id.tipo_sorgente_tetxview)
        val umisuraAngoloTextview = findRequiredView<TextView>(R.id.umisura_angolo_textview)
        val umisuraDiametroSpinner = findRequiredView<Spinner>(R.id.umisura_diametro_spinner)
        val umisuraDistanzaSpinner = findRequiredView<Spinner>(R.id.umisura_distanza_spinner)
        val umisuraFlussoLuminosoTextview = findRequiredView<TextView>(R.id.umisura_flusso_luminoso_textview)
        val umisuraLargezzaTuboSpinner = findRequiredView<Spinner>(R.id.umisura_largezza_tubo_spinner)
        val umisuraTemperaturaColoreTextview = findRequiredView<TextView>(R.id.umisura_temperatura_colore_textview)

        // The same ScrollView is passed twice: once as the root returned below and once as the
        // view that showResults scrolls.
        binding = RischioFotobiologicoBinding(
            scrollview, angoloEdittext, angoloTextview, calcolaButton, diametroEdittext,
            diametroTextview, distanzaEdittext, distanzaTextview, flussoLuminosoEdittext, flussoLuminosoTextview,
            involucroSpinner, involucroTextview, larghezzaTuboEdittext, larghezzaTuboTablerow, larghezzaTuboTextview,
            risultatoTextview, scrollview, temperaturaColoreTextview, temperaturaEditext, tipoSorgenteSpinner,
            tipoSorgenteTetxview, umisuraAngoloTextview, umisuraDiametroSpinner, umisuraDistanzaSpinner,
            umisuraFlussoLuminosoTextview, umisuraLargezzaTuboSpinner, umisuraTemperaturaColoreTextview
        )
        return this.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.risultatoTextview)
        // The result stays hidden until a calculation succeeds.
        animationRisultati.makeInvisible()

        AppUtils.setupEditTexts(
            this,
            binding!!.flussoLuminosoEdittext,
            binding!!.diametroEdittext,
            binding!!.larghezzaTuboEdittext,
            binding!!.angoloEdittext,
            binding!!.temperaturaEditext,
            binding!!.distanzaEdittext
        )
        binding!!.temperaturaColoreTextview.text = DialogUtils.getLabel(requireContext(), R.string.temperatura_colore)
        ViewUtils.fillSpinner(
            binding!!.umisuraDiametroSpinner, R.string.unit_centimeter, R.string.unit_inch
        )
        ViewUtils.fillSpinner(
            binding!!.umisuraLargezzaTuboSpinner, R.string.unit_centimeter, R.string.unit_inch
        )
        ViewUtils.fillSpinner(
            binding!!.umisuraDistanzaSpinner, R.string.unit_meter, R.string.unit_foot
        )

        ViewUtils.fillSpinner(
            binding!!.tipoSorgenteSpinner,
            R.string.tipo_sorgente_faretto,
            R.string.tipo_sorgente_bulbo,
            R.string.tipo_sorgente_tubo
        )
        ViewUtils.fillSpinner(
            binding!!.involucroSpinner, R.string.involucro_trasparente, R.string.involucro_opaco
        )
        // Position 1 is the opaque envelope, following the order given to fillSpinner just above;
        // it becomes the default before any listener is attached.
        binding!!.involucroSpinner.setSelection(1)
        ViewUtils.setOnItemSelected(
            binding!!.tipoSorgenteSpinner
        ) { position ->
            // la larghezza serve solo per le sorgenti a tubo
            binding!!.larghezzaTuboTablerow.visibility = if (position == 2) View.VISIBLE else View.GONE
            // Every change of either spinner overwrites whatever angle the user typed with the
            // default for the new combination.
            updateAngle()
        }
        ViewUtils.setOnItemSelected(
            binding!!.involucroSpinner
        ) { updateAngle() }
        binding!!.calcolaButton.setOnClickListener { calcola() }

        applyRootPadding(binding!!.root)

        // Sets the distance unit spinner to the default length unit chosen by the base class.
        setDefaultLengthUnit(binding!!.umisuraDistanzaSpinner)
    }

    // restituisce true al termine del calcolo, false altrimenti
    fun calcola(): Boolean {
        // Each field is checked in order and the first invalid one throws, so only one error is
        // reported per run. Values that passed before the failure are already stored in
        // sourceEvaluation.
        AppUtils.hideKeyboard(this)
        resetState()
        try {
            val luminousFlux = ViewUtils.readDouble(
                binding!!.flussoLuminosoEdittext
            )
            // sor is the same shared object, not a copy, so assignments here are seen by
            // updateAngle and later runs.
            val sor = sourceEvaluation
            // Checked before assignment so that a non-positive flux is never stored.
            if (luminousFlux <= 0) {
                throw ParametroNonValidoException(
                    luminousFlux, R.string.flusso_luminoso
                )
            }
            sor.luminousFlux = luminousFlux
            sor.sourceType = binding!!.tipoSorgenteSpinner.selectedItemPosition
            sor.useLuminance = binding!!.involucroSpinner.selectedItemPosition

            // The diameter is kept in centimeters: position 0 is read as is, and position 1
            // (inches) is multiplied by 2.54, so 4 in becomes 10.16 cm.
            var diam = when (binding!!.umisuraDiametroSpinner.selectedItemPosition) {
                0 -> ViewUtils.readDouble(binding!!.diametroEdittext)
                1 -> ViewUtils.readDouble(binding!!.diametroEdittext) * 2.54
                else -> throw IllegalArgumentException(
                    "Posizione spinner u misura diamentro non valida: " + binding!!.umisuraDiametroSpinner.selectedItemPosition
                )
            }
            when (binding!!.tipoSorgenteSpinner.selectedItemPosition) {
                0, 1 -> {
                    // faretto o bulbo
                    if (diam <= 0) {
                        throw ParametroNonValidoException(
                            diam, R.string.diametro_sorgente
                        )
                    }
                    // A diameter of 10.16 cm gives a source radius of 5.08.
                    sor.sourceRadius = diam / 2
                }
                // For a tube the diameter field holds the tube length, which is why its error
                // names the tube length; diam is then reused for the width.
                2 -> {
                    // tubo
                    if (diam <= 0) {
                        throw ParametroNonValidoException(
                            diam, R.string.lunghezza_tubo
                        )
                    }
                    sor.sourceLength = diam.toDouble()
                    // The width uses its own unit spinner with the same centimeter/inch rule, e.g.
                    // 1 in becomes 2.54.
                    diam = when (binding!!.umisuraLargezzaTuboSpinner.selectedItemPosition) {
                        0 -> ViewUtils.readDouble(binding!!.larghezzaTuboEdittext)
                        1 -> ViewUtils.readDouble(binding!!.larghezzaTuboEdittext) * 2.54
                        else -> throw IllegalArgumentException(
                            "Posizione spinner u misura larghezza tubo non valida: " + binding!!.umisuraLargezzaTuboSpinner.selectedItemPosition
                        )
                    }
                    if (diam <= 0)
                        throw ParametroNonValidoException(
                            diam, R.string.larghezza_tubo
                        )
                    sor.sourceWidth = diam.toDouble()
                }
                else -> {
                    throw IllegalArgumentException(
                        "Indice spinner tipo sorgente non gestito: " + binding!!.tipoSorgenteSpinner.selectedItemPosition
                    )
                }
            }

            val beamAngle = ViewUtils.readDouble(binding!!.angoloEdittext)
            // The range is open at both ends: 0 and 180 are rejected, 179.9 is accepted.
            if (beamAngle <= 0 || beamAngle >= 180) {
                throw ParametroNonValidoException(
                    beamAngle, R.string.angolo_apertura
                )
            }
            sor.beamAngle = beamAngle

            val temperature = ViewUtils.readInt(
                binding!!.temperaturaEditext
            )
            // An integer from 1 to 8000 inclusive; 8001 is rejected.
            if (temperature <= 0 || temperature > 8000) {
                throw ParametroNonValidoException(
                    temperature, R.string.temperatura_colore
                )
            }
            sor.colorTemperature = temperature

            // Converted to meters by the base class using the unit spinner, so the classification
            // always gets meters.
            val distance = getLengthInMeters(binding!!.distanzaEdittext, binding!!.umisuraDistanzaSpinner)
            if (distance <= 0) {
                throw ParametroNonValidoException(
                    distance, R.string.distanza_sorgente_occhio
                )
            }
            sor.distance = distance

            // classify is expected to return 0, 1 or 2. Any other value throws
            // IllegalArgumentException, which the catches below do not handle, so it reaches the
            // caller.
            val riskLevel = sor.classify()
            val risk = when (riskLevel) {
                0 -> getString(R.string.rischio_basso_descrizione)
                1 -> getString(R.string.rischio_medio_descrizione)
                2 -> getString(R.string.rischio_alto_descrizione)
                else -> throw IllegalArgumentException(QVldI.kwRanGqrrjU + riskLevel)
            }
            binding!!.risultatoTextview.text = risk
            // The scroll view is passed so the freshly shown result can be brought into view.
            animationRisultati.showResults(binding!!.scrollview)
            return true
        } catch (ex: ParametroNonValidoException) {
            // Invalid values and empty fields end up in different messages; every other exception
            // propagates.
            showInvalidParamError(ex)
        } catch (e: NessunParametroException) {
            showMissingParamsMessage()
        }
        // Reached only through one of the catch blocks, so a failed run also hides an earlier
        // result.
        animationRisultati.hideResults()
        return false
    }

    /**
     * Also copies both spinner positions into sourceEvaluation, so it is in step even before
     * calcola runs.
     */
    fun updateAngle() {
        val sourceType = binding!!.tipoSorgenteSpinner.selectedItemPosition
        sourceEvaluation.sourceType = sourceType
        sourceEvaluation.useLuminance = binding!!.involucroSpinner.selectedItemPosition

        // The default beam angle depends on both spinners. With involucro position 0 the spot (0)
        // gets 30 and bulb or tube (1, 2) get 120; with position 1 the spot gets 50, the bulb 150
        // and the tube 120. Any other index gives 0, which calcola() then rejects because the
        // angle must be above 0.
        val angle = when (sourceEvaluation.useLuminance) {
            0 -> when (sourceEvaluation.sourceType) {
                0 -> 30
                1, 2 -> 120
                else -> 0
            }
            1 -> when (sourceEvaluation.sourceType) {
                0 -> 50
                1 -> 150
                2 -> 120
                else -> 0
            }
            else -> 0
        }

        // Writes the default angle as text into the field, replacing its current content.
        binding!!.angoloEdittext.setText(
            NumberFormatter.format(0, angle.toDouble())
        )
        // Puts the cursor after the new text so that typing continues from there.
        ViewUtils.moveCursorToEnd(binding!!.angoloEdittext)
    }

    /**
     * Builds the report from the current view contents, not from sourceEvaluation: the title, then
     * the input table, the result text and the cover page, then build.
     */
    override fun getPdfDocument(): PdfDocument {
        val reportBuilder = ReportBuilder(requireContext())

        reportBuilder.addStringResource(element.nameRes)

        // Three columns, label, value and unit, with widths 50, 30 and 20 that add up to 100.
        val layout = PdfTableLayout(
            ColumnWidths(intArrayOf(50, 30, 20))
        )

        layout.addViews(binding!!.flussoLuminosoTextview, binding!!.flussoLuminosoEdittext, binding!!.umisuraFlussoLuminosoTextview)
        // The source type and envelope rows have only two views, label and spinner, because there
        // is no unit.
        layout.addViews(binding!!.tipoSorgenteTetxview, binding!!.tipoSorgenteSpinner)
        layout.addViews(binding!!.involucroTextview, binding!!.involucroSpinner)
        layout.addViews(binding!!.diametroTextview, binding!!.diametroEdittext, binding!!.umisuraDiametroSpinner)
        // The width row goes into the report only while it is visible, that is only for a
        // tube, so the report matches the fields calcola() actually read.
        if (binding!!.larghezzaTuboTablerow.visibility == View.VISIBLE) {
            layout.addViews(binding!!.larghezzaTuboTextview, binding!!.larghezzaTuboEdittext, binding!!.umisuraLargezzaTuboSpinner)
        }
        layout.addViews(binding!!.angoloTextview, binding!!.angoloEdittext, binding!!.umisuraAngoloTextview)
        layout.addViews(binding!!.temperaturaColoreTextview, binding!!.temperaturaEditext, binding!!.umisuraTemperaturaColoreTextview)
        layout.addViews(binding!!.distanzaTextview, binding!!.distanzaEdittext, binding!!.umisuraDistanzaSpinner)

        reportBuilder.addElement(layout, 30)

        // Copies the text left by the last calcola, which isPdfAvailable has just refreshed.
        reportBuilder.addResult(binding!!.risultatoTextview)

        reportBuilder.addCoverPage()
        return reportBuilder.build()
    }

    override fun isPdfAvailable(): Boolean {
        // Running the full calculation makes a report available only for valid input. As a side
        // effect it hides the keyboard and updates or hides the on-screen result.
        return calcola()
    }

    override fun getConfigurator(): Guide? {
        val guide = Guide()
        val intActivities = intArrayOf(R.string.guida_rischio_fotobiologico)
        val arrayParcelable = ParcelableStringIntArrays()
        arrayParcelable.ints = intActivities
        // The intro holds a single string resource, passed as an int array.
        guide.intro = arrayParcelable

        // Each item pairs a field's label with its help text, listed in the same order as the form
        // fields. The tube width has no entry.
        guide.items = listOf(
            ParcelableItem(R.string.flusso_luminoso, R.string.guida_flusso_luminoso),
            ParcelableItem(R.string.light_source, R.string.guida_light_source),
            ParcelableItem(R.string.involucro, R.string.guida_involucro),
            ParcelableItem(R.string.diametro_sorgente, R.string.guida_diametro_sorgente),
            ParcelableItem(R.string.angolo_apertura, R.string.guida_angolo_al_vertice),
            ParcelableItem(R.string.temperatura_colore, R.string.guida_temperatura_colore),
            ParcelableItem(R.string.distanza_sorgente_occhio, R.string.guida_distanza_sorgente_occhio)
        )
        return guide
    }
}
