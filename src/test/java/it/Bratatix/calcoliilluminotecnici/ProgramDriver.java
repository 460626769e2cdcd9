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
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityMain;
import it.lannono.androidutils.jni.StringNativeLib;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivitySplash;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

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

    /** Starts the launcher for a user who never paid and follows it to the home screen. */
    public static ActivityMain start() {
        resetStandIns();
        return startAsIs();
    }

    /** Starts the launcher with the stand-ins as they are and follows it to the home screen. */
    public static ActivityMain startAsIs() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        idle();
        Intent home = shadowOf(splash).getNextStartedActivity();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, home).setup().visible().get();
        idle();
        return main;
    }

    /**
     * Taps entry {@code position} of tab {@code tab} on a phone: the entry opens in ActivityDetail,
     * which is started from the intent the tap sent. Returns that activity (its page is
     * {@link #page}).
     */
    public static ActivityDetail open(ActivityMain main, int tab, int position) {
        selectTab(main, tab);
        RecyclerView list = visibleList(main);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        ActivityDetail activity = Robolectric.buildActivity(ActivityDetail.class, detail).setup().visible().get();
        layout(activity);
        return activity;
    }

    /** The page shown in a detail screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(ActivityDetail detail) {
        return (T) detail.getSupportFragmentManager().findFragmentById(R.id.detail_fragment_container);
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

    private static String texts(View view) {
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
