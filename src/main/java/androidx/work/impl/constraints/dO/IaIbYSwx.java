/*
 * Holds a single Italian word as a shared static string.
 */
package androidx.work.impl.constraints.dO;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class IaIbYSwx
{
    public static String ewCtPYKeQDjEHoh = "messaggio";
}
