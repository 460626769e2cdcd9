/*
 * One reassignable public static string holding a short error label.
 */
package com.google.firebase.sessions.api.pAsz;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class RCDAUlChQyFcR
{
    public static String eKaHCMZ = "Browser error";
}
