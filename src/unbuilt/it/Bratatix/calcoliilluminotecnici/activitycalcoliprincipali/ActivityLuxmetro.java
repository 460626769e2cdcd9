/*
 * Shows a live light reading from the device's first light sensor and tracks the lowest and
 * highest values seen. Each sensor event is scaled by the calibration seek bar as a percentage,
 * and optionally converted to foot-candles, before the current, min and max texts are updated.
 * Moving the seek bar, choosing a unit or pressing reset clears min and max. The new values appear
 * with the next sensor event. Readings run only between onResume and onPause, and the calibration
 * percentage is stored across that cycle in shared preferences.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import shared.android.app.activity.BaseActivity;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.List;

public class ActivityLuxmetro extends BaseActivity {
    public SensorManager sensorManager;
    /**
     * Stays null when the device reports no light sensor; onResume checks this before registering.
     */
    public Sensor sensor;

    public TextView luxTextView;
    public TextView calibrazioneTextView;
    public SeekBar calibrazioneSeekBar;
    public TextView minMaxTextView;
    public Spinner umisuraSpinner;

    /**
     * Held in the unit currently shown, and 0 doubles as "no reading since the last reset", so
     * clearing both to 0 makes the next event set both.
     */
    public int minLux, maxLux;
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The first value of a light event is the illuminance in lux; the cast drops any
            // fraction.
            int lux = (int) (event.values[0]);
            // Multiplying before dividing keeps integer precision: raw 500 with the bar at 80
            // gives 80 * 500 / 100 = 400, while 80 / 100 first would give 0.
            lux = calibrazioneSeekBar.getProgress() * lux / 100;
            String unitaDiMisuraStr = getString(R.string.unit_lux);

            // Position 1 is the second entry of the unit array filled into the spinner in
            // onCreate.
            if (umisuraSpinner.getSelectedItemPosition() == 1) {    //fc
                // lux -> foot-candle
                lux = (int) (lux * 0.09290304);
                unitaDiMisuraStr = getString(R.string.unit_footcandela);
            }

            // Because 0 marks "unset", a genuine reading of 0 is not kept as a minimum and the
            // next reading replaces it.
            if (minLux == 0) minLux = lux;
            else if(lux < minLux) minLux = lux;
            if (maxLux == 0) maxLux = lux;
            else if(lux > maxLux) maxLux = lux;

            luxTextView.setText(String.format("%s %s", lux, unitaDiMisuraStr));
            minMaxTextView.setText("Min: " + minLux + " " + unitaDiMisuraStr + "  -  Max: " + maxLux + " " + unitaDiMisuraStr);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) { }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luxmetro);
        setActivityTitle(getCalculationInfo().title);

        luxTextView = (TextView) findViewById(R.id.luxTextView);
        minMaxTextView = (TextView) findViewById(R.id.minMaxTextView);
        calibrazioneTextView = (TextView) findViewById(R.id.calibrazioneTextView);
        calibrazioneSeekBar = (SeekBar) findViewById(R.id.calibrazioneSeekBar);
        Button resetButton = (Button) findViewById(R.id.resetButton);
        TextView umisuraTextView = (TextView) findViewById(R.id.umisuraTextView);
        umisuraSpinner = (Spinner) findViewById(R.id.umisuraSpinner);

        umisuraTextView.setText(String.format("%s%s", getString(R.string.unita_di_misura), ":"));
        // The order here fixes the spinner positions: 0 is lux and 1 is foot-candle, as tested in
        // the sensor listener and set in onResume.
        int[] unitaDiMisuraValori = {R.string.unit_lux, R.string.unit_footcandela};
        fillSpinner(umisuraSpinner, unitaDiMisuraValori);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_LIGHT);
        // Without a light sensor only a dialog is shown; sensor stays null, so no readings ever
        // arrive and the texts keep their layout values.
        if (sensors.size() > 0) sensor = sensors.get(0);
        else showMessageDialog( R.string.attenzione, R.string.senza_sensore_luminosita);


        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minLux = 0;
                maxLux = 0;
            }
        });
        calibrazioneSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                calibrazioneTextView.setText(progress + " %");
                // The calibration scales every later reading, so min and max from the old scale
                // would not be comparable.
                minLux = maxLux = 0;    //non cambio subito luxTextView perché si attende sensorListener
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        umisuraSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Min and max are stored in the displayed unit, so they are cleared when the unit
                // changes.
                minLux = maxLux = 0;    //non cambio subito luxTextView perché si attende sensorListener
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops readings while the activity is not in the foreground; onResume registers the
        // listener again.
        sensorManager.unregisterListener(sensorListener);

        SharedPreferences.Editor editor = getSharedPrefs().edit();
        // Saved here so the calibration restored in onResume survives leaving the screen.
        editor.putInt("calibrazione", calibrazioneSeekBar.getProgress());
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sensor != null)
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);

        int calibrazione = getSharedPrefs().getInt("calibrazione", 100);
        // Defaults to 100, meaning no scaling; setting a different progress fires
        // onProgressChanged, which also clears min and max.
        calibrazioneSeekBar.setProgress(calibrazione);

        String unitaDiMisuraValore = getSharedPrefs().getString("umisura_luxmetro", "lx");
        // Any stored value other than "lx" or "fc" leaves the spinner selection unchanged.
        if (unitaDiMisuraValore.equals("lx")) umisuraSpinner.setSelection(0);
        else if (unitaDiMisuraValore.equals("fc")) umisuraSpinner.setSelection(1);
    }
}
