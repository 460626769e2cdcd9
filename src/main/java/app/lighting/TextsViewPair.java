/*
 * Holds two text views plus a containing view, all assigned once in the constructor and never
 * reassigned.
 */
package app.lighting;

import android.view.View;
import android.widget.TextView;

public final class TextsViewPair {

    public final TextView first;
    public final TextView second;
    public final View view;

    public TextsViewPair(TextView first, TextView second, View view) {
        super();
        this.first = first;
        this.second = second;
        this.view = view;
    }
}
