/*
 * Three reassignable public static strings, one of them a format pattern: formatting "%s:" with
 * "Lux" gives "Lux:".
 */
package com.revenuecat.purchases.paywalls.components.common.strings;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class gGRY {
    public static String AAcHxmgGoakQzVY = "35.75";
    public static String LcUbdqtGGo = "%s:";
    public static String ALLsTvKnYiB = "E = ";
}
