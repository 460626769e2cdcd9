/*
 * Holds the list view and toolbar of one layout; the root LinearLayout passed in is not stored.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

public final class ListToolbarViews {
    public final ListView listView;
    public final Toolbar toolbar;

    public ListToolbarViews(LinearLayout linearLayout, ListView listView, Toolbar toolbar) {
        this.listView = listView;
        this.toolbar = toolbar;
    }
}
