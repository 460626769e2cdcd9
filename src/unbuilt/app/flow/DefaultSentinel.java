/*
 * One shared instance, built by passing 1 to the superclass constructor, is exposed as DEFAULT.
 */
package app.flow;

public final class DefaultSentinel extends core.DialogUtils {
    public static final DefaultSentinel DEFAULT = new DefaultSentinel(1);

    public DefaultSentinel(int i) {
        super(i);
    }
}
