/*
 * Immutable pair of integer x and y coordinates.
 */
package app.lighting;

public final class PointHolder {
    public final int x;
    public final int y;

    public PointHolder(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
