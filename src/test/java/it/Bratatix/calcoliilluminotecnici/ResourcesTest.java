package it.Bratatix.calcoliilluminotecnici;

import static it.Bratatix.calcoliilluminotecnici.ProgramDriver.screenText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentSchemiLampade;
import it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentZoneIlluminazioneInterni;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The resources tab's 17 reference pages, each opened from the home list: one test a page family,
 * reading what the page shows. Pro pages are read as a Pro user; the last test shows what a user
 * without Pro gets there.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private static final int TAB = 2;

    @After
    public void backToUnpaid() {
        ProgramDriver.resetStandIns();
    }

    /** Fails unless the screen shows each of {@code rows} (texts of neighbouring views joined by " | "). */
    static void assertShows(ActivityDetail screen, String... rows) {
        String shown = screenText(screen);
        for (String row : rows) assertTrue(row + " not in: " + shown, shown.contains(row));
    }

    /** The resource id of the image an image view shows. */
    static int imageOf(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static List<View> viewsWithId(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) viewsWithId(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }

    // ---- the interior lighting requirements and the user's own zones ----

    /** Opens "Requisiti illuminazione interni" from a fresh start and taps its last area, the user's own zones. */
    public static ActivityDetail openCustomZones() {
        return openCustomZones(ProgramDriver.open(ProgramDriver.start(), TAB, 0));
    }

    /** Opens the user's own area on the interior requirements page that {@code screen} shows. */
    public static ActivityDetail openCustomZones(ActivityDetail screen) {
        ListView areas = (ListView) ProgramDriver.page(screen).getView();
        ProgramDriver.tapRow(screen, areas, areas.getAdapter().getCount() - 1);
        return screen;
    }

    /** The rows the zone list shows, one string a row. */
    public static List<String> zoneRows(ActivityDetail screen) {
        ListView list = screen.findViewById(R.id.listview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(ProgramDriver.texts(list.getChildAt(i)));
        return rows;
    }

    /** Presses the add button, fills in the dialog and presses OK. */
    public static void addZone(ActivityDetail screen, String name, String lux, String ugr, String ra) {
        ProgramDriver.press(screen, R.id.fab_aggiungi);
        fillZoneDialog(screen, name, lux, ugr, ra);
    }

    /** Fills in the open add dialog and presses OK. */
    public static void fillZoneDialog(ActivityDetail screen, String name, String lux, String ugr, String ra) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.nomeEditText)).setText(name);
        ((TextView) dialog.findViewById(R.id.lux_edittext)).setText(lux);
        ((TextView) dialog.findViewById(R.id.ugrEditText)).setText(ugr);
        ((TextView) dialog.findViewById(R.id.raEditText)).setText(ra);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramDriver.idle();
        ProgramDriver.layout(screen);
    }

    /** Chooses the delete entry of the toolbar menu and picks zone {@code index} of the list it offers. */
    public static void deleteZone(ActivityDetail screen, int index) {
        ProgramDriver.menu(screen, R.id.menu_cancella_lux);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, index, index);
        ProgramDriver.idle();
        ProgramDriver.layout(screen);
    }

    @Test
    public void interiorRequirementsListAreasAndOpenTheirZones() {
        ActivityDetail screen = ProgramDriver.open(ProgramDriver.start(), TAB, 0);
        assertShows(screen, "Zone di traffico | Riposo sanita | Stanze controllo");
        ProgramDriver.tapRow(screen, (ListView) ProgramDriver.page(screen).getView(), 0);

        assertTrue(ProgramDriver.page(screen) instanceof FragmentZoneIlluminazioneInterni);
        assertEquals("Zone di traffico", String.valueOf(screen.getSupportActionBar().getTitle()));
        assertEquals(Arrays.asList("Aree circolazione | 100 | 28 | 40", "Scale mobili | 100 | 25 | 40", "Rampe banchine | 150 | 25 | 40"), zoneRows(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.fab_aggiungi).getVisibility()); // only the user's own area adds zones
    }

    @Test
    public void customZoneIsAddedKeptAndDeleted() {
        ActivityDetail screen = openCustomZones();
        assertEquals("Personalizzato", String.valueOf(screen.getSupportActionBar().getTitle()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fab_aggiungi).getVisibility());
        assertEquals(Arrays.asList(), zoneRows(screen));

        addZone(screen, "Garage", "150", "25", "40");
        assertEquals(Arrays.asList("Garage | 150 | 25 | 40"), zoneRows(screen));

        screen = openCustomZones(); // the program started again reads it back
        assertEquals(Arrays.asList("Garage | 150 | 25 | 40"), zoneRows(screen));
        deleteZone(screen, 0);
        assertEquals(Arrays.asList(), zoneRows(screen));
        assertEquals(Arrays.asList(), zoneRows(openCustomZones()));
    }

    // ---- the other reference pages ----

    @Test
    public void lampTypesShowTheirDataAndOpenTheirWiringSchemes() {
        ActivityDetail screen = ProgramDriver.open(ProgramDriver.startPaid(), TAB, 1);
        assertShows(screen,
                "Lampade a incandescenza | Bulbo | (I) | Schema collegamento | Colore 2700K | Durata 1000 h",
                "Led | (L) | Schema collegamento | Colore 2700 - 6500K | Durata 25000 - 50000 h | Resa cromatica 80 - 95 | Flusso luminoso 100 - 20000 lm");
        assertNull(shadowOf(screen).getNextStartedActivity());

        viewsWithId(ProgramDriver.page(screen).getView(), R.id.schemaButton, new ArrayList<>()).get(1).performClick(); // Alogena
        ProgramDriver.idle();
        ProgramDriver.layout(screen);
        assertTrue(ProgramDriver.page(screen) instanceof FragmentSchemiLampade);
        assertShows(screen, "Collegamento diretto alla rete | Trasformatore");
        List<View> drawings = viewsWithId(ProgramDriver.page(screen).getView(), R.id.schema_imageview, new ArrayList<>());
        assertEquals(R.drawable.schema_trasformatore, imageOf(drawings.get(1)));
    }

    @Test
    public void socketsShapesAndTubesListTheirRows() {
        ActivityMain main = ProgramDriver.startPaid();
        ActivityDetail sockets = ProgramDriver.open(main, TAB, 2);
        assertShows(sockets, "E5 | E10 | E12 | E14 | E26 - E27 | E40 | G4/MR11 - GU4");
        assertEquals(R.drawable.pin_attacco_e40, imageOf(viewsWithId(sockets.getWindow().getDecorView(), R.id.schema_imageview, new ArrayList<>()).get(5)));
        assertShows(ProgramDriver.open(main, TAB, 3), "A | Standard (arbitraria) | B | Candela liscia (bullet)", "PAR | Riflettore parabolico alluminizzato");
        assertShows(ProgramDriver.open(main, TAB, 4),
                "Tubo lineare | T2 | 7 mm\n1/4 in | 21.8 cm\n8.6 in | 6 W",
                "T5 | 16 mm\n5/8 in | 116.2 cm\n45.75 in | 28 W");
    }

    @Test
    public void correctionEfficacyAndColourTemperatureTablesShowTheirRows() {
        ActivityMain main = ProgramDriver.start();
        assertShows(ProgramDriver.open(main, TAB, 5), "Tubo fluorescente | 4-13 W | 2 µF | 15 W | 4.5 µF", "Sodio alta press | 35 W | 6 µF");
        assertShows(ProgramDriver.open(main, TAB, 6), "LED bianco | 80 - 200 | 11.7 - 29.3%", "Massimo teorico (555 nm) | 683 | 100%");
        assertShows(ProgramDriver.open(main, TAB, 7), "2700K - 3800K | Luce calda | 3800K - 5500K | Luce neutra | 5500K - 6800K | Luce fredda");
    }

    @Test
    public void kruithofDiagramAndSpectrumShowTheirImages() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail kruithof = ProgramDriver.open(main, TAB, 8);
        assertEquals(R.drawable.diagramma_kruithof, imageOf(kruithof.findViewById(R.id.imageview)));
        ActivityDetail spectrum = ProgramDriver.open(main, TAB, 9);
        assertEquals(R.drawable.spettro_luminoso, imageOf(spectrum.findViewById(R.id.imageview)));
    }

    @Test
    public void ledColoursSmdLedsUnitsAndSymbolsListTheirRows() {
        ActivityMain main = ProgramDriver.startPaid();
        assertShows(ProgramDriver.open(main, TAB, 10), "Verde | 500 - 570 nm | 1.9 - 4.0 V | 30°", "Bianco | - | 2.8 - 4.2 V | 30°");
        assertShows(ProgramDriver.open(main, TAB, 11), "5050 | Dimensioni: 5.0 x 5.0 mm | Superficie: 25 mm²");
        assertShows(ProgramDriver.open(main, TAB, 12), "lx | Lux | Illuminamento", "fc | Footcandle | Illuminamento");
        assertShows(ProgramDriver.open(main, TAB, 13), "Lampada | Proiettore | Proiettore fascio stretto", "Illuminazione indiretta | Indicatore");
    }

    @Test
    public void energyLabelTabsShowNewAndOldClasses() {
        ActivityDetail screen = ProgramDriver.open(ProgramDriver.start(), TAB, 14);
        assertShows(screen, "Nuova etichetta | Vecchia etichetta",
                "A | > 210 | B | 185-210", "G | 0-85",
                "A++ | > 120 | A+ | 65-120", "E | 0-9");
    }

    @Test
    public void ugrAndColourRenderingListTheirClasses() {
        ActivityMain main = ProgramDriver.start();
        assertShows(ProgramDriver.open(main, TAB, 15), "UGR ≤ 19 | Ugr lettura scrittura");
        assertShows(ProgramDriver.open(main, TAB, 16), "80-89 | 1B | Resa cromatica molto buona: uffici, scuole, negozi, abitazioni");
    }

    @Test
    public void withoutProTheProPagesMaskTheirDataAndOfferPro() {
        ActivityMain main = ProgramDriver.start();
        ActivityDetail types = ProgramDriver.open(main, TAB, 1);
        assertShows(types, "Alogena | (HS) | Schema collegamento | Colore 3000K", "Led | Schema collegamento | Colore *** | Durata ***");
        assertEquals(ActivityBilling.class.getName(), shadowOf(types).getNextStartedActivity().getComponent().getClassName());
        viewsWithId(ProgramDriver.page(types).getView(), R.id.schemaButton, new ArrayList<>()).get(5).performClick(); // Led
        ProgramDriver.idle();
        ProgramDriver.layout(types);
        assertShows(types, "Driver LED");
        assertEquals(R.drawable.lamp_null, imageOf(types.findViewById(R.id.schema_imageview)));

        ActivityDetail sockets = ProgramDriver.open(main, TAB, 2);
        List<View> pins = viewsWithId(sockets.getWindow().getDecorView(), R.id.schema_imageview, new ArrayList<>());
        assertFalse(imageOf(pins.get(3)) == R.drawable.pin_attacco_null);
        assertEquals(R.drawable.pin_attacco_null, imageOf(pins.get(4)));

        ActivityDetail tubes = ProgramDriver.open(main, TAB, 4);
        assertShows(tubes, "42.2 cm\n16.6 in | 11 W | T2 | *** | *** | ***");
        assertEquals(ActivityBilling.class.getName(), shadowOf(tubes).getNextStartedActivity().getComponent().getClassName());
        assertShows(ProgramDriver.open(main, TAB, 10), "Rosso | 610 - 760 nm | 1.63 - 2.03 V | 30° | Arancione | *** | *** | ***");
    }
}
