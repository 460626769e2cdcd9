/*
 * Gathers string literals under descriptive field names: keys, fully qualified class names,
 * labels, message fragments and two format patterns. Every field is public, static and non-final,
 * so the class is shared, reassignable data with no methods. Its values are assigned during class
 * initialization in declaration order.
 */
package app.analytics;

public class AppStringKeys {
    public static String tmsKey = "tms";
    public static String rawEventsKey = "raw_events";
    public static String accessibilityDelegateField = "mAccessibilityDelegate";
    public static String dataKey = "data";
    /**
     * Holds a class name only as text; a lookup by name such as Class.forName throws
     * ClassNotFoundException if no such class is present at run time.
     */
    public static String stackTraceRecoveryClassName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
    public static String listenerKey = "listener";
    public static String beginAdUnitExposureMethod = "beginAdUnitExposure";
    public static String priorityReportsKey = "priority-reports";
    public static String commitPrefix = "Commit: ";
    public static String christianRapLabel = "Christian Gangsta Rap";
    public static String viewRegistryStateKey = "android:view_registry_state";
    public static String slashSeparator = "/";
    public static String advertisingIdClientName = "AdvertisingIdClient";
    public static String maskShapeClassName = "com.revenuecat.purchases.paywalls.components.properties.MaskShape";
    public static String compilePatternLabel = "compile(pattern)";
    public static String valutaKey = "valuta";
    public static String runningState = "RUNNING";
    public static String actionMsgKey = "action_msg";
    public static String actionScrollForward = "ACTION_SCROLL_FORWARD";
    public static String responseProtocolPrefix = "Response{protocol=";
    /**
     * The one %s takes a single argument: formatting with "conn" gives
     * "ServiceConnectionImpl.onServiceDisconnected(conn)".
     */
    public static String onServiceDisconnectedFormat = "ServiceConnectionImpl.onServiceDisconnected(%s)";
    /**
     * Stored as plain text; nothing in this class splits or parses it into bounds.
     */
    public static String versionRange = "4.5-150";
    public static String signatureKey = "signature";
    public static String canMakePaymentsMessage = "canMakePayments requires the Google Play Store. Skipping any checks and returning true.";
    public static String privacyOptionsStatusKey = "privacy_options_requirement_status";
    public static String futureCancelledMessage = "Future.cancel() was called.";
    public static String appBuildLabel = "App build";
    public static String bhdCode = "BHD";
    public static String starEPrefix = "* E";
    public static String getAdDictionaryName = "google.afma.request.getAdDictionary";
    public static String withConnectedClientName = "withConnectedClient";
    /**
     * Opens with "] " and closes with " [", so it sits between two bracketed values: "Item [x" +
     * this + "2]" gives "Item [x] had adapter position [2]".
     */
    public static String adapterPositionMessage = "] had adapter position [";
    public static String sessionKey = "session";
    public static String zzdKey = "zzd";
    public static String hsnLocaleTag = "zh-hsn";
    public static String applicationPluginRegistryName = "ApplicationPluginRegistry";
    public static String javaVmVendorProperty = "JAVA_VM_VENDOR";
    public static String actualSeparator = " actual=";
    public static String playPrewarmOptionsKey = "play_prewarm_options";
    public static String currencyKey = "currency";
    public static String firebaseMessagingName = "FirebaseMessaging";
    public static String applicationIdPath = "firebaseApp.options.applicationId";
    /**
     * Three %d slots: String.format(positionLimitFormat, 4, 10, 2) gives "Pos: 4, limit: 10, len:
     * 2", and a non-integer argument raises IllegalFormatConversionException.
     */
    public static String positionLimitFormat = "Pos: %d, limit: %d, len: %d";
    public static String coordinatorLayoutName = "CoordinatorLayout";
    public static String contextPrefix = "Context ";

}
