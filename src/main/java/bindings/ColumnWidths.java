/*
 * A hand-made holder for the empty view's root, icon and text. It inflates nothing and checks
 * nothing, so each field is exactly what the caller passed, null included.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of layout empty_view.xml (used by EmptyView): the root, its icon and its text. */
public final class ColumnWidths {
    public final LinearLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    public ColumnWidths(LinearLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
