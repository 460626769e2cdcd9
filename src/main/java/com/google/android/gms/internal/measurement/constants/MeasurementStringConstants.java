/*
 * Gathers string literals as public static fields of one class: map and bundle keys, log and error
 * messages, a class name, a format pattern and a URL. The class has no behaviour of its own, and
 * callers read the fields by name. Since none is final, a reassignment anywhere changes the value
 * that every later reader sees.
 */
package com.google.android.gms.internal.measurement.constants;

public class MeasurementStringConstants {
	public static String startPreloadAction = "start_preload";
	public static String ownerKey = "owner";
	public static String logTag = "log";
	public static String iconResourceNotFound = "Icon resource not found: ";
	public static String closeButtonAssetNameKey = "gads:close_button_asset_name";
	public static String arrayIndexScaleName = "arrayIndexScale";
	public static String multiProcessQueryFlag = "MULTI_PROCESS_QUERY";
	public static String iteratorRemoveError = "no calls to next() since the last call to remove()";
	public static String caCertsKey = "caCerts";
	public static String zzcName = "zzc";
	public static String arrayKey = "array";
	public static String apiFailureParseError = "Failed parsing Api failure.";
	public static String googleHomeUrl = "http://www.google.com";
	/**
	 * Holds the same text as arrayIndexScaleName, and identical literals are interned, so both
	 * fields refer to one String object until either is reassigned.
	 */
	public static String arrayIndexScaleLabel = "arrayIndexScale";
	public static String valueKey = "value";
	public static String blankString = "";
	public static String flingLayoutManagerError = "Cannot fling without a LayoutManager set. Call setLayoutManager with a non-null argument.";
	public static String ancnCode = "ancn";
	public static String responseKey = "response";
	public static String invalidUriStateError = "Provided Uri is not in a valid state";
	public static String allBillingResponseCodes = "allPossibleBillingResponseCodes";
	public static String editionsKeyword = "EDITIONS";
	public static String superDefaultArgsError = "Super calls with default arguments not supported in this target, function: processResult";
	public static String incorrectAppTypeWarning = "Incorrect app type, assuming installed app. appId, appType";
	/**
	 * Written as a fully qualified class name, which is the form Class.forName expects.
	 */
	public static String admobAdapterClassName = "com.google.ads.mediation.admob.AdMobAdapter";
	/**
	 * Contains one %s specifier, so String.format fills it from the first argument, ignores any
	 * extra arguments, and throws MissingFormatArgumentException if none is given.
	 */
	public static String listenerBroadcastReceiverFormat = "ListenerRegistryBroadcastReceiver.onReceive: %s";
	public static String appConfigKey = "appConfig";
	public static String videoExoPlayerByteBufferLimitKey = "gads:video_exo_player:byte_buffer_precache_limit";
	public static String slashSeparator = "/";
	public static String schemeKey = "scheme";
	public static String analyticsLoggingEnabledKey = "is_analytics_logging_enabled";
	public static String tcfKey = "tcf";
	public static String receiverNotRegisteredError = "AppMeasurementReceiver not registered/enabled";
	public static String productDetailsKey = "productDetails";
	public static String identifierKey = "identifier";
	public static String thisReceiverName = "<this>";
	public static String contentSubtypeKey = "contentSubtype";
	/**
	 * The comma-separated tail is plain text with no format specifiers, so the values it names
	 * have to be passed alongside the message rather than through String.format.
	 */
	public static String nameTooLongError = "Name is too long. Type, maximum supported length, name";
	public static String skipyName = "Skipy";
}
