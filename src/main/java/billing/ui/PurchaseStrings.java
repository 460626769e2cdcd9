/*
 * Holds a second pool of text values: log and error messages, lookup keys, MIME types and
 * single-character separators. Here each field gets its value from its own initializer at class
 * initialization rather than from a static block, and the effect is the same. The fields are
 * public, static and not final, so any code can reassign them. A reassignment is visible to every
 * later reader.
 */
package billing.ui;

/**
 *  Shared string constants.
 */
public class PurchaseStrings {
     public static String sgiRnKey = "sgi_rn";
     public static String metadataLoaderNullMessage = "metadataLoader cannot be null.";
     public static String successfulStatus = "successful";
     public static String colonSeparator = ":";
     public static String emptyText = "";
     public static String actionPreviousAtMovementGranularity = "ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY";
     public static String obtainStyledAttributesCall = "obtainStyledAttributes(...)";
     public static String itemsKey = "items";
     public static String doubleTestFlagValue = "double test flag value";
     public static String classMismatchMessage = " #009 Class mismatch: ";
     public static String bannerAdsUnsupportedMessage = " does not support banner ads.";
     public static String indexPrefix = "Index:";
     public static String causeKey = "cause";
     public static String importanceKey = "importance";
     public static String twLabel = "TW";
     public static String ba10sLabel = "BA10s";
     public static String sha512WithRsaPssAlgorithm = "SHA512withRSA/PSS";
     public static String pngMimeType = "image/png";
     /**
      * The text puts a line break between its two sentences, so it prints as two lines when
      * logged.
      */
     public static String deviceProtectedStorageWarning = "Trying to configure Purchases while the device is locked. If you need to support this scenario, ensure you *always* configure Purchases with a Context created with `createDeviceProtectedStorageContext()` to avoid undefined behavior.\nSee https://developer.android.com/reference/android/content/Context#createDeviceProtectedStorageContext() for more info.";
     public static String inspectorUiStorageKey = "inspector_ui_storage";
     public static String unregisteringReceiverMessage = "Unregistering broadcast receiver";
     public static String automotiveFeature = "android.hardware.type.automotive";
     public static String mp4MimeType = "video/mp4";
     public static String dependencyPrefix = "Dependency ";
     /**
      * This is one real tab character, unlike the two-character backslash-t sequence held in
      * GBmErtgw.NrhJpJVCm.
      */
     public static String tabCharacter = "\t";
     public static String remoteCallError007 = "#007 Could not call remote method.";
     /**
      * Contains a literal percent sign, so it must not be passed as a String.format pattern
      * without escaping, or the "%" followed by a character would be read as a conversion.
      */
     public static String percentRangeLabel = "12-22%";
     public static String triggeredEventNameKey = "triggered_event_name";
     public static String refusedStreamErrorCode = "REFUSED_STREAM";
     public static String zznKey = "zzn";
     /**
      * Reads as the text of a failed null check, for use as a message when a protocol argument is
      * null.
      */
     public static String protocolNullMessage = "protocol == null";
     public static String googleRestoredPurchaseType = "GOOGLE_RESTORED_PURCHASE";
     public static String noPrefixMode = "NO_PREFIX";
     public static String adLoadCallbackInterface = "com.google.android.gms.ads.internal.client.IAdLoadCallback";
     public static String activityLabel = "Activity";
     public static String productTypeQueriedKey = "product_type_queried";
     /**
      * The two-dot path segment that refers to a parent directory.
      */
     public static String parentDirectory = "..";
}
