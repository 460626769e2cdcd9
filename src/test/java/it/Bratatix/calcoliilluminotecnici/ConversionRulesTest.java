/*
 * Tests the rules underneath the converters. Unit factors are checked directly on LuminanceValues
 * and IlluminanceValues, by setting one unit to 1 and reading the filled-in values. The rest
 * drives converter pages: range and exposure checks are read from the dialog the page shows, and
 * RGB, hex and CMYK parsing is read from field text, text colour and toasts. convert types (id,
 * text) pairs and taps a button, and dialogMessage reads and closes the latest dialog so the next
 * check cannot see it.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import lighting.IlluminanceValues;
import lighting.LuminanceValues;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the converters rest on: unit factors, the exposure-value checks, the range checks of
 * the inputs and the RGB / hex / CMYK parsing with their error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionRulesTest {

    /** Types the (id, text) pairs and taps the button; returns the result text. */
    private static String convert(ActivityDetail d, int button, Object... fields) {
        // The toast is cleared first, so a toast read after the call comes from this tap only.
        ShadowToast.reset();
        // fields must alternate an Integer view id with a String text. An odd count or a swapped
        // pair throws instead of typing.
        for (int k = 0; k < fields.length; k += 2) ((EditText) d.findViewById((Integer) fields[k])).setText((String) fields[k + 1]);
        d.findViewById(button).performClick();
        ProgramDriver.idle();
        // Reads the result text whether or not it is visible. An empty string therefore means that
        // nothing was written.
        return String.valueOf(((TextView) d.findViewById(R.id.risultato_textview)).getText());
    }

    /** The message of the dialog shown last, which is then closed. */
    private static String dialogMessage() {
        String message = ProgramDriver.dialogMessage();
        // Closing the dialog lets the next check read the next dialog, not this one again.
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    @Test
    public void unitFactors() {
        // Luminance: one unit of each spinner entry, in cd/m².
        double[] luminance = {1, 10000, 1 / 0.09290304, 1 / 0.00064516, 10000, 1, 10000 / Math.PI, 1 / (Math.PI * 0.09290304)};
        for (int unit = 0; unit < luminance.length; unit++) {
            LuminanceValues v = new LuminanceValues();
            double[] in = new double[8];
            in[unit] = 1;
            // Exactly one unit is 1 and the others stay 0, so convertAll must derive every field
            // from that single nonzero input.
            v.cdM2 = in[0]; v.cdCm2 = in[1]; v.cdFt2 = in[2]; v.cdIn2 = in[3]; v.stilb = in[4]; v.nit = in[5]; v.lambert = in[6]; v.footLambert = in[7];
            v.convertAll();
            // The tolerance is relative (1e-9 of the expected value), so large factors like 10000
            // are held to the same precision as 1.
            assertEquals("luminance unit " + unit, luminance[unit], v.cdM2, 1e-9 * luminance[unit]);
            // 1 stilb = 10000 cd/m², so the stilb field must be the cd/m² value divided by 10000.
            assertEquals(luminance[unit] / 10000, v.stilb, 1e-12 * luminance[unit]);
        }
        // Illuminance: lx, meter-candle, cm-candle, fc, ph, nx, lm/m², lm/cm², lm/ft², lm/in², in lux.
        double[] illuminance = {1, 1, 10000, 1 / 0.09290304, 10000, 0.001, 1, 10000, 1 / 0.09290304, 1 / 0.00064516};
        for (int unit = 0; unit < illuminance.length; unit++) {
            IlluminanceValues v = new IlluminanceValues();
            double[] in = new double[10];
            in[unit] = 1;
            v.value = in[0]; v.meterCandle = in[1]; v.cmCandle = in[2]; v.footCandle = in[3]; v.phot = in[4];
            v.nox = in[5]; v.lumenM2 = in[6]; v.lumenCm2 = in[7]; v.lumenFt2 = in[8]; v.lumenIn2 = in[9];
            v.fillMissingUnits();
            assertEquals("illuminance unit " + unit, illuminance[unit], v.value, 1e-9 * illuminance[unit]);
            // 1 lx = 1000 nx, so the filled nox value is the lux value times 1000.
            assertEquals(illuminance[unit] * 1000, v.nox, 1e-9 * illuminance[unit]);
        }

        // Lengths and areas typed in feet are taken in metres: 10 ft = 3.048 m, 107.6391 ft² = 10 m².
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = ProgramDriver.open(main, 1, 8);
        ((Spinner) d.findViewById(R.id.umisura_distanza_spinner)).setSelection(1);
        // Worked: 10 ft = 3.048 m, and 100 lx × 3.048² = 100 × 9.290304 = 929.03 cd.
        assertEquals("929.03 cd", convert(d, R.id.calcola_button, R.id.input_edittext, "100", R.id.distanza_edittext, "10"));
        d = ProgramDriver.open(main, 1, 0);
        ((Spinner) d.findViewById(R.id.umisura_area_spinner)).setSelection(1);
        // 107.6391 ft² ≈ 10 m², so 1000 lm / 10 m² = 100 lx.
        assertEquals("100 lx", convert(d, R.id.calcola_button, R.id.lumen_edittext, "1000", R.id.area_edittext, "107.6391"));
    }

    @Test
    public void outOfRangeInputsShowTheirMessage() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = ProgramDriver.open(main, 1, 0);
        // An empty result means the calculation stopped at the range check; 0.05 is rejected as an
        // area.
        assertEquals("", convert(d, R.id.calcola_button, R.id.lumen_edittext, "1000", R.id.area_edittext, "0.05"));
        assertEquals("Area non valida", dialogMessage());
        d = ProgramDriver.open(main, 1, 2);
        // 700 lm/W is rejected as an efficacy.
        convert(d, R.id.calcola_button, R.id.lumen_edittext, "1000", R.id.eff_luminosa_edittext, "700");
        assertEquals("Efficacia luminosa non valida", dialogMessage());
        d = ProgramDriver.open(main, 1, 6);
        // A beam angle of 0 is rejected.
        convert(d, R.id.calcola_button, R.id.lumen_edittext, "1000", R.id.angolo_edittext, "0");
        assertEquals("Angolo non valido", dialogMessage());
        d = ProgramDriver.open(main, 1, 8);
        // A distance of 0.05 is rejected.
        convert(d, R.id.calcola_button, R.id.input_edittext, "100", R.id.distanza_edittext, "0.05");
        assertEquals("Distanza non valida", dialogMessage());
    }

    @Test
    public void exposureValueChecks() {
        // Starts paid, since the exposure converters lead unpaid users to the offer instead.
        ActivityMain main = ProgramDriver.startPaid();
        ActivityDetail d = ProgramDriver.open(main, 1, 14);
        // Illuminance, ISO and the constant C must be above zero; ISO is a whole number.
        assertEquals("", convert(d, R.id.calcola_button, R.id.main_input_edittext, "0"));
        assertEquals("Parametro non valido\nIlluminamento = 0", dialogMessage());
        // Fields keep their text between calls, so each step repairs the field that failed last
        // and breaks the next one.
        convert(d, R.id.calcola_button, R.id.main_input_edittext, "2560", R.id.iso_edittext, "0");
        assertEquals("Parametro non valido\nISO = 0", dialogMessage());
        convert(d, R.id.calcola_button, R.id.iso_edittext, "100.5");
        // A fractional ISO gives a different message: no newline and no field name, just the raw
        // text.
        assertEquals("Parametro non valido 100.5", dialogMessage());
        convert(d, R.id.calcola_button, R.id.iso_edittext, "100", R.id.costante_edittext, "0");
        assertEquals("Parametro non valido\nCostante di calibrazione C = 0", dialogMessage());
        // Clears the paid start, so later tests begin unpaid.
        ProgramDriver.resetStandIns();
    }

    @Test
    public void colourParsing() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = ProgramDriver.open(main, 1, 19);
        EditText red = d.findViewById(R.id.rosso_editext), green = d.findViewById(R.id.verde_editext), blue = d.findViewById(R.id.blue_edittext);
        EditText hex = d.findViewById(R.id.hex_edittext);
        int error = ContextCompat.getColor(d, R.color.col_risultati_errati);
        red.setText("10");
        green.setText("20");
        blue.setText("30");
        // Hex follows the channels as they are typed: 10 → 0A, 20 → 14, 30 → 1E.
        assertEquals("#0A141E", hex.getText().toString());
        // A channel out of 0..255 (or not a number) turns red and leaves no hex value.
        red.setText("256");
        assertEquals(error, red.getCurrentTextColor());
        assertEquals("", hex.getText().toString());
        red.setText("abc");
        assertEquals(error, red.getCurrentTextColor());
        // Typing a valid value again brings the hex value back, so the error state clears itself.
        red.setText("10");
        assertEquals("#0A141E", hex.getText().toString());
        // A hex text that is no colour clears the channels and turns red.
        hex.setText("#GG0000");
        assertEquals("", red.getText().toString() + green.getText() + blue.getText());
        assertEquals(error, hex.getCurrentTextColor());

        d = ProgramDriver.open(main, 1, 20);
        // Black: no cyan, magenta or yellow, and K = 1.
        assertEquals("C:  0\n\nM:  0\n\nY:  0\n\nK:  1", convert(d, R.id.converti_button, R.id.edit_text_1, "0", R.id.edit_text_2, "0", R.id.edit_text_3, "0"));
        // Only the first channel changes; 300 is over 255, so the result stays empty and a toast
        // explains why.
        assertEquals("", convert(d, R.id.converti_button, R.id.edit_text_1, "300"));
        assertEquals("Colore non valido", ShadowToast.getTextOfLatestToast());
        ((Spinner) d.findViewById(R.id.tipo_spinner)).setSelection(1);
        ProgramDriver.layout(d);
        // 1.5 is outside 0..1 for a CMYK channel, so it is refused the same way as 300 above.
        assertEquals("", convert(d, R.id.converti_button, R.id.edit_text_1, "1.5", R.id.edit_text_2, "0", R.id.edit_text_3, "0", R.id.edit_text_4, "0"));
        assertEquals("Colore non valido", ShadowToast.getTextOfLatestToast());
    }
}
