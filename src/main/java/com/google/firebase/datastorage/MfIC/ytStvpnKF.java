/*
 * Two reassignable public static strings, one of them a ".zip" file suffix.
 */
package com.google.firebase.datastorage.MfIC;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class ytStvpnKF {
    public static String lWzJwZiKBLQkWq = "20.3";
    public static String OXMNADpNHG = ".zip";
}
