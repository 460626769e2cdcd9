package it.Bratatix.calcoliilluminotecnici;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesErrorCode;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityDetail;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import it.lannono.androidutils.jni.StringNativeLib;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivitySplash;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the program from its launcher as a user would: splash, home, tabs and list entries. */
public final class ProgramDriver {
    private ProgramDriver() {}

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts the billing stand-in back to a user who never paid, with the store out of reach. */
    public static void resetStandIns() {
        Purchases.setActiveEntitlementsForTest();
        Purchases.setOfferingsForTest(null);
        Purchases.setPurchaseOutcomeForTest(PurchasesErrorCode.StoreProblemError);
    }

    /** Starts the program for a user who bought Pro (the test's own call on the billing stand-in). */
    public static ActivityMain startPaid() {
        Purchases.setActiveEntitlementsForTest(StringNativeLib.str347951FromJNI());
        return startAsIs();
    }

    /** Starts the launcher for a user who never paid but has the Pro key app installed. */
    public static ActivityMain startWithProKey() {
        android.content.pm.PackageInfo key = new android.content.pm.PackageInfo();
        key.packageName = "com.example.calcoliilluminotecniciProkey";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(key);
        return start();
    }

    /** Starts the launcher for a user who never paid and follows it to the home screen. */
    public static ActivityMain start() {
        resetStandIns();
        return startAsIs();
    }

    /** Starts the launcher with the stand-ins as they are and follows it to the home screen. */
    public static ActivityMain startAsIs() {
        return startAsIs(null);
    }

    /**
     * Starts the launcher from {@code launch} (e.g. a notification's intent; null: the launcher's
     * own) with the stand-ins as they are, and follows it to the home screen.
     */
    public static ActivityMain startAsIs(Intent launch) {
        // FileProvider keeps the roots it found (an earlier test's data dir) in a static cache.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next.getComponent().getClassName().endsWith(".MainActivityPro")) { // the Pro key app answers: valid key
            shadowOf(splash).receiveResult(next, android.app.Activity.RESULT_OK, new Intent());
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        home = Robolectric.buildActivity(ActivityMain.class, next);
        ActivityMain main = home.setup().visible().get();
        idle();
        return main;
    }

    private static org.robolectric.android.controller.ActivityController<ActivityMain> home;

    /** The user comes back to the home screen of the last start from another screen (stop, restart, resume). */
    public static void comeBack() {
        home.pause().stop().restart().start().resume();
        layout(home.get());
    }

    /** The user leaves the home screen of the last start (pause, stop, destroy), as when the program is closed. */
    public static void close() {
        home.pause().stop().destroy();
        idle();
    }

    /**
     * Taps entry {@code position} of tab {@code tab} on a phone: the entry opens in ActivityDetail,
     * which is started from the intent the tap sent. Returns that activity (its page is
     * {@link #page}).
     */
    public static ActivityDetail open(ActivityMain main, int tab, int position) {
        tap(main, tab, position);
        Intent detail = shadowOf(main).getNextStartedActivity();
        ActivityDetail activity = Robolectric.buildActivity(ActivityDetail.class, detail).setup().visible().get();
        layout(activity);
        return activity;
    }

    /**
     * Picks "About" in the menu of the home screen of the last start and returns the detail screen
     * it opens on a phone, showing the about section (about, credits, translations).
     */
    public static ActivityDetail showAbout() {
        menu(home.get(), R.id.about);
        return follow(home.get(), ActivityDetail.class);
    }

    /** Taps entry {@code position} of tab {@code tab} of the home list. */
    public static void tap(ActivityMain main, int tab, int position) {
        selectTab(main, tab);
        RecyclerView list = visibleList(main);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /**
     * Picks "Impostazioni" in the home screen's options menu (the menu as the screen builds it) and
     * returns the settings screen started from the intent that sent.
     */
    public static ActivityImpostazioni openSettings(ActivityMain main) {
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(main);
        main.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu);
        main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.impostazioni));
        idle();
        return follow(main, ActivityImpostazioni.class);
    }

    /** The page shown in a detail screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(ActivityDetail detail) {
        return (T) detail.getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container);
    }

    /** Types {@code text} into the field {@code id} of the screen, replacing what it held ("" empties it). */
    public static void type(android.app.Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        idle();
    }

    /** Presses the view {@code id} of the screen (a button) and runs what that posts. */
    public static void press(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** The text the view {@code id} of the screen shows. */
    public static String shown(android.app.Activity screen, int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    /** The message of the dialog shown last, or null when no dialog is showing. */
    public static String dialogMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : String.valueOf(message.getText());
    }

    public static TabLayout tabs(ActivityMain main) {
        return main.findViewById(R.id.tab_layout);
    }

    public static List<String> tabNames(ActivityMain main) {
        TabLayout tabs = tabs(main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        return names;
    }

    /** Switches the pager to tab {@code index}. */
    public static void selectTab(ActivityMain main, int index) {
        ViewPager2 pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(index, false);
        layout(main);
    }

    /** Lays the window out as a 1080 x 1920 phone screen and runs what that posts. */
    public static void layout(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            idle();
        }
    }

    /** The RecyclerView of the list that is on screen. */
    public static RecyclerView visibleList(ActivityMain main) {
        ViewPager2 pager = main.findViewById(R.id.pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return page.findViewById(R.id.recyclerView);
    }

    /** The texts of the rows of the visible list, one string a row. */
    public static List<String> visibleEntries(ActivityMain main) {
        RecyclerView list = visibleList(main);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /** The texts of a view and its children, one string with " | " between views. */
    public static String texts(View view) {
        if (view instanceof TextView) return String.valueOf(((TextView) view).getText());
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String t = texts(group.getChildAt(i));
                if (!t.isEmpty()) b.append(b.length() > 0 ? " | " : "").append(t);
            }
        }
        return b.toString();
    }

    /**
     * Chooses item {@code itemId} of the screen's toolbar menu, as built by the screen (fails when
     * the menu has no such item), and runs what that posts.
     */
    public static void menu(android.app.Activity screen, int itemId) {
        android.view.Menu menu = new androidx.appcompat.view.menu.MenuBuilder(screen);
        screen.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, menu);
        screen.onPreparePanel(android.view.Window.FEATURE_OPTIONS_PANEL, null, menu);
        android.view.MenuItem item = menu.findItem(itemId);
        if (item == null || !item.isVisible()) throw new AssertionError("no menu item " + screen.getResources().getResourceEntryName(itemId));
        screen.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
        idle();
    }

    /** Presses the row or button of the screen that shows {@code text} (its nearest clickable parent). */
    public static void tapText(android.app.Activity screen, String text) {
        View view = findText(screen.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new AssertionError("nothing to tap shows \"" + text + "\"");
        view.performClick();
        idle();
    }

    /** Scrolls {@code list} of the screen to row {@code position}, taps that row and runs what it posts. */
    public static void tapRow(android.app.Activity screen, android.widget.AbsListView list, int position) {
        list.setSelection(position);
        layout(screen);
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        idle();
        layout(screen);
    }

    /** The first view under {@code view} (itself included) that is a TextView showing {@code text}; null if none. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the screen that {@code from} started last, which must be a {@code type}, and lays it out. */
    public static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> type) {
        T screen = followController(from, type).get();
        layout(screen);
        return screen;
    }

    /** As {@link #follow}, but returns the screen's controller (to recreate it as a rotation does), not laid out. */
    public static <T extends android.app.Activity> ActivityController<T> followController(android.app.Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) throw new AssertionError("started " + next + ", not " + type.getSimpleName());
        return Robolectric.buildActivity(type, next).setup().visible();
    }

    /** All the texts the screen shows, one string with " | " between views. */
    public static String screenText(android.app.Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** What the home screen shows: title, tab names and the entries of the visible list. */
    public static String describe(ActivityMain main) {
        StringBuilder b = new StringBuilder();
        b.append("Title: ").append(main.getSupportActionBar().getTitle()).append('\n');
        b.append("Tabs: ").append(String.join(", ", tabNames(main))).append('\n');
        b.append("Entries:\n");
        for (String row : visibleEntries(main)) b.append("  - ").append(row).append('\n');
        return b.toString();
    }
}
