/*
 * Tests every converter of the home list's "Conversioni" tab by opening it with its list index,
 * checking its title, typing inputs and reading the result. convert fills (id, text) pairs, taps a
 * button and returns the text only when the result view is visible. missingMessage reads the
 * latest toast and then clears it. Converters marked Pro are first checked unpaid, where they open
 * the offer, then paid through startPaid, and the test ends with resetStandIns. table reads the
 * many-row results of the unit converters.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The converters of the home list's "Conversioni" tab (tab 1, in MenuSections order): each opens
 * from the list, converts what is typed and shows the result; an empty field shows the
 * missing-values message. One test a converter family.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionsTest {
    /**
     * The title check makes a wrong index fail here, by name, rather than in a later result that
     * seems to make no sense.
     */
    private static ActivityDetail open(ActivityMain main, int entry, String title) {
        ActivityDetail detail = ProgramDriver.open(main, 1, entry);
        assertEquals(title, String.valueOf(detail.getSupportActionBar().getTitle()));
        return detail;
    }

    /** Types the (id, text) pairs, taps the button and returns the result text ("" while never shown). */
    private static String convert(ActivityDetail d, int button, int result, Object... fields) {
        ShadowToast.reset();
        for (int k = 0; k < fields.length; k += 2) ((EditText) d.findViewById((Integer) fields[k])).setText((String) fields[k + 1]);
        d.findViewById(button).performClick();
        ProgramDriver.idle();
        TextView r = d.findViewById(result);
        // Returns "" when the result view is hidden, so a result that was never shown cannot pass
        // as old text.
        return r.getVisibility() == View.VISIBLE ? String.valueOf(r.getText()) : "";
    }

    private static String missingMessage() {
        String toast = ShadowToast.getTextOfLatestToast();
        // Clearing the toast after reading it lets the next missing-value check see only its own
        // toast.
        ShadowToast.reset();
        return toast;
    }

    private static final String MISSING = "Inserisci tutti i parametri";

    @Test
    public void lumenLux() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = open(main, 0, "Lumen → Lux");
        // 1000 lm / 20 m² = 50 lx.
        assertEquals("50 lx", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "1000", R.id.area_edittext, "20"));
        // Beam form: the solid angle is 2π(1 − cos 30°) ≈ 0.8418 sr, so 1000 / 0.8418 ≈ 1187.95
        // cd, and 1187.95 / 2² ≈ 296.99 lx.
        assertEquals("296.99 lx", convert(d, R.id.calcola_button_2, R.id.risultato_textview_2, R.id.lumen_edittext_2, "1000", R.id.angolo_edittext, "60", R.id.altezza_edittext, "2"));
        // Only the area is cleared; the lumen field still holds "1000", so a single empty field is
        // enough for the message.
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.area_edittext, "");
        assertEquals(MISSING, missingMessage());

        d = open(main, 1, "Lux → Lumen");
        // 300 lx × 2 m² = 600 lm.
        assertEquals("600 lm", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "300", R.id.area_edittext, "2"));
        // Reverse beam form: 300 × 2² × 0.8418 ≈ 1010.14 lm.
        assertEquals("1010.14 lm", convert(d, R.id.calcola_button_2, R.id.risultato_textview_2, R.id.lumen_edittext_2, "300", R.id.angolo_edittext, "60", R.id.altezza_edittext, "2"));
        convert(d, R.id.calcola_button_2, R.id.risultato_textview_2, R.id.altezza_edittext, "");
        assertEquals(MISSING, missingMessage());
    }

    @Test
    public void lumenWatt() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = open(main, 2, "Lumen → Watt");
        // 1600 / 80 = 20 W and 1000 / 80 = 12.5 W; the trailing ".0" is dropped in the first
        // result but the fraction is kept in the second.
        assertEquals("20 W", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "1600", R.id.eff_luminosa_edittext, "80"));
        assertEquals("12.5 W", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "1000", R.id.eff_luminosa_edittext, "80"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "");
        assertEquals(MISSING, missingMessage());

        d = open(main, 3, "Watt → Lumen");
        // Despite the field id, this field takes watts here: 10 W × 100 lm/W = 1000 lm, and 20 ×
        // 60 = 1200 lm.
        assertEquals("1000 lm", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "10", R.id.eff_luminosa_edittext, "100"));
        assertEquals("1200 lm", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "20", R.id.eff_luminosa_edittext, "60"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.eff_luminosa_edittext, "");
        assertEquals(MISSING, missingMessage());
    }

    @Test
    public void luxWatt() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = open(main, 4, "Lux → Watt");
        // The field order is lux, area, efficacy: 500 × 10 / 100 = 50 W, and 300 × 10 / 80 = 37.5
        // W.
        assertEquals("50 W", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lux_edittext, "500", R.id.area_edittext, "10", R.id.eff_luminosa_edittext, "100"));
        assertEquals("37.5 W", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lux_edittext, "300", R.id.area_edittext, "10", R.id.eff_luminosa_edittext, "80"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lux_edittext, "");
        assertEquals(MISSING, missingMessage());

        d = open(main, 5, "Watt → Lux");
        // The first field takes watts here: 10 × 100 / 20 = 50 lx, and 36 × 80 / 12 = 240 lx.
        assertEquals("50 lx", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lux_edittext, "10", R.id.area_edittext, "20", R.id.eff_luminosa_edittext, "100"));
        assertEquals("240 lx", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lux_edittext, "36", R.id.area_edittext, "12", R.id.eff_luminosa_edittext, "80"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.area_edittext, "");
        assertEquals(MISSING, missingMessage());
    }

    @Test
    public void lumenCandela() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = open(main, 6, "Lumen → Candela");
        // 1000 / (2π(1 − cos 30°)) ≈ 1187.95 cd. With 30° the solid angle is 2π(1 − cos 15°) ≈
        // 0.2141 sr, so 500 / 0.2141 ≈ 2335.42 cd.
        assertEquals("1187.95 cd", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "1000", R.id.angolo_edittext, "60"));
        assertEquals("2335.42 cd", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "500", R.id.angolo_edittext, "30"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.angolo_edittext, "");
        assertEquals(MISSING, missingMessage());

        d = open(main, 7, "Candela → Lumen");
        // 100 cd × 0.8418 sr ≈ 84.18. At 360° the half-angle is 180°, which gives 4π sr, so 100 ×
        // 4π ≈ 1256.64.
        assertEquals("84.18 Lumen", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "100", R.id.angolo_edittext, "60"));
        assertEquals("1256.64 Lumen", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "100", R.id.angolo_edittext, "360"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.lumen_edittext, "");
        assertEquals(MISSING, missingMessage());
    }

    @Test
    public void luxCandela() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = open(main, 8, "Lux → Candela");
        // Candela = lux × distance²: 100 × 2² = 400 cd and 25 × 3² = 225 cd.
        assertEquals("400 cd", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.input_edittext, "100", R.id.distanza_edittext, "2"));
        assertEquals("225 cd", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.input_edittext, "25", R.id.distanza_edittext, "3"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.distanza_edittext, "");
        assertEquals(MISSING, missingMessage());

        d = open(main, 9, "Candela → Lux");
        // The inverse: 400 / 2² = 100 and 225 / 3² = 25.
        assertEquals("100 Lux", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.input_edittext, "400", R.id.distanza_edittext, "2"));
        assertEquals("25 Lux", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.input_edittext, "225", R.id.distanza_edittext, "3"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.input_edittext, "");
        assertEquals(MISSING, missingMessage());
    }

    @Test
    public void exposureConvertersNeedProAndConvertForIt() {
        // Without Pro the highlighted entries lead to the offer instead of converting.
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = open(main, 12, "Luminanza → Esposizione (EV)");
        // Unpaid, the tap writes no result and starts the offer, which the next started activity
        // shows.
        assertEquals("", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "100"));
        Intent offer = shadowOf(d).getNextStartedActivity();
        assertEquals(ActivityBilling.class.getName(), offer.getComponent().getClassName());

        main = ProgramDriver.startPaid();
        d = open(main, 12, "Luminanza → Esposizione (EV)");
        // Consistent with EV = log2(L × 100 / 12.5): 100 gives log2 800 ≈ 9.64, and 128 gives log2
        // 1024 = 10.
        assertEquals("9.64", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "100"));
        assertEquals("10", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "128"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "");
        assertEquals(MISSING, missingMessage());

        d = open(main, 13, "Esposizione (EV) → Luminanza");
        // The inverse: 2^10 × 12.5 / 100 = 128, and 2^−1 × 0.125 = 0.0625, shown as 0.063.
        assertEquals("128 cd/m²", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "10"));
        assertEquals("0.063 cd/m²", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "-1"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "");
        assertEquals(MISSING, missingMessage());

        d = open(main, 14, "Illuminamento → Esposizione (EV)");
        // Consistent with EV = log2(E × ISO / 250), with ISO 100 when the field is left as is:
        // 2560 × 100 / 250 = 1024, so EV 10; ISO 200 doubles it to 2048, so EV 11.
        assertEquals("10", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "2560"));
        assertEquals("11", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "2560", R.id.iso_edittext, "200"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "");
        assertEquals(MISSING, missingMessage());

        d = open(main, 15, "Esposizione (EV) → Illuminamento");
        // The inverse: 2^10 × 250 / 100 = 2560 lx, and ISO 200 halves it to 1280 lx.
        assertEquals("2560 lx", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "10"));
        assertEquals("1280 lx", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.main_input_edittext, "10", R.id.iso_edittext, "200"));
        // Clearing only ISO is enough: it counts as a required value too.
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.iso_edittext, "");
        assertEquals(MISSING, missingMessage());
        ProgramDriver.resetStandIns();
    }

    /** The rows of the converter's result table, one string a row (none while never shown). */
    private static List<String> table(ActivityDetail d, String value, int unit) {
        // The toast is reset first, so a missing-value toast read afterwards belongs to this tap.
        ShadowToast.reset();
        ((EditText) d.findViewById(R.id.input_edittext)).setText(value);
        ((Spinner) d.findViewById(R.id.umisura_spinner)).setSelection(unit);
        d.findViewById(R.id.calcola_button).performClick();
        ProgramDriver.idle();
        ViewGroup rows = d.findViewById(R.id.risultati_table_layout);
        List<String> texts = new ArrayList<>();
        // A hidden table gives an empty list, which the unpaid check uses to tell "not converted".
        if (rows.getVisibility() != View.VISIBLE) return texts;
        // Each table row is a child view with its own risultato_textview, read in row order.
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(String.valueOf(((TextView) rows.getChildAt(i).findViewById(R.id.risultato_textview)).getText()));
        return texts;
    }

    @Test
    public void unitConvertersNeedProAndConvertForIt() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = open(main, 16, "Convertitore luminanza");
        // Unpaid: no rows, and the tap started the offer instead.
        assertEquals(0, table(d, "1", 0).size());
        assertEquals(ActivityBilling.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        main = ProgramDriver.startPaid();
        d = open(main, 16, "Convertitore luminanza");
        // Input 1 stilb (unit 4): the table lists the other seven units. The first row is 10000
        // cd/m², and the lambert row is 10000 × π / 10000 = π.
        List<String> rows = table(d, "1", 4);
        assertEquals(7, rows.size());
        assertEquals("10000 cd/m²", rows.get(0));
        assertEquals("3.1415926536 L", rows.get(5));
        rows = table(d, "1", 0);
        // From 1 cd/m²: 1 / 10000 = 0.0001 cd/cm², and foot-lambert = π × 0.09290304 ≈ 0.2918635
        // fL.
        assertEquals("0.0001 cd/cm²", rows.get(0));
        assertEquals("0.291863508 fL", rows.get(6));
        table(d, "", 0);
        assertEquals(MISSING, missingMessage());

        d = open(main, 17, "Convertitore illuminamento");
        // Input 1 fc (unit 3), with nine other units: 1 / 0.09290304 ≈ 10.7639 lx, and that
        // divided by 10000 gives 0.001076 ph.
        rows = table(d, "1", 3);
        assertEquals(9, rows.size());
        assertEquals("10.7639104167 lx", rows.get(0));
        assertEquals("0.001076391 ph", rows.get(3));
        // From 1000 lx: 1000 × 0.09290304 = 92.90304 fc, and 1000 × 1000 = 1000000 nx.
        rows = table(d, "1000", 0);
        assertEquals("92.90304 fc", rows.get(2));
        assertEquals("1000000 nx", rows.get(4));
        table(d, "", 0);
        assertEquals(MISSING, missingMessage());
        ProgramDriver.resetStandIns();
    }

    @Test
    public void luxFootcandle() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = open(main, 10, "Lux ↔ Footcandle");
        // 100 lx × 0.09290304 ≈ 9.29 fc, and 10 fc / 0.09290304 ≈ 107.639 lx; each direction has
        // its own button and result view.
        assertEquals("9.29 fc", convert(d, R.id.calcola_button_1, R.id.risultato_textview_1, R.id.lux_edittext, "100"));
        assertEquals("107.639 lx", convert(d, R.id.calcola_button_2, R.id.risultato_textview_2, R.id.footcandle_editext, "10"));
        convert(d, R.id.calcola_button_1, R.id.risultato_textview_1, R.id.lux_edittext, "");
        assertEquals(MISSING, missingMessage());
        // A lone "." is no number, and it is reported the same way as an empty field.
        convert(d, R.id.calcola_button_2, R.id.risultato_textview_2, R.id.footcandle_editext, ".");
        assertEquals(MISSING, missingMessage());
    }

    @Test
    public void powerComparison() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = open(main, 11, "Confronto potenza");
        // Same light, new efficacy: 60 W × 15 / 90 = 10 W.
        assertEquals("10 W", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.watt_edittext, "60", R.id.eff_luminosa_edittext, "15", R.id.eff_luminosa_edittext_2, "90"));
        // Choosing the light sources fills in their efficacies: incandescent 12, LED 100 lm/W.
        ((Spinner) d.findViewById(R.id.light_source_spinner_2)).setSelection(6);
        ((Spinner) d.findViewById(R.id.light_source_spinner)).setSelection(0);
        ProgramDriver.layout(d);
        // The spinners filled in the efficacies, so only the watts are typed: 100 W × 12 / 100 =
        // 12 W.
        assertEquals("12 W", convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.watt_edittext, "100"));
        convert(d, R.id.calcola_button, R.id.risultato_textview, R.id.watt_edittext, "");
        assertEquals(MISSING, missingMessage());
    }

    @Test
    public void kelvinToRgb() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = open(main, 18, "Kelvin → RGB");
        SeekBar bar = d.findViewById(R.id.seekbar);
        // The label reads 6500K for progress 5500, so the bar's progress is 1000 K below the
        // temperature shown.
        bar.setProgress(5500);
        assertEquals("6500K", String.valueOf(((TextView) d.findViewById(R.id.kelvin_text_view)).getText()));
        assertEquals("RGB:  255, 254, 250", String.valueOf(((TextView) d.findViewById(R.id.rgb_text_view)).getText()));
        assertEquals("Hex:  #FFFEFA", String.valueOf(((TextView) d.findViewById(R.id.hex_text_view)).getText()));
        bar.setProgress(1000);
        // Progress 1000 stands for 2000 K, a warm colour with little blue.
        assertEquals("RGB:  255, 136, 13", String.valueOf(((TextView) d.findViewById(R.id.rgb_text_view)).getText()));
    }

    @Test
    public void rgbHex() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail d = open(main, 19, "Conversione RGB ↔ esadecimale");
        EditText red = d.findViewById(R.id.rosso_editext), green = d.findViewById(R.id.verde_editext), blue = d.findViewById(R.id.blue_edittext);
        EditText hex = d.findViewById(R.id.hex_edittext);
        red.setText("255");
        green.setText("128");
        blue.setText("0");
        // Typing the channels writes hex: 255 → FF, 128 → 80, 0 → 00.
        assertEquals("#FF8000", hex.getText().toString());
        hex.setText("#0080FF");
        // Typing hex writes the channels back, and the seekbars follow them.
        assertEquals("0,128,255", red.getText() + "," + green.getText() + "," + blue.getText());
        assertEquals(255, ((SeekBar) d.findViewById(R.id.blue_seekbar)).getProgress());
        red.setText("");
        // An empty channel leaves no hex value.
        assertEquals("", hex.getText().toString());
    }

    @Test
    public void rgbCmyk() {
        ActivityMain main = ProgramDriver.start();
        ShadowToast.reset();
        ActivityDetail d = open(main, 20, "Conversione RGB ↔ CMYK");
        // It converts as soon as it opens, so the empty form shows the missing-values message.
        assertEquals(MISSING, missingMessage());
        // Red: C = 0, M = Y = 1, K = 0.
        assertEquals("C:  0\n\nM:  1\n\nY:  1\n\nK:  0", convert(d, R.id.converti_button, R.id.risultato_textview, R.id.edit_text_1, "255", R.id.edit_text_2, "0", R.id.edit_text_3, "0"));
        // 128 / 255 ≈ 0.502, so M = 1 − 0.502 = 0.498.
        assertEquals("C:  0\n\nM:  0.498\n\nY:  1\n\nK:  0", convert(d, R.id.converti_button, R.id.risultato_textview, R.id.edit_text_1, "255", R.id.edit_text_2, "128", R.id.edit_text_3, "0"));
        ((Spinner) d.findViewById(R.id.tipo_spinner)).setSelection(1);
        ProgramDriver.layout(d);
        // R = 255 × (1 − 0.5) × (1 − 0.2) = 102, and G = B = 255 × 0.8 = 204.
        assertEquals("R:  102\n\nG:  204\n\nB:  204", convert(d, R.id.converti_button, R.id.risultato_textview, R.id.edit_text_1, "0.5", R.id.edit_text_2, "0", R.id.edit_text_3, "0", R.id.edit_text_4, "0.2"));
        // K = 1 gives black whatever the other three values are.
        assertEquals("R:  0\n\nG:  0\n\nB:  0", convert(d, R.id.converti_button, R.id.risultato_textview, R.id.edit_text_4, "1"));
        convert(d, R.id.converti_button, R.id.risultato_textview, R.id.edit_text_4, "");
        assertEquals(MISSING, missingMessage());
    }
}
