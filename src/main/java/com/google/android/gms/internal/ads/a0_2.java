/*
 * Static-only: the private constructor blocks instances, and h returns nothing and changes only
 * the builder it receives.
 */
package com.google.android.gms.internal.ads;

import android.text.StaticLayout;

/**
 * Calls made only on API 35 and later, kept out of line so older runtimes never load them.
 */
public final class a0_2 {
    private a0_2() {}

    /** Lets the layout measure its width from the glyph bounds, so overhanging glyphs are not cut. */
    public static void h(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(true);
    }
}
