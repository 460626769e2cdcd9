/*
 * Groups another flat set of public static String fields: exception and log texts, a format
 * pattern, a hex color, dotted and colon-separated keys, and fragments for joining messages.
 * Nothing here runs code, and callers read the fields directly. Some fields share a value, such as
 * billingClient and billingClientTag, yet they stay separate fields, so reassigning one leaves the
 * other unchanged.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.conversions.labels;

public class MessageStrings {
    public static String adResponseInfoClass = "com.google.android.gms.ads.internal.client.IResponseInfo";
    public static String containerPrefix = "Container ";
    public static String refundStatus = "Refund status";
    /**
     * It has one %s slot, so String.format(overlayDisplayFormat, "main") returns "show overlay
     * display from: main". Extra arguments are ignored, and a missing one throws
     * MissingFormatArgumentException.
     */
    public static String overlayDisplayFormat = "show overlay display from: %s";
    public static String attributionReportingEnabled = "gads:attribution_reporting_android_s:enabled";
    public static String creativeType = "creativeType";
    public static String fragmentManagerName = "FragmentManager";
    public static String invalidUtf8Message = "Protocol message had invalid UTF-8.";
    public static String price = "price";
    public static String billingClient = "BillingClient";
    /**
     * It ends right after "format=" with the bracket still open, so whatever is appended follows
     * the equals sign directly.
     */
    public static String audioProfileFormatPrefix = "AudioProfile[format=";
    public static String invalidValueType = "Invalid value type";
    public static String zzdLookupName = "zzd";
    public static String headerName = "header";
    /**
     * The "#008" code is part of the text itself, so any match on this message has to include it.
     */
    public static String mainThreadError = "#008 Must be called on the main UI thread.";
    public static String metadataLoaderNull = "metadataLoader cannot be null.";
    public static String startTime = "start_time";
    public static String dsf = "dsf";
    public static String ndt = "_ndt";
    public static String slo = "slo";
    public static String model = "model";
    public static String animationResults = "animationRisultati";
    public static String proxy = "PROXY";
    public static String menuPresenters = "android:menu:presenters";
    public static String billingClientTag = "BillingClient";
    public static String remoteModuleVersionError = "Failed to retrieve remote module version.";
    public static String filterMergeError = "Failed to merge filter. appId";
    public static String mobileEmergency = "MOBILE_EMERGENCY";
    public static String requireContextCall = "requireContext(...)";
    /**
     * Spaces on both sides keep it apart from the words it joins, so "a" + holderSeparator + "b"
     * gives "a holder b".
     */
    public static String holderSeparator = " holder ";
    /**
     * With its semicolon and spaces, "expected 3" + gotSeparator + 5 reads "expected 3; got: 5".
     */
    public static String gotSeparator = "; got: ";
    public static String event = "event";
    public static String keyMissingError = "Element 'key' is missing";
    /**
     * Six hex digits, two per channel: red 00 is 0, green CC is 204 and blue 80 is 128. There is
     * no alpha pair.
     */
    public static String colorHex = "#00CC80";
    public static String muteAudio = "MUTE_AUDIO";
    public static String empty = "";
    public static String versionedParcelError = "VersionedParcel encountered NoSuchMethodException";
    public static String nmcSuffix = "_nmc";
    public static String maxPublicEventParams = "measurement.upload.max_public_event_params";
    public static String typedValue = "typedValue";
    public static String gbraidService = "measurement.gbraid_campaign.gbraid.service";
    public static String rowId = "rowid";
    public static String invalidCallbackType = "Invalid callback type";
    public static String eventType = "event_type";
    public static String productType = "productType";
    public static String timeoutQueryJsonCacheMillis = "gads:timeout_query_json_cache:millis";
    /**
     * It begins with a space so it can follow a phrase directly, as in "Failed" +
     * deadObjectSuffix.
     */
    public static String deadObjectSuffix = " due to dead object exception.";
    public static String expires = "expires";
    public static String appLocalesPersistError = "Storing App Locales : Failed to persist app-locales in storage ";
    public static String truncatedInputError = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.";
    public static String adInspectorNotInTestMode = "AD_INSPECTOR_NOT_IN_TEST_MODE";
    public static String stopForegroundMessage = "Stopping foreground service";
    public static String zzfLookupName = "zzf";
}
