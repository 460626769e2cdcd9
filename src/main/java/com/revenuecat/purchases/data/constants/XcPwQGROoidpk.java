/*
 * Three reassignable public static strings; none is final, so readers always see the current
 * assignment.
 */
package com.revenuecat.purchases.data.constants;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class XcPwQGROoidpk {
    public static String udSdUsQbekZ = " = 250";
    public static String kSAeoFEw = "calibrazione";
    public static String eynXGsFTwtU = "Customer info";
}
