/*
 * Holds a flat set of public static String fields that other code reads by name. The fields are
 * error message texts, lookup keys, dotted setting names, fully qualified interface names and
 * short separators for building text. There are no methods and no shared state beyond the fields,
 * and each field stands alone. The fields are not final, so callers read them at run time instead
 * of having them folded in as constants, and any reassignment is seen by every later reader.
 */
package io.ktor.client.plugins.strings;

public class StringConstants {
    public static String editTextNullMessage = "editText cannot be null";
    public static String digestFailureMessage = "Failed to compute digest(s) of contents";
    public static String storagePanicMessage = "Storage concurrent data access panic";
    public static String allowPubRendering = "allow_pub_rendering";
    public static String complexColorInflateError = "Failed to inflate ComplexColor.";
    public static String libraryVersion = "libraryVersion";
    public static String maxTriggerRegistrationsPerDay = "measurement.rb.max_trigger_registrations_per_day";
    public static String auto = "auto";
    /**
     * A fully qualified interface name kept as one dotted string, so changing any segment makes it
     * a different name.
     */
    public static String lmdOverlayServiceName = "com.google.android.play.core.lmd.protocol.ILmdOverlayService";
    public static String fiam = "fiam";
    public static String space = " ";
    public static String commandNotSupported = "Command not supported";
    /**
     * The leading comma and space and the trailing equals sign let it join two parts, so "Insets"
     * + paddingSeparator + 8 yields "Insets, padding=8".
     */
    public static String paddingSeparator = ", padding=";
    public static String empty = "";
    public static String rawDecoderName = "OMX.google.raw.decoder";
    public static String favoritesLabel = "preferiti";
    public static String languageKey = "language";
    public static String descriptor = "descriptor";
    public static String asterisk = "*";
    /**
     * This is the text "0", not the number zero, so comparisons with it need equals or a matching
     * literal.
     */
    public static String zero = "0";
    public static String fragmentManager = "FragmentManager";
    public static String risd = "risd";
    public static String subs = "subs";
    public static String cv1 = "cv1";
    public static String uploadInterval = "measurement.upload.interval";
    public static String multiInstanceInvalidationCallback = "androidx.room.IMultiInstanceInvalidationCallback";
    public static String nullBackendName = "Null backendName";
    public static String mappings = "mappings";
    public static String thisReceiver = "<this>";
    public static String reportBinderDeath = "reportBinderDeath";
    public static String windowConfiguration = "windowConfiguration";
    public static String unreachableCode = "Unreachable code";
    public static String videoStreamCacheLimitSpace = "gads:video_stream_cache:limit_space";
    public static String medium = "medium";
    public static String timestamp = "timestamp";
    public static String settingsWriterCloseError = "Failed to close settings writer.";
    public static String alias = "alias";
    public static String tvType = "tv";
    public static String performance = "performance";
    public static String cacheEditor = "cacheEditor";
    /**
     * It starts with a space, so "view" + idSeparator + 5 gives "view id=5" with no extra spacing
     * needed.
     */
    public static String idSeparator = " id=";
    public static String searchSuggestQuery = "search_suggest_query";
    public static String adOverlayInfoParcelFromIntent = "AdOverlayInfoParcel.getFromIntent";
    public static String rstStream = "RST_STREAM";
    public static String nrwv = "nrwv";
    public static String hash = "#";
    public static String huaweiPackageName = "com.example.lightingcalcprokey.huawei";
    public static String dload = "dload";
    /**
     * It ends in a colon and a space, so appending an ID such as 42 gives "Missing required view
     * with ID: 42".
     */
    public static String missingViewIdError = "Missing required view with ID: ";
}
