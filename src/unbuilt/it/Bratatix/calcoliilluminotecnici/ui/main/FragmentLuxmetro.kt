/*
 * Turns the device light sensor into a live illuminance readout, scaled by a calibration
 * percentage and shown in lux or foot-candles, with running minimum and maximum values.
 * onViewCreated looks up the sensor and sets up the unit spinner and the reset button. onResume
 * registers for sensor events and restores the calibration, and onPause unregisters and saves it.
 * Each onSensorChanged updates the two display texts, and getPdfDocument copies those texts and
 * the calibration label into a one-page PDF.
 */
package it.Bratatix.calcoliilluminotecnici.ui.main

import elements.TextElement
import helpers.FragmentHelper
import info.FragmentInfo
import info.GuideContent
import listeners.SeekBarListener
import pdf.PdfBuilder
import resources.ResourceStrings
import styles.ColorScheme
import styles.PageMargins
import utils.CalculatorUtils
import databinding.LuxmetroBinding
import android.content.Context
import android.graphics.pdf.PdfDocument
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.various.GeneralFragmentCalcolo

class FragmentLuxmetro : GeneralFragmentCalcolo(), SensorEventListener {

    companion object {
        /**
         * Preference keys: the first stores the seek bar progress, and the second stores the unit
         * as "lx" or "fc".
         */
        private const val KEY_CALIBRAZIONE = "calibrazione"
        private const val KEY_UMISURA = "umisura_luxmetro"
    }

    private var binding: LuxmetroBinding? = null
    private var sensorManager: SensorManager? = null
    /**
     * Stays null on devices without a light sensor, in which case the listener is never
     * registered.
     */
    private var lightSensor: Sensor? = null

    /**
     * A value of 0 means "no reading yet", so the next reading always replaces it.
     */
    private var minLux = 0
    private var maxLux = 0

    /**
     * Builds the PDF from the texts currently on screen, not from a new sensor reading.
     */
    override fun getPdfDocument(): PdfDocument {
        val builder = PdfBuilder(requireContext())
        builder.addTitle(elemento.titolo)

        TextElement(binding!!.tvIlluminamento.text.toString()).run {
            setTypefaceStyle(1)
            paint.textSize = 16f
            colorScheme = ColorScheme(ColorScheme.DEFAULT_COLOR, 0)
            align(Layout.Alignment.ALIGN_CENTER)
            margins = PageMargins(20, 20, 20, 20)
            builder.add(this, 30)
        }

        TextElement(binding!!.tvMaxMinIlluminamento.text.toString()).run {
            alignment = Layout.Alignment.ALIGN_CENTER
            builder.add(this, 10)
        }

        TextElement(String.format("%s %s",
                                  binding!!.tvCalibrazione.text.toString(),
                                  binding!!.tvValoreCalibrazione.text.toString())).run {
            alignment = Layout.Alignment.ALIGN_CENTER
            builder.add(this, 30)
        }

        builder.finishPage()
        return builder.build()
    }

    override fun needsLoadingDialog(): Boolean = true

    override fun getDataProvider(): FragmentInfo {
        val fragmentInfo = FragmentInfo()
        val guida = GuideContent()
        guida.paragrafi = intArrayOf(R.string.guida_luxmetro)
        fragmentInfo.guida = guida
        return fragmentInfo
    }

    /**
     * Required by SensorEventListener; changes in accuracy are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LuxmetroBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)

        // Saves the calibration so that onResume can restore it.
        getPreferences().edit()
            .putInt(KEY_CALIBRAZIONE, binding!!.seekBarCalibrazione.progress)
            .apply()
    }

    override fun onResume() {
        super.onResume()
        popBackStack()

        // Registers only when a sensor was found in onViewCreated, which runs before onResume.
        lightSensor?.let {
            sensorManager?.registerListener(this,
                                            it,
                                            SensorManager.SENSOR_DELAY_UI)
        }

        // The default of 100 means a factor of 100%, so readings are left unscaled.
        val progressoCalibrazione = getPreferences().getInt(KEY_CALIBRAZIONE, 100)
        binding!!.seekBarCalibrazione.progress = progressoCalibrazione
    }

    override fun onSensorChanged(e: SensorEvent?) {
        val valoriAttuali = e?.values
        // A null event or empty values give 0, and the first value is truncated to an integer.
        val illuminamentoReale = if (valoriAttuali?.isEmpty() == true)
            0
        else
            valoriAttuali?.get(0)?.toInt() ?: 0

        // Integer percentage scaling: 523 lx at progress 110 gives 57530 / 100 = 575.
        var illuminamento = (illuminamentoReale * binding!!.seekBarCalibrazione.progress) / 100
        var unitaMisura = getString(R.string.lux)
        if (binding!!.spinnerUmisura.selectedItemPosition == 1) {
            // Lux to foot-candle
            illuminamento = (illuminamento * 0.09290304).toInt()
            unitaMisura = getString(R.string.fc)
        }

        // Because 0 counts as "unset", a reading of 0 is replaced by the next reading instead of
        // staying the minimum.
        if (minLux == 0)
            minLux = illuminamento
        else if (illuminamento < minLux)
            minLux = illuminamento

        if (maxLux == 0)
            maxLux = illuminamento
        else if (illuminamento > maxLux)
            maxLux = illuminamento

        binding!!.tvIlluminamento.text = String.format("%s %s", illuminamento, unitaMisura)
        binding!!.tvMaxMinIlluminamento.text = String.format("Min: %s %s  -  Max: %s %s",
                                                             minLux,
                                                             unitaMisura,
                                                             maxLux,
                                                             unitaMisura)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast leaves the manager null instead of throwing if the service is not a
        // SensorManager.
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        lightSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)

        if (lightSensor == null) {
            FragmentHelper.showMessage(this, R.string.luxmetro_non_supportato)
        }

        binding!!.tvNota.text = ResourceStrings.loadString(requireContext(), R.string.nota_luxmetro)

        CalculatorUtils.setSpinnerItems(binding!!.spinnerUmisura, R.string.lux, R.string.fc)
        // Puts min and max back into the "no reading" state; the display changes only at the next
        // sensor event.
        binding!!.btnResetMaxMinIlluminamento.setOnClickListener {
            minLux = 0
            maxLux = 0
        }
        binding!!.seekBarCalibrazione.setOnSeekBarChangeListener(SeekBarListener(this, 1))
        // Stores the chosen unit as a short code, so it can be restored by the code below.
        CalculatorUtils.setOnItemSelected(binding!!.spinnerUmisura) {
            val editor = getPreferences().edit()

            when (binding!!.spinnerUmisura.selectedItemPosition) {
                0 -> editor.putString(KEY_UMISURA, "lx").apply()
                1 -> editor.putString(KEY_UMISURA, "fc").apply()
            }
        }

        // Any stored value other than "lx" or "fc" leaves the spinner at its default selection.
        val umisura = getPreferences().getString(KEY_UMISURA, "lx")
        when (umisura) {
            "lx" -> binding!!.spinnerUmisura.setSelection(0)
            "fc" -> binding!!.spinnerUmisura.setSelection(1)
        }
    }

}
