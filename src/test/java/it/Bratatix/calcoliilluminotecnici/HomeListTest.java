package it.Bratatix.calcoliilluminotecnici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.FragmentFormulaFlussoTotale;
import it.Bratatix.calcoliilluminotecnici.ui.pages.main.FragmentLuxmetro;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityModificaPreferiti;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home list's own jobs: opening an entry (phone and tablet), the calculation toolbar's formula
 * item, search, reordering by drag, and favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    /**
     * The first favourite ever added goes into the registry's own favourites tab (there is no saved
     * order yet), which outlives the test in this JVM as it does in a process: empty it again.
     */
    @After
    public void reset() {
        ProgramDriver.resetStandIns();
        // Section 4 is the favourites tab; its static elements list would otherwise carry
        // favourites into the next test.
        app.menu.MenuSections.sections.get(4).elements.clear();
    }

    @Test
    public void phoneOpensAnEntryFullScreen() {
        // Paid, because a formula entry opened without Pro would close and open billing instead.
        ActivityMain main = ProgramDriver.startPaid();
        ActivityDetail luxmetro = ProgramDriver.open(main, 0, 5);
        assertTrue(ProgramDriver.page(luxmetro) instanceof FragmentLuxmetro);
        ActivityDetail formula = ProgramDriver.open(main, 3, 0);
        // A formula entry opens its page with the action "ACTION_SHOW_FORMULA"; tab 3, row 0 shows
        // FragmentFormulaFlussoTotale.
        assertEquals("ACTION_SHOW_FORMULA", formula.getIntent().getAction());
        assertTrue(ProgramDriver.page(formula) instanceof FragmentFormulaFlussoTotale);
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void tabletOpensAnEntryInTheDetailPane() {
        // The sw600dp landscape qualifiers give the two-pane layout, so a tap fills the detail
        // container instead of starting an activity.
        ActivityMain main = ProgramDriver.start();
        ProgramDriver.tap(main, 0, 5);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container) instanceof FragmentLuxmetro);
        // getLastElement records the shown entry's id; a tab switch must not lose it.
        assertEquals("ActivityLuxMetro", main.getLastElement().id);
        // Another tab keeps the entry shown; back on the first tab it is the selected row.
        ProgramDriver.selectTab(main, 1);
        ProgramDriver.selectTab(main, 0);
        assertEquals("ActivityLuxMetro", main.getLastElement().id);
        // The adapter's selectedPosition 5 is the highlighted row, Luxmetro.
        assertEquals(5, ((app.list.CalculatorListAdapter) ProgramDriver.visibleList(main).getAdapter()).selectedPosition);
    }

    @Test
    public void calculationToolbarFormulaItemOpensTheFormulaPage() {
        // Tab 0, row 0 is the calculation whose formula page is FragmentFormulaFlussoTotale.
        ActivityDetail detail = ProgramDriver.open(ProgramDriver.startPaid(), 0, 0);
        ProgramDriver.menu(detail, R.id.formula);
        ActivityDetail formula = ProgramDriver.follow(detail, ActivityDetail.class);
        assertEquals("ACTION_SHOW_FORMULA", formula.getIntent().getAction());
        assertTrue(ProgramDriver.page(formula) instanceof FragmentFormulaFlussoTotale);
    }

    @Test
    public void searchShowsTheMatchingEntriesOrNone() {
        ActivityMain main = ProgramDriver.start();
        ProgramDriver.selectTab(main, 1);
        MenuItem search = shadowOf(main).getOptionsMenu().findItem(R.id.cerca_elemento);
        // The search view only exists once the item is expanded; idle lets it attach before its
        // field is looked up.
        search.expandActionView();
        ProgramDriver.idle();
        EditText field = ((SearchView) search.getActionView()).findViewById(androidx.appcompat.R.id.search_src_text);
        // "LUXmetro" matching "Luxmetro" shows that the search ignores case.
        field.setText("LUXmetro");
        ProgramDriver.idle();
        assertEquals(Arrays.asList("Luxmetro"), ProgramDriver.visibleEntries(main));
        field.setText("zzzz");
        ProgramDriver.idle();
        assertEquals(Collections.emptyList(), ProgramDriver.visibleEntries(main));
        // Closing the search gives the tab its own entries back.
        search.collapseActionView();
        ProgramDriver.idle();
        // With the search closed, tab 1 lists all 21 of its entries again.
        assertEquals(21, ProgramDriver.visibleEntries(main).size());
    }

    private static void touch(RecyclerView list, long down, int action, float x, float y) {
        // Every event of a gesture shares the same down time; the event time is the current clock
        // and the meta state is 0.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void dragReordersAndTheOrderSurvivesARestart() {
        ActivityMain main = ProgramDriver.start();
        List<String> before = ProgramDriver.visibleEntries(main);
        // Layout gives the rows real sizes and positions, which the touch coordinates are built
        // from.
        ProgramDriver.layout(main);
        RecyclerView list = ProgramDriver.visibleList(main);
        View first = list.getChildAt(0);
        float x = first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Long press on the first entry, then drag it down past the third.
        touch(list, down, MotionEvent.ACTION_DOWN, x, y);
        // The clock is idled 50 ms past the long-press timeout, so the press turns into a drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50));
        // The target is a quarter of a row above the third row's bottom, so the dragged row passes
        // the third one.
        float target = list.getChildAt(2).getBottom() - first.getHeight() / 4f;
        // Moves go in steps of a quarter row, with a layout after each, so the list can swap rows
        // as the finger passes them.
        for (float step = y; step <= target; step += first.getHeight() / 4f) {
            touch(list, down, MotionEvent.ACTION_MOVE, x, step);
            ProgramDriver.layout(main);
        }
        touch(list, down, MotionEvent.ACTION_UP, x, target);
        ProgramDriver.layout(main);
        List<String> after = ProgramDriver.visibleEntries(main);
        // The first entry has moved to third place, so the first three are now the old entries 1,
        // 2 and 0.
        assertEquals(Arrays.asList(before.get(1), before.get(2), before.get(0)), after.subList(0, 3));

        ProgramDriver.close();
        // After closing and starting again, the whole list comes back in the dragged order.
        assertEquals(after, ProgramDriver.visibleEntries(ProgramDriver.start()));
    }

    @Test
    public void favouriteAddedInTheToolbarIsListedAndRemovedInTheEditor() {
        ActivityMain main = ProgramDriver.start();
        // Item 7697425 stars Luxmetro (tab 0, row 5) and Lumen → Lux (tab 1, row 0), in that
        // order.
        ProgramDriver.menu(ProgramDriver.open(main, 0, 5), 7697425);
        ProgramDriver.menu(ProgramDriver.open(main, 1, 0), 7697425);
        ProgramDriver.comeBack();
        ProgramDriver.selectTab(main, 4);
        // Favourites are listed in the order in which they were starred.
        assertEquals(Arrays.asList("Luxmetro", "Lumen → Lux"), ProgramDriver.visibleEntries(main));

        // The tab's button opens the editor; un-starring Luxmetro and "fine" drop it.
        ((View) ProgramDriver.visibleList(main).getParent()).findViewById(R.id.fab).performClick();
        // The tab's button starts the favourites editor.
        ActivityModificaPreferiti editor = ProgramDriver.follow(main, ActivityModificaPreferiti.class);
        ProgramDriver.tapText(editor, "Luxmetro");
        ProgramDriver.menu(editor, R.id.fine);
        // Tapping Luxmetro un-stars it, and "fine" saves the change and finishes the editor.
        assertTrue(editor.isFinishing());
        ProgramDriver.comeBack();
        // Back on the home list, only Lumen → Lux remains.
        assertEquals(Collections.singletonList("Lumen → Lux"), ProgramDriver.visibleEntries(main));
    }
}
