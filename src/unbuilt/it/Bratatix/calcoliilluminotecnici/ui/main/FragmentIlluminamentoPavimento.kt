/*
 * Works out the circle of light that a spot lamp throws on the floor, and its illuminance, from
 * three typed values and a length unit, then shows the results and can export them as a PDF.
 * onCreateView and onViewCreated create the binding, the result animator and the inputs. The
 * calculate button and needsLoadingDialog both run calcola, which checks the input, computes the
 * radius and area, and writes the formatted text into tvRisultati. getPdfDocument then copies the
 * inputs and that text into a one-page document, so it shows whatever calcola last produced.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import animations.ResultAnimator
import calcoli.PavimentoParams
import databinding.IlluminamentoPavimentoBinding
import elements.ImageElement
import elements.PdfTable
import helpers.FragmentHelper
import info.ConversionItem
import info.FragmentInfo
import info.GuideContent
import pdf.PdfBuilder
import resources.ResourceStrings
import tables.ColumnWidths
import utils.CalculatorUtils
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo
import it.lannono.androidutils.exceptions.NessunParametroException
import it.lannono.androidutils.exceptions.ParametroNonValidoException

class FragmentIlluminamentoPavimento : GeneralFragmentCalcolo() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! in this class throws if
     * it runs while no view exists.
     */
    private var binding: IlluminamentoPavimentoBinding? = null
    /**
     * Assigned in onViewCreated, so calcola must not run before that point.
     */
    private lateinit var animationRisultati: ResultAnimator

    override fun getPdfDocument(): PdfDocument {
        val builder = PdfBuilder(requireContext())
        builder.addTitle(elemento.titolo)

        // The three columns hold a label, a value and a unit, and their widths add up to 100.
        val columnWidths = ColumnWidths(50, 30, 20)
        val tabella = PdfTable(columnWidths)
        with(binding!!) {
            tabella.addRow(tvIntensitaLuce, etIntensitaLuce, tvUmIntensitaLuce)
            tabella.addRow(tvHInstallazione, etHInstallazione, tvUmHInstallazione)
            tabella.addRow(tvDistanzaEffettiva, etDistanzaEffettiva, spinnerLunghezze)
        }
        builder.add(
            tabella, 30
        )

        // Only the width fraction is set, and the height is left null.
        val immagine = ImageElement(binding!!.ivFaretto.drawable, null, null).apply {
            widthPercent = 0.2
            heightPercent = null
        }
        builder.add(
            immagine, 30
        )

        // Takes the result text exactly as it is on screen, so the PDF repeats the last
        // calculation or stale text if that calculation failed.
        builder.addTextView(binding!!.tvRisultati)
        builder.finishPage()
        return builder.build()
    }

    /**
     * Runs the whole calculation and returns whether it succeeded, which refreshes the result text
     * as a side effect.
     */
    override fun needsLoadingDialog(): Boolean =
        calcola()

    override fun getDataProvider(): FragmentInfo {
        val fragmentInfo = FragmentInfo()
        val guida = GuideContent()
        guida.paragrafi = intArrayOf(R.string.guida_illuminamento_pavimento)
        fragmentInfo.guida = guida
        fragmentInfo.conversioni = listOf(
            ConversionItem(R.string.intensita_luce, intArrayOf(R.string.guida_intensita_luce)),
            ConversionItem(R.string.angolo_apertura, intArrayOf(R.string.guida_angolo_apertura)),
            ConversionItem(R.string.altezza, intArrayOf(R.string.guida_altezza))
        )
        return fragmentInfo
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IlluminamentoPavimentoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultAnimator(binding!!.tvRisultati)
        animationRisultati.setup()

        FragmentHelper.setupEditTexts(
            this,
            binding!!.etIntensitaLuce,
            binding!!.etHInstallazione,
            binding!!.etDistanzaEffettiva
        )
        // The item order fixes position 0 as metres and position 1 as centimetres, and calcola
        // relies on those positions to pick the area unit.
        CalculatorUtils.setSpinnerItems(binding!!.spinnerLunghezze, R.string.metri, R.string.centimetri)

        binding!!.btnCalcola.setOnClickListener { calcola() }

        // Runs after the spinner items are set, because a saved position can only be selected once
        // the list is filled.
        restoreLengthUnit(binding!!.spinnerLunghezze)
    }

    /**
     * Returns true only when every input passed its check and the results were shown; a locked
     * element or a caught exception returns false.
     */
    fun calcola(): Boolean {
        FragmentHelper.hideKeyboard(this)

        // A locked element opens billing and skips the calculation entirely.
        return if (isElementLocked) {
            startBillingActivity()
            false
        }
        else {
            popBackStack()

            with(binding!!) {
                try {
                    // The checks run in field order, so only the first invalid value is reported.
                    val parametri = PavimentoParams().apply {
                        intensita = CalculatorUtils.getDouble(etIntensitaLuce)
                        if (intensita <= 0.0)
                            throw ParametroNonValidoException(intensita, R.string.intensita_luce)

                        angolo = CalculatorUtils.getDouble(etHInstallazione)
                        // The open range (0, 180) keeps the half angle below 90°, which keeps cos
                        // positive and the radius finite; 180 itself would divide by zero.
                        if (angolo <= 0.0 || angolo >= 180.0)
                            throw ParametroNonValidoException(angolo, R.string.angolo_apertura)

                        altezza = CalculatorUtils.getDouble(etDistanzaEffettiva)
                        if (altezza <= 0.0)
                            throw ParametroNonValidoException(altezza, R.string.altezza)

                        umisuraAltezza = spinnerLunghezze.selectedItemPosition
                    }

                    // Radius of the lit circle on the floor: height * tan(half beam angle)
                    val angoloRad = Math.toRadians(parametri.angolo / 2.0)
                    // sin/cos equals tan. For example, an angle of 60 and a height of 3 give a
                    // half angle of 30°, so r = 3 × 0.5774 ≈ 1.73 and area = π × 3 ≈ 9.42.
                    val raggio = Math.sin(angoloRad) * (parametri.altezza / Math.cos(angoloRad))
                    val area = Math.pow(raggio, 2.0) * Math.PI
                    // The illuminance comes from the parameter object itself, not from the radius
                    // and area computed here.
                    val illuminamento = parametri.calcolaIlluminamento()

                    val posizioneUmisura = spinnerLunghezze.selectedItemPosition
                    // The area unit is the square of the selected length unit; only the two
                    // spinner positions are mapped.
                    val unitaAltezza = when(posizioneUmisura) {
                        0 -> getString(R.string.metri_quadri)
                        1 -> getString(R.string.centimetri_quadri)
                        else -> throw IllegalArgumentException("Posizione spinner umisura altezza non gestita: " +
                                posizioneUmisura)
                    }

                    // The radius label uses the spinner's selected item text as its unit.
                    val risultato1 = String.format("%s %s %s\n",
                                                   getString(R.string.raggio),
                                                   CalculatorUtils.formatDecimals(2, raggio),
                                                   spinnerLunghezze.selectedItem)
                    val risultato2 = String.format("%s %s %s\n",
                                                   getString(R.string.superficie),
                                                   CalculatorUtils.formatDecimals(2, area),
                                                   unitaAltezza)
                    val risultato3  = String.format("%s %s %s",
                                                    ResourceStrings.loadString(requireContext(), R.string.illuminamento),
                                                    CalculatorUtils.formatDecimals(2, illuminamento),
                                                    getString(R.string.lux))
                    // The first two parts already end in \n, so the result is three lines.
                    tvRisultati.text = String.format("%s%s%s", risultato1, risultato2, risultato3)

                    animationRisultati.showResults(layoutRisultati)

                    true
                } catch (e: ParametroNonValidoException) {
                    showError(e)
                    // Hides any earlier results so they are not left on screen next to the error.
                    animationRisultati.hideResults()
                    false
                } catch (e: NessunParametroException) {
                    // A NessunParametroException raised anywhere in the try block opens the help
                    // dialog instead of an error message.
                    showHelpDialog()
                    animationRisultati.hideResults()
                    false
                }
            }
        }
    }

}
