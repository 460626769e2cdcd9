/*
 * Screen that shows the colour of a colour temperature chosen on a seek bar. Every change of the
 * bar calls updateColor, which maps the temperature to red, green and blue with separate piecewise
 * formulas, paints the swatch and prints the decimal and hex values. A link below the controls
 * shows its own address as text.
 */
package it.Bratatix.calcoliilluminotecnici.activityconversioni;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.SeekBar;
import android.widget.TextView;

import common.lib.text.HtmlUtils;
import common.lib.calc.activity.BaseActivity;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.Locale;

public class ActivityKelvinToRgb extends BaseActivity {

    public SeekBar seekBar;
    public TextView colorView, uKelvinView, rgbView, hexView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getCalculationItem().title);
        setContentView(R.layout.activity_kelvin_to_rgb);

        colorView = (TextView) findViewById(R.id.coloreTextView);
        uKelvinView = (TextView) findViewById(R.id.kelvinTextView);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        rgbView = (TextView) findViewById(R.id.rgbTextView);
        hexView = (TextView) findViewById(R.id.esadecimaleTextView);
        TextView textViewWeb = (TextView) findViewById(R.id.sitoTextView);

        // A range of 0 to 14000 plus the 1000 offset in updateColor covers 1000 K to 15000 K.
        seekBar.setMax(14000);
        // Called once before the listener exists so the labels and swatch are filled at the
        // starting position; it needs the views found above.
        updateColor();
        
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        textViewWeb.setMovementMethod(LinkMovementMethod.getInstance());
        String sito = "http://www.kelvin-colors.example/4435/convert-temperature-rgb-algorithm-code/";
        textViewWeb.setText(HtmlUtils.fromHtml("<a href=\"" + sito + "\">" + sito + "</a>"));
    }

    public final void updateColor() {
        // la seekbar parte da 1000 K
        int kelvin = seekBar.getProgress() + 1000;
        uKelvinView.setText(String.format(Locale.ENGLISH, "%d%s",
                kelvin, getString(R.string.unit_kelvin)));

        // Integer division drops the last two digits: 6650 K and 6600 K both give 66, so the
        // colour changes only every 100 K, and the range here is 10 to 150.
        int temperature = kelvin / 100;

        int red, green, blue;

        // At or below 66 red is full. Above it, for example temperature 100, red is 329.698727446
        // × 40^-0.1332047592, about 201.
        if (temperature <= 66) {
            red = 255;
        } else {
            red = (int) (329.698727446 * Math.pow(temperature - 60, -0.1332047592));
            red = HtmlUtils.clampColor(red);
        }

        if (temperature <= 66) {
            // Example: temperature 66 gives 99.47 × ln 66 − 161.12, about 255.6, truncated to 255;
            // temperature 10 gives about 67.
            green = (int) (99.4708025861 * Math.log(temperature) - 161.1195681661);
            green = HtmlUtils.clampColor(green);
        } else {
            green = (int) (288.1221695283 * Math.pow(temperature - 60, -0.0755148492));
            green = HtmlUtils.clampColor(green);
        }

        // Blue is full from 66 upward and zero up to 19; between them, for example 20 gives 138.52
        // × ln 10 − 305.04, about 13.
        if (temperature >= 66) {
            blue = 255;
        } else if (temperature <= 19) {
            blue = 0;
        } else {
            blue = (int) (138.5177312231 * Math.log(temperature - 10) - 305.0447927307);
            blue = HtmlUtils.clampColor(blue);
        }

        // Each channel is in 0 to 255 here: either a constant or passed through
        // HtmlUtils.clampColor.
        int colore = Color.rgb(red, green, blue);
        colorView.setBackgroundColor(colore);

        rgbView.setText(String.format(Locale.ENGLISH, "RGB:  %d, %d, %d",
                Color.red(colore),
                Color.green(colore),
                Color.blue(colore)));
        // Masking with 0xFFFFFF drops the alpha byte so the hex shows six uppercase digits, for
        // example #FFFFFF at 6600 K.
        hexView.setText(String.format("Hex:  %s",
                String.format("#%06X", (0xFFFFFF & colore))));
    }

    public static final int baseOffset = 0;
}
