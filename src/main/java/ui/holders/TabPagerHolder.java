/*
 * Holds final references to a ViewPager2, a FrameLayout and a TabLayout from one layout, set once
 * in the constructor. getTabLayout returns the tabs field itself, so both ways of reaching it give
 * the same object.
 */
package ui.holders;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerHolder {
    public final ViewPager2 pager;
    public final FrameLayout container;
    public final TabLayout tabs;

    public TabPagerHolder(final LinearLayout linearLayout, final ViewPager2 pager, final FrameLayout container,
                          final TabLayout tabs) {
        this.pager = pager;
        this.container = container;
        this.tabs = tabs;
    }

    /** The tabs (same as {@link #tabs}). */
    public TabLayout getTabLayout() {
        return tabs;
    }
}
