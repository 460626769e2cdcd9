/*
 * Holds one int constant, def_drawer_elevation, that readers inline when they compile.
 */
package androidx.drawerlayout;

public abstract class R$dimen
{
    public static final int def_drawer_elevation = 2131099756;
}
