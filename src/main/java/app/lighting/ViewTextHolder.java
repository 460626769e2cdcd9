/*
 * Pairs a view with one text view; both are fixed once constructed.
 */
package app.lighting;

import android.view.View;
import android.widget.TextView;

public final class ViewTextHolder {

    public final View view;
    public final TextView text;

    public ViewTextHolder(View v, TextView text) {
        super();
        this.view = v;
        this.text = text;
    }
}
