/*
 * Three theme attribute id arrays, built once in the static initializer. searchAttrs lists the
 * empty-view icon, icon color and text. iconAttrs lists only the separator color. colorAttrs lists
 * the about-screen values.
 */
package app.ui3;

import it.Bratatix.calcoliilluminotecnici.R;

public abstract class Attributes {
    public static final int[] searchAttrs;
    public static final int[] iconAttrs;
    public static final int[] colorAttrs;

    static {
        searchAttrs = new int[]{R.attr.emptyViewIcon, R.attr.emptyViewIconColor, R.attr.emptyViewText};
        iconAttrs = new int[]{R.attr.separatorColor};
        colorAttrs = new int[]{R.attr.aboutAppName, R.attr.aboutCopyrightYear, R.attr.aboutCreatedBy, R.attr.aboutIcon,
                R.attr.aboutLinkColor, R.attr.aboutPrimaryColor};
    }
}
