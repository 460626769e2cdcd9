package app.ui3;

/**
 * Attribute id arrays, each read in the order given here.
 */
public abstract class Attributes {
    public static final int[] searchAttrs;
    public static final int[] iconAttrs;
    public static final int[] colorAttrs;

    static {
        searchAttrs = new int[]{2130903657, 2130903664, 2130904234};
        iconAttrs = new int[]{2130903307};
        colorAttrs = new int[]{2130903115, 2130903403, 2130903421, 2130903645, 2130903810, 2130904038};
    }
}
