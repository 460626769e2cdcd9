/*
 * Turns a colour temperature chosen on a seek bar into an approximate RGB colour. Every progress
 * change calls aggiornaVista. It maps the temperature to red, green and blue with piecewise
 * logarithmic and power formulas, paints a preview, and shows the RGB triple and the hex code.
 * onCreate must assign all the view fields before the first aggiornaVista call.
 */
package it.Bratatix.calcoliilluminotecnici.activitycalcoliprincipali;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.SeekBar;
import android.widget.TextView;

import b.a.a.a.o.b.o;

import common.app.calc.activity.BaseCalcActivity;

import it.Bratatix.calcoliilluminotecnici.R;

import java.util.Locale;

public class ActivityKelvinToRgb extends BaseCalcActivity {

    public SeekBar seekBar;
    public TextView kelvinTextView;
    public TextView colorePreview;
    public TextView rgbTextView;
    public TextView esadecimaleTextView;

    public final void aggiornaVista() {
        // Progress 0–14000 plus 1000 gives a range of 1000–15000 K.
        int kelvin = seekBar.getProgress() + 1000;

        kelvinTextView.setText(String.format(Locale.ENGLISH, "%d%s",
                kelvin, getString(R.string.unit_kelvin)));

        // Dividiamo la temperatura per 100
        int tmpKelvin = kelvin / 100;

        // Calcola rosso
        int red;
        // The integer division above drops the remainder, so 6550 K becomes 65. Above 66, t − 60
        // is at least 7, so pow always gets a positive base. At 15000 K, 329.7 × 90^−0.1332 is
        // about 181.
        if (tmpKelvin <= 66)
            red = 255;
        else {
            // Ricordarsi la formula del decadimento esponenziale: f(x) = A*(x-B)^C
            double A = 329.698727446;
            double B = 60;
            double C = -0.1332047592;
            // The cast truncates toward zero before o.a receives the value.
            red = (int) (A * Math.pow(tmpKelvin - B, C));
            red = o.a(red);
        }

        // Calcola verde
        int green;
        if (tmpKelvin <= 66) {
            double D = 99.4708025861;
            double F = 161.1195681661;
            // At 1000 K, 99.47 × ln 10 − 161.12 is about 67.9, which the cast turns into 67.
            green = (int) (D * Math.log(tmpKelvin) - F);
            green = o.a(green);
        } else {
            // Ricordarsi la formula del decadimento esponenziale: f(x) = A*(x-B)^C
            double A = 288.1221695283;
            double B = 60;
            double C = -0.0755148492;
            green = (int) (A * Math.pow(tmpKelvin - B, C));
            green = o.a(green);
        }

        // Calcola blu
        int blue;
        // Blue is full from 66 up and zero at 19 or below. In between, the log argument t − 10 is
        // at least 10. At 3000 K, 138.52 × ln 20 − 305.04 is about 109.9, which becomes 109.
        if (tmpKelvin >= 66)
            blue = 255;
        else if (tmpKelvin <= 19)
            blue = 0;
        else {
            double D = 138.5177312231;
            double E = 10;
            double F = 305.0447927307;

            blue = (int) (D * Math.log(tmpKelvin - E) - F);
            blue = o.a(blue);
        }

        int rgb = Color.rgb(red, green, blue);
        colorePreview.setBackgroundColor(rgb);
        rgbTextView.setText(String.format(Locale.ENGLISH, "RGB:  %d, %d, %d",
                Color.red(rgb), Color.green(rgb), Color.blue(rgb)));

        // Masking with 0x00FFFFFF drops the alpha byte that Color.rgb sets, and %06X pads the
        // result to six hex digits.
        String esadecimale = String.format("#%06X", (rgb & 0x00FFFFFF));
        esadecimaleTextView.setText(String.format("Hex:  %s", esadecimale));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(getCalcItem().titleRes);

        setContentView(R.layout.kelvin_to_rgb);
        colorePreview = (TextView) findViewById(R.id.coloreTextView);
        kelvinTextView = (TextView) findViewById(R.id.kelvinTextView);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        rgbTextView = (TextView) findViewById(R.id.rgbTextView);
        esadecimaleTextView = (TextView) findViewById(R.id.esadecimaleTextView);

        TextView sitoTextView = (TextView) findViewById(R.id.sitoTextView);

        seekBar.setMax(14000);  // Limiti temperatura: 1000-15000
        // This first call fills the preview and texts before the user moves the bar.
        aggiornaVista();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                aggiornaVista();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // LinkMovementMethod is what lets clickable spans in this view's text respond to taps.
        sitoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        sitoTextView.setText(o.b(
                "<a href=\"http://www.blog.example/4435/convert-temperature-rgb-algorithm-code/\">" +
                        "http://www.blog.example/4435/convert-temperature-rgb-algorithm-code/</a>"));
    }
}
