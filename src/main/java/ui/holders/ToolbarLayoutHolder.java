/*
 * Keeps the Toolbar from its constructor in a final field so callers can reach it directly.
 */
package ui.holders;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarLayoutHolder {
    public final Toolbar toolbar;

    public ToolbarLayoutHolder(final LinearLayout linearLayout, final Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
