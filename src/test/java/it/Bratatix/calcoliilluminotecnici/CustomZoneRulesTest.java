package it.Bratatix.calcoliilluminotecnici;

import static it.Bratatix.calcoliilluminotecnici.ResourcesTest.addZone;
import static it.Bratatix.calcoliilluminotecnici.ResourcesTest.deleteZone;
import static it.Bratatix.calcoliilluminotecnici.ResourcesTest.fillZoneDialog;
import static it.Bratatix.calcoliilluminotecnici.ResourcesTest.openCustomZones;
import static it.Bratatix.calcoliilluminotecnici.ResourcesTest.zoneRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules of the user's own lux zones (db_lux_personalizzati): read back sorted by name, deleted
 * by their own row, values out of range or left empty shown as "-", and a store that can't be
 * opened.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomZoneRulesTest {

    @Test
    public void zonesComeBackSortedByNameAndEachDeletesItsOwnRow() {
        ActivityDetail screen = openCustomZones();
        addZone(screen, "Zeta", "300", "19", "80");
        addZone(screen, "Alfa", "100", "22", "60");
        assertEquals(Arrays.asList("Zeta | 300 | 19 | 80", "Alfa | 100 | 22 | 60"), zoneRows(screen)); // as added

        screen = openCustomZones();
        assertEquals(Arrays.asList("Alfa | 100 | 22 | 60", "Zeta | 300 | 19 | 80"), zoneRows(screen)); // by name
        deleteZone(screen, 0); // Alfa, the row added second
        assertEquals(Arrays.asList("Zeta | 300 | 19 | 80"), zoneRows(screen));
        assertEquals(Arrays.asList("Zeta | 300 | 19 | 80"), zoneRows(openCustomZones()));
    }

    @Test
    public void valuesOutOfRangeOrLeftEmptyShowAsDash() {
        ActivityDetail screen = openCustomZones();
        addZone(screen, "Box", "", "9", "101");  // UGR is 10..30, Ra 0..100
        addZone(screen, "Cella", "50", "30", "100");
        addZone(screen, "Deposito", "75", "31", "0");
        assertEquals(Arrays.asList("Box | - | - | -", "Cella | 50 | 30 | 100", "Deposito | 75 | - | -"), zoneRows(screen));
        assertEquals(Arrays.asList("Box | - | - | -", "Cella | 50 | 30 | 100", "Deposito | 75 | - | -"), zoneRows(openCustomZones()));
    }

    @Test
    public void theAddDialogRestoredAfterARotationKeepsItsTitleAndAddsToTheList() {
        ActivityMain main = ProgramDriver.start();
        ProgramDriver.tap(main, 2, 0);
        ActivityController<ActivityDetail> detail = ProgramDriver.followController(main, ActivityDetail.class);
        ProgramDriver.press(openCustomZones(detail.get()), R.id.fab_aggiungi);
        detail.recreate();
        ProgramDriver.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Aggiungi zona", String.valueOf(((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText()));
        fillZoneDialog(detail.get(), "Garage", "150", "25", "40");
        assertEquals(Arrays.asList("Garage | 150 | 25 | 40"), zoneRows(detail.get()));
    }

    @Test
    public void aStoreThatCannotBeOpenedLeavesTheUsersAreaEmpty() {
        File store = RuntimeEnvironment.getApplication().getDatabasePath("db_lux_personalizzati");
        assertTrue(store.mkdirs()); // a folder where the database file should be
        ActivityDetail screen = openCustomZones();
        assertEquals("Personalizzato", String.valueOf(screen.getSupportActionBar().getTitle()));
        assertEquals(Arrays.asList(), zoneRows(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fab_aggiungi).getVisibility());
    }
}
