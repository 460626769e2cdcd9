/*
 * Opens each free calculator of the first home tab by its list position, types inputs, presses the
 * compute button and reads the formatted result. It then empties one field and expects the
 * missing-input toast. Most tests get their page from openEntry; the savings test opens a second
 * page to see that the chosen currency is kept, and the sensor test adds a light sensor between
 * two openings. The emptying helper is shared with the Pro calculator tests.
 */
package it.Bratatix.calcoliilluminotecnici;

import static it.Bratatix.calcoliilluminotecnici.ProgramDriver.dialogMessage;
import static it.Bratatix.calcoliilluminotecnici.ProgramDriver.open;
import static it.Bratatix.calcoliilluminotecnici.ProgramDriver.press;
import static it.Bratatix.calcoliilluminotecnici.ProgramDriver.shown;
import static it.Bratatix.calcoliilluminotecnici.ProgramDriver.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/**
 * The main tab's calculators that every user may use (home list tab 0), each opened from the home
 * list: input in, result on screen, and an emptied field answered with the missing-input message.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabCalculatorsTest {
    /**
     * The toast text each calculator here shows when a needed field is empty.
     */
    private static final String MISSING = "Inserisci tutti i parametri";

    private static ActivityDetail openEntry(int position) {
        return open(ProgramDriver.start(), 0, position);
    }

    /**
     * Package-visible so the Pro tests reuse it; it types an empty string into one field, presses
     * the given button and checks the latest toast's text.
     */
    static void assertMissingInputAfterEmptying(ActivityDetail screen, int field, int button) {
        type(screen, field, "");
        press(screen, button);
        assertEquals(MISSING, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quantitaCorpiIlluminantiCountsTheLuminaires() {
        ActivityDetail screen = openEntry(1);
        ((Spinner) screen.findViewById(R.id.light_source_spinner)).setSelection(6); // LED fills 100 lm/W
        // Lets the spinner's selection callback run, which fills the efficacy field read below.
        ProgramDriver.idle();
        type(screen, R.id.lumen_edittext, "5000");
        type(screen, R.id.potenza_lampada_edittext, "10");
        type(screen, R.id.lampade_per_apparecchio_edit_text, "2");
        type(screen, R.id.rendimento_edit_text, "80");
        // With 10 W lamps at 100 lm/W each lamp gives 1000 lm, two lamps at 80% give 1600 lm a
        // luminaire, and 5000 / 1600 = 3.125 is rounded up to 4 luminaires, hence 8 lamps and 6400
        // lm.
        press(screen, R.id.calcola_button);
        assertEquals("100", shown(screen, R.id.eff_luminosa_edittext));
        assertEquals("4", shown(screen, R.id.risultato_quantita_corpi_text_view));
        assertEquals("8", shown(screen, R.id.risultato_quantita_lampade_text_view));
        assertEquals("1600 lm", shown(screen, R.id.risultato_lumen_corpo_text_view));
        assertEquals("1000 lm", shown(screen, R.id.risultato_lumen_lampada_text_view));
        assertEquals("6400 lm", shown(screen, R.id.risultato_lumen_totali_text_view));
        assertMissingInputAfterEmptying(screen, R.id.rendimento_edit_text, R.id.calcola_button);
    }

    @Test
    public void calcoloEfficaciaLuminosaDividesFluxByPower() {
        ActivityDetail screen = openEntry(2);
        type(screen, R.id.lumen_edittext, "1700");
        type(screen, R.id.watt_edittext, "20");
        // 1700 lm / 20 W = 85 lm/W.
        press(screen, R.id.calcola_button);
        assertEquals("85 lm/W", shown(screen, R.id.risultato_textview));
        assertMissingInputAfterEmptying(screen, R.id.watt_edittext, R.id.calcola_button);
    }

    @Test
    public void codiceTubiFluorescentiReadsTheColourCode() {
        ActivityDetail screen = openEntry(3);
        type(screen, R.id.codice_edit_text, "840");
        press(screen, R.id.calcola_button);
        assertEquals("Neon trifosforo\nResa cromatica ~85\nTemperatura colore: 4000 K", shown(screen, R.id.risultato_textview));
        assertMissingInputAfterEmptying(screen, R.id.codice_edit_text, R.id.calcola_button);
    }

    @Test
    public void rifasamentoLampadeGivesReactivePowerAndCapacitor() {
        ActivityDetail screen = openEntry(4);
        type(screen, R.id.tensione_edittext, "230");
        type(screen, R.id.frequenzaEditText, "50");
        type(screen, R.id.potenza_edittext, "1000");
        type(screen, R.id.cosPhiEditText, "0.5");
        type(screen, R.id.cosPhiDesideratoEditText, "0.9");
        // tan(acos 0.5) = 1.732 and tan(acos 0.9) = 0.484, so Q = 1000 x (1.732 - 0.484) = 1247.73
        // var, and C = Q / (2 pi x 50 x 230²) = 75.1 µF.
        press(screen, R.id.calcola_button);
        assertEquals("1247.73 var\n\n75.1 µF", shown(screen, R.id.risultato_textview));
        assertMissingInputAfterEmptying(screen, R.id.potenza_edittext, R.id.calcola_button);
        assertEquals("1247.73 var\n\n75.1 µF", shown(screen, R.id.risultato_textview)); // nothing worked out without the power
    }

    @Test
    public void luxmetroShowsTheLightSensorReadings() {
        ActivityMain main = ProgramDriver.start();
        open(main, 0, 5);
        // Without a light sensor the page reports it in a dialog; the sensor is added only
        // afterwards, so the second opening finds one.
        assertEquals("Il dispositivo non ha un sensore di luminosità", dialogMessage());

        SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
        // ShadowSensor.newInstance builds a light sensor and addSensor registers it with the
        // shadow manager, so the page's later lookup returns it.
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);
        ActivityDetail screen = open(main, 0, 5);
        // Two readings, 800 then 300: the display shows the last one and the min and max span
        // both.
        for (float lux : new float[] {800f, 300f}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {lux}).build());
        }
        assertEquals("300 lx", shown(screen, R.id.lux_textview));
        assertEquals("Min: 300 lx  -  Max: 800 lx", shown(screen, R.id.min_max_text_view));

        ((Spinner) screen.findViewById(R.id.umisura_spinner)).setSelection(1); // fc: min and max start again
        ProgramDriver.idle();
        // 1000 lx / 10.764 = 92.9 fc, shown as 92; as the only reading since the unit changed, it
        // is both min and max.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {1000f}).build());
        assertEquals("Min: 92 fc  -  Max: 92 fc", shown(screen, R.id.min_max_text_view));
    }

    @Test
    public void alimentatoreStrisciaLedGivesTheSupplyCurrent() {
        ActivityDetail screen = openEntry(6);
        type(screen, R.id.led_metro_edittext, "60");
        type(screen, R.id.lunghezza_strip_edittext, "5");
        assertEquals("24", shown(screen, R.id.potenza_edittext)); // 60 LED/m x 5 m x 0.08 W (3528)
        type(screen, R.id.tensione_edittext, "12");
        // 24 W / 12 V = 2 A.
        press(screen, R.id.calcola_button);
        assertEquals("> 2 A", shown(screen, R.id.risultato_textview));
        assertMissingInputAfterEmptying(screen, R.id.tensione_edittext, R.id.calcola_button);
    }

    @Test
    public void risparmioLampadeComparesLampTypes() {
        ActivityDetail screen = openEntry(8);
        type(screen, R.id.costo_edittext, "0.25");
        type(screen, R.id.lumen_edittext, "800");
        type(screen, R.id.totale_lampade_edit_text, "10");
        type(screen, R.id.ore_al_giorno_edittext, "5");
        press(screen, R.id.calcola_button);
        ViewGroup cards = screen.findViewById(R.id.view_risultati);
        // One result card a lamp type; the LED card is the fourth, at index 3.
        assertEquals(4, cards.getChildCount());
        ViewGroup led = (ViewGroup) cards.getChildAt(3);
        assertEquals("Lampada led", ((TextView) led.findViewById(R.id.nomeLampadaTextView)).getText().toString());
        assertEquals("Consumo mensile 12 kWh", ((TextView) led.findViewById(R.id.textView1)).getText().toString());
        assertEquals("Risparmio annuo 267.67 $", ((TextView) led.findViewById(R.id.textView6)).getText().toString());
        assertMissingInputAfterEmptying(screen, R.id.ore_al_giorno_edittext, R.id.calcola_button);
        // Emptying a field and pressing again clears the earlier cards rather than leaving them.
        assertEquals(0, cards.getChildCount());
        ((Spinner) screen.findViewById(R.id.valuta_spinner)).setSelection(2); // £
        press(screen, R.id.calcola_button);
        // A newly opened page starts with £ selected, so the currency chosen and used in a
        // calculation is kept.
        assertEquals("£", ((Spinner) openEntry(8).findViewById(R.id.valuta_spinner)).getSelectedItem());
    }

    @Test
    public void rischioFotobiologicoRatesTheRisk() {
        ActivityDetail screen = openEntry(9);
        type(screen, R.id.flusso_luminoso_edittext, "1000");
        type(screen, R.id.diametro_edittext, "5");
        type(screen, R.id.temperatura_editext, "4000");
        type(screen, R.id.distanza_edittext, "0.5");
        press(screen, R.id.calcola_button);
        // The angle field is filled by the calculation itself, not typed.
        assertEquals("50", shown(screen, R.id.angolo_edittext)); // spot, opaque envelope
        assertEquals("Rischio alto", shown(screen, R.id.risultato_textview));
        type(screen, R.id.flusso_luminoso_edittext, "4200");
        type(screen, R.id.diametro_edittext, "30"); // radius 15 cm at 1 m, rated by luminance: 4200 / (pi x 0.589 x 15²) = 10.1
        type(screen, R.id.distanza_edittext, "1");
        press(screen, R.id.calcola_button);
        // The larger source farther away drops the rating from high to medium.
        assertEquals("Rischio medio", shown(screen, R.id.risultato_textview));
        assertMissingInputAfterEmptying(screen, R.id.distanza_edittext, R.id.calcola_button);
    }
}
