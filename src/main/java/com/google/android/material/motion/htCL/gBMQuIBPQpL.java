/*
 * One reassignable public static string that ends in a colon and a space.
 */
package com.google.android.material.motion.htCL;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class gBMQuIBPQpL {
    public static String Pmn = "Invalid key value: ";
}
