/*
 * Two reassignable public static strings: a short prefix ending in " = " and a web address.
 */
package com.google.firebase.remoteconfig.interop.Go;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class OkVzQOabNNvJ {
    public static String tNGp = "EV = ";
    public static String KBYzrhnV = "https://www.linkedin.com/company/examplesoft";
}
