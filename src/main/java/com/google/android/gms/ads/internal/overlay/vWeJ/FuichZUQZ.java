/*
 * Two public static text fields that are not final, so any assignment changes what every later
 * reader gets.
 */
package com.google.android.gms.ads.internal.overlay.vWeJ;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class FuichZUQZ {
    public static String SrvcdLXcl = "App version";
    public static String nKGuxtKQPCuJXCU = "Density";
}
