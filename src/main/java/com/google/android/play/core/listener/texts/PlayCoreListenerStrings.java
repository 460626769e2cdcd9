/*
 * Stores unrelated text constants as public static String fields and has no methods. Some hold the
 * same text as fields in other classes, but each field is separate, and since none is final,
 * changing one affects only readers of that field.
 */
package com.google.android.play.core.listener.texts;

public class PlayCoreListenerStrings {
    /**
     * A single opening brace; openBraceNewline in ProfileInstallerStrings adds a newline after it.
     */
    public static String openBrace = "{";
    public static String closeParenthesis = ")";
    public static String tagKey = "tag";
    public static String uploadMaxQueueTimeFlag = "measurement.upload.max_queue_time";
    public static String getStringCallText = "getString(...)";
    public static String this0Name = "this$0";
    public static String looseRequestMessage = "Request on the loose";
    public static String ieName = "IE";
    public static String completedState = "Completed";
    public static String htmlKey = "html";
    public static String itName = "it";
    public static String valoreName = "valore";
    public static String optionalKey = "optional";
    public static String gadJsScriptName = "l.gad-js";
    public static String ampName = "amp";
    /**
     * Index 0 through 15 maps to a lowercase hex digit. For example, the byte 0x3C splits into
     * nibbles 3 and 12, which give "3" and "c", and so "3c".
     */
    public static String hexDigits = "0123456789abcdef";
    public static String opaqueText = "DZGXuYUTNKEHCKdwJXqGdJkCGKjdPJOz";
    /**
     * The complete form of a type URL, that is, the prefix held by cryptoTypeUrlPrefix in
     * WorkForegroundStrings followed by a key type name.
     */
    public static String aesGcmSivKeyTypeUrl = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
    public static String deepLinkFallbackFlag = "try_fallback_for_deep_link";
    public static String viewConfigCompatName = "ViewConfigCompat";
    public static String geobFrameId = "GEOB";
    public static String gmobAppsName = "gmob-apps";
    public static String consentStatusKey = "consent_status";
    /**
     * Four characters with a trailing space, so item text appended to it is set apart from the
     * empty box.
     */
    public static String checkboxPrefix = "[ ] ";
    public static String encoderName = "encoder";
    public static String rawEventsMetadataTable = "raw_events_metadata";
    public static String billingResultKey = "billingResult";
    public static String arekName = "arek";
    public static String intElementCountMessage = "the total number of elements must fit in an int";
    public static String fieldsPrefix = "Fields ";
    public static String showOverlayPath = "/showOverlay";
    public static String zzeName = "zze";
    public static String serializedProtoDataKey = "serialized_proto_data";
    public static String valueName = "value";
    /**
     * Ends with ": ", so the rejected line appended after it forms the rest of the warning.
     */
    public static String dialogueColumnsWarning = "Skipping dialogue line with fewer columns than format: ";
    public static String fitModeSeparator = ", fitMode=";
    public static String failedRequirementMessage = "Failed requirement.";
    /**
     * Same text as gmsPackageName in ProfileInstallerStrings, kept as an independent field.
     */
    public static String gmsPackage = "com.google.android.gms";
    /**
     * Source text of a null cast to an object array, stored as plain data rather than as a null
     * value.
     */
    public static String nullObjectArrayText = "(Object[])null";
    public static String initialState = "initial";
    public static String dataUriPrefix = "data:";
    /**
     * A date-format pattern for a zero-padded two-digit month, so March gives "03".
     */
    public static String monthFormatMM = "MM";
    public static String generateContentRequestName = "generateContentRequest";
    /**
     * Padded with spaces on both sides, so it sits between two version values.
     */
    public static String remoteVersionSuffix = " and remote version is ";
    public static String showCallTimeoutMessage = "Timeout waiting for show call succeed to be called.";
    public static String gmsVersionCheckName = "gmscv";
    public static String vfwFourccCodecId = "V_MS/VFW/FOURCC";
    public static String getPackageNameCall = "getPackageName(...)";
    public static String codecIdMissingMessage = "CodecId is missing in TrackEntry element";
    public static String cvName = "CV";
    public static String sessionsCorruptionMessage = "CorruptionException in sessions DataStore in ";
    public static String constraintTrackerName = "ConstraintTracker";
    public static String forOfConstMessage = "Variable name in FOR_OF_CONST must be a string";
    public static String appOpenAdType = "APP_OPEN_AD";
    public static String toBinaryStringExpr = "toBinaryString(it)";
    public static String mainThreadMessage = "#008 Must be called on the main UI thread.";
    public static String deleteUserPropertyMessage = "Error deleting user property. appId";
    public static String mobileSubtypeSeparator = ", mobileSubtype=";
    /**
     * Same text as thisReceiverName in ProfileInstallerStrings.
     */
    public static String thisPlaceholder = "<this>";
    public static String pactErrorResponseMessage = "Error creating PACT Error Response JSON: ";
    /**
     * Opens a parenthesis that the string does not close, so the appended scheme text has to
     * supply the ")".
     */
    public static String unsupportedUriSchemeMessage = "Unsupported URI scheme (";
}
