/*
 * Three public static strings that stay reassignable because none is final; reassigning one
 * affects every later reader.
 */
package com.google.android.gms.internal.base.constants;

/**
 * Public, static and not final text values; each is read by name where it is used.
 */
public class VLUCoRqk
{
    public static String mfGPGPYIkhOBJ = "_";
    public static String bDESXmukW = "UTC";
    public static String sYrHLQjS = "B/.";
}
