/*
 * Wraps a single text view so it can be looked up once.
 */
package app.lighting;

import android.widget.TextView;

public final class SingleTextHolder {
    public final TextView text;

    public SingleTextHolder(TextView text) {
        super();
        this.text = text;
    }
}
