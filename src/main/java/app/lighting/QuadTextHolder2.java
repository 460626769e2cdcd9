/*
 * Holds four text views in order, first to fourth, each set once in the constructor.
 */
package app.lighting;

import android.widget.TextView;

public final class QuadTextHolder2 {
    public final TextView first;
    public final TextView second;
    public final TextView third;
    public final TextView fourth;

    public QuadTextHolder2(TextView first, TextView second, TextView third, TextView fourth) {
        super();
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
