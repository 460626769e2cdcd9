/*
 * Groups four text views, named first to fourth in constructor order, all fixed after
 * construction.
 */
package app.lighting;

import android.widget.TextView;

public final class QuadTextViews {
    public final TextView first;
    public final TextView second;
    public final TextView third;
    public final TextView fourth;

    public QuadTextViews(TextView first, TextView second, TextView third, TextView fourth) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
