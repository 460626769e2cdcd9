/*
 * Turns readings from the device light sensor into a live illuminance display. Each reading is
 * scaled by a calibration percentage from a seek bar, optionally converted to the second unit, and
 * tracked against the minimum and maximum since the last reset. The listener is registered in
 * onResume and removed in onPause, which also stores the seek bar position. The reset button and
 * unit changes clear min and max and redraw through onSensorChanged(null). getPdfDocument copies
 * the displayed reading, the min/max line and the calibration text into a report.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.main

import android.content.Context
import android.graphics.Typeface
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
import android.widget.SeekBar
import com.revenuecat.purchases.data.constants.XcPwQGROoidpk
import fragments.showMessage
import app.parcel.Guide
import app.parcel.ParcelableStringIntArrays
import holders.LuxmetroBinding
import it.Bratatix.calcoliilluminotecnici.R
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.GeneralFragmentCalcolo
import app.pdf.layout.PdfTextElement
import report.ReportBuilder
import extensions.DialogUtils
import style.Color2
import style.Padding
import views.setSpinnerItems
import views.setOnItemSelected

class FragmentLuxmetro : GeneralFragmentCalcolo(), SensorEventListener {

    companion object {}

    /**
     * Null when the service or the light sensor is absent; onResume then registers nothing.
     */
    private var sensorManager: SensorManager? = null
    private var lightSensor: Sensor? = null
    /**
     * Held in the displayed unit. 0 means that no value has been recorded yet.
     */
    var minLux = 0
    var maxLux = 0
    var binding: LuxmetroBinding? = null

    override fun getConfigurator(): Guide {
        val guide = Guide()
        val intro = ParcelableStringIntArrays()
        intro.ints = intArrayOf(R.string.guida_luxmetro)
        guide.intro = intro
        return guide
    }

    override fun getPdfDocument(): PdfDocument {
        val stampaBuilder = ReportBuilder(requireContext())
        stampaBuilder.addStringResource(element.nameRes)

        stampaBuilder.addElement(
            PdfTextElement(binding!!.luxTextview.text.toString()).apply {
                applyFontWeight(Typeface.BOLD)
                paint.textSize = 16f
                backgroundColor = Color2(Color2.DEFAULT_COLOR, 0)
                alignment = Layout.Alignment.ALIGN_CENTER
                padding = Padding(20, 20, 20, 20)
            },
            30
        )

        stampaBuilder.addElement(
            PdfTextElement(binding!!.minMaxTextView.text.toString()).apply {
                alignment = Layout.Alignment.ALIGN_CENTER
            },
            10
        )

        val dataOra = String.format(
            "%s %s",
            binding!!.calibrazioneTexview.text.toString(),
            binding!!.valoreCalibrazioneTexview.text.toString()
        )
        stampaBuilder.addElement(
            PdfTextElement(dataOra).apply {
                alignment = Layout.Alignment.ALIGN_CENTER
            },
            30
        )

        stampaBuilder.addCoverPage()
        return stampaBuilder.build()
    }

    /**
     * Always true; the report uses whatever text is currently on screen.
     */
    override fun isPdfAvailable(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LuxmetroBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Unregistering stops sensor callbacks while paused. The seek bar position is then saved under
     * "calibrazione".
     */
    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(this)
        getDefaultPreferences().edit().run {
            putInt("calibrazione", binding!!.calibrazioneSeekBar.progress).apply()
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered at UI rate only when a light sensor was found in
        // onViewCreated.
        resetState()

        lightSensor?.let {
            sensorManager?.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_UI
            )
        }

        val calibrazione =
            getDefaultPreferences().getInt(XcPwQGROoidpk.kSAeoFEw, 100)
        binding!!.calibrazioneSeekBar.progress = calibrazione
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // as? yields null instead of throwing when the service is not a SensorManager.
        sensorManager =
            requireContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        lightSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT)
        if (lightSensor == null)
            showMessage(R.string.senza_sensore_luminosita)

        binding!!.umisuraTextView.text =
            DialogUtils.getLabel(requireContext(), R.string.unita_di_misura)
        binding!!.umisuraSpinner.setSpinnerItems(
            R.string.unit_lux,
            R.string.unit_footcandela
        )
        binding!!.resetButton.setOnClickListener {
            minLux = 0
            maxLux = 0
            // A null event counts as a 0 reading, so the display shows 0 and both extremes become
            // 0, which the next real reading replaces.
            onSensorChanged(null)
        }
        binding!!.calibrazioneSeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Shows the seek bar value as a percentage next to the calibration label.
                    binding!!.valoreCalibrazioneTexview.text = "$progress%"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            }
        )
        // Changing the unit clears min and max so that stored extremes never mix lux and
        // foot-candle values.
        binding!!.umisuraSpinner.setOnItemSelected {
            minLux = 0
            maxLux = 0
            onSensorChanged(null)
        }
        applyRootPadding(binding!!.root)

        // A stored "lx" selects position 0 and "fc" selects position 1. Any other value leaves the
        // spinner as it is.
        getDefaultPreferences().getString(
            "umisura_luxmetro",
            "lx"
        ).let {
            if (it == "lx")
                binding!!.umisuraSpinner.setSelection(0)
            else if (it == "fc")
                binding!!.umisuraSpinner.setSelection(1)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Takes the first sensor value, truncated to Int; a null event or an empty array gives 0.
        val valoreSensore = event?.values?.getOrNull(0)?.toInt() ?: 0
        val lux =
            binding!!.calibrazioneSeekBar.progress * valoreSensore / 100
        var unitaMisura =
            getString(R.string.unit_lux)

        var luxEffettivi = lux
        if (binding!!.umisuraSpinner.selectedItemPosition == 1) {
            // For example, 350 becomes 350 · 0.09290304 ≈ 32.5, truncated to 32.
            luxEffettivi = (luxEffettivi * 0.09290304).toInt()
            unitaMisura =
                getString(R.string.unit_footcandela)
        }

        // Because 0 also means unset, a zero reading is not kept as the minimum; the next reading
        // replaces it instead of being compared.
        if (minLux == 0) minLux =
            luxEffettivi else if (luxEffettivi < minLux) minLux =
            luxEffettivi
        if (maxLux == 0) maxLux =
            luxEffettivi else if (luxEffettivi > maxLux) maxLux =
            luxEffettivi

        binding!!.luxTextview.text = String.format(
            "%s %s",
            luxEffettivi,
            unitaMisura
        )
        // Both extremes are shown in the unit currently selected.
        binding!!.minMaxTextView.text = String.format(
            "Min: %s %s  -  Max: %s %s",
            minLux,
            unitaMisura,
            maxLux,
            unitaMisura
        )
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
