package com.google.firebase.crashlytics.internal.model.serialization.text;

/**
 * Public, mutable static strings used elsewhere.
 */
public class KumnmHFMTLH {
  /** Separator between language and country in a language tag. */
  public static String bLsCoTCGBDOu = "-";
}
