/*
 * Plain holder for length, width, height and a LampType spec, with no behaviour.
 */
package lighting;

public final class Measurement {
    public double length;
    public LampType spec;
    public double width;
    public double height;
}
