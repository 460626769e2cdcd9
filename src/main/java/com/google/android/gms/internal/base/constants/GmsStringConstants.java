/*
 * Holds shared string literals as public static fields of one class: message fragments,
 * configuration keys, locale and zone identifiers, and view attribute names. Code reads the fields
 * by name; the class has no methods and needs no instance. None of the fields is final, so a
 * reassignment anywhere changes the value that every later reader sees, and the compiler does not
 * inline them as constants.
 */
package com.google.android.gms.internal.base.constants;

public class GmsStringConstants {
	public static String endpointName = "endpoint_name";
	public static String cacheOfferingParseError = "Unable to parse Uri into cache offering.";
	public static String tlsEcdhRsaCipherSuite = "TLS_ECDH_RSA_WITH_AES_256_CBC_SHA384";
	public static String observerMapDescendingIteratorCall = "observerMap.descendingIterator()";
	public static String dynamiteVersion = "dynamite_version";
	public static String nativeType = "native";
	/**
	 * Begins with a closing parenthesis, so the text placed before it must supply the matching
	 * opening one.
	 */
	public static String intConversionSuffix = ") into an int";
	public static String emptyString = "";
	public static String v23gbCode = "V23GB";
	public static String endHeadersFrame = "END_HEADERS";
	public static String syncPurchasesResult = "SYNC_PURCHASES_RESULT";
	public static String sourceSubfieldPrefix = "Source subfield ";
	public static String invalidWireTypeMessage = "Protocol message tag had invalid wire type.";
	public static String googleApiManagerTag = "GoogleApiManager";
	public static String proTargetLabel = "PRO Target";
	public static String italianLanguageCode = "it";
	public static String descriptorKey = "descriptor";
	public static String sdkDefinedCldTtlKey = "gads:sdk_defined_cld_ttl_secs";
	/**
	 * This is an ID that both TimeZone.getTimeZone and ZoneId.of accept.
	 */
	public static String utcZoneId = "UTC";
	public static String gesturesAnsEnabledKey = "gads:gestures:ans:enabled";
	/**
	 * The doubled backslash is a Java escape, so the value at run time is six characters with a
	 * single backslash: {\an3}.
	 */
	public static String subtitleStyleTag = "{\\an3}";
	public static String cyanColorName = "cyan";
	public static String protoSyntaxName = "proto";
	public static String saltParameterPrefix = ", salt=";
	/**
	 * Ends with an opening square bracket, so the caller has to append the closing bracket after
	 * the tag text.
	 */
	public static String languageTagParseError = "Can not parse language tag: [";
	public static String ncCode = "NC";
	public static String bottomRightGravity = "bottomRight";
	public static String leibnizEventsEnabledKey = "gads:leibniz:events:enabled";
	public static String underscoreSeparator = "_";
	public static String isStoppedState = "isStopped";
	public static String receivedPrefix = "Received ";
	/**
	 * The square brackets are percent-encoded as %5B and %5D, so the text can go into a URL query
	 * without further escaping.
	 */
	public static String encodedGwFbsaeidParam = "%5Bgw_fbsaeid%5D";
	public static String invalidChannelMaskPrefix = "invalid channel mask ";
	public static String firstPartyFlowFlag = "IS_FLOW_FROM_FIRST_PARTY_CLIENT";
	public static String debugLoggingHint = "To enable debug logging run: adb shell setprop log.tag.FA VERBOSE";
	public static String bSlashDotSuffix = "B/.";
	public static String positionPrefix = "Pos: ";
	public static String invalidRedValuePrefix = "Invalid red value: ";
	public static String parameterTypesMethodName = "getParameterTypes(...)";
	public static String drawableEndAttr = "drawableEnd";
	public static String clipBoundsAttr = "clipBounds";
	public static String billingApiVersionError = "Google Play In-app Billing API version is less than 9";
	public static String responseCode1009 = "1009";
}
