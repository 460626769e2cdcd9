/*
 * Covers the branches the home list's jobs depend on. A formula entry opened without Pro closes
 * and opens the billing screen instead, and Luxmetro's toolbar hides the formula item because it
 * has no formula page. Starring and then removing the only favourite leaves the favourites tab
 * (tab 4) showing its empty view and hint text. The static favourites list is cleared after each
 * test.
 */
package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityBilling;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The branches the home list's jobs rest on: formula pages need Pro and a formula; un-starring. */
@RunWith(RobolectricTestRunner.class)
public class HomeListRulesTest {
    /** The registry's favourites tab outlives the test in this JVM (see HomeListTest#reset). */
    @After
    public void reset() {
        // Section 4 is the favourites tab; its elements list is static, so it is emptied here.
        app.menu.MenuSections.sections.get(4).elements.clear();
    }

    @Test
    public void formulaPagesNeedProAndAFormula() {
        ActivityMain main = ProgramDriver.start();
        // A formula without Pro: the detail closes and the billing screen opens instead.
        ActivityDetail formula = ProgramDriver.open(main, 3, 0);
        assertTrue(formula.isFinishing());
        ProgramDriver.follow(formula, ActivityBilling.class);
        // Luxmetro has no formula page: its toolbar offers none.
        assertFalse(shadowOf(ProgramDriver.open(main, 0, 5)).getOptionsMenu().findItem(R.id.formula).isVisible());
    }

    @Test
    public void aFavouriteIsOfferedForRemovalAndRemovingTheLastEmptiesTheTab() {
        ActivityMain main = ProgramDriver.start();
        // The same entry, tab 1 row 0, is starred with item 7697425 and then given item 7697426,
        // after which the favourites tab must be empty.
        ProgramDriver.menu(ProgramDriver.open(main, 1, 0), 7697425);
        ProgramDriver.menu(ProgramDriver.open(main, 1, 0), 7697426);
        ProgramDriver.comeBack();
        ProgramDriver.selectTab(main, 4);
        assertEquals(Collections.emptyList(), ProgramDriver.visibleEntries(main));
        // The list's parent is the tab page, which also holds the empty view.
        View tabPage = (View) ProgramDriver.visibleList(main).getParent();
        View empty = tabPage.findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Nessun calcolo preferito: tocca il pulsante per aggiungerne", ProgramDriver.texts(empty));
    }
}
