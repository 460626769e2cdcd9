/*
 * Holds a flat set of string constants in a singleton object: keys, log and error messages, format
 * patterns and identifiers, with no logic of its own. Each member is a @JvmField var, so it
 * compiles to a public static mutable field that Java code reads directly without a getter. Any
 * caller may reassign it at runtime, which changes the value seen by every later reader in the
 * process.
 */
package it.Bratatix.calcoliilluminotecnici.ui.pages.formulario.strings

object ApiStrings {
    /**
     * Because these are var rather than const val, the compiler cannot inline them, and each use
     * reads the field's current value.
     */
    @JvmField var maxOutputChannelCount: String = "max-output-channel-count"
    @JvmField var unknownErrorCode: String = "UnknownError"
    @JvmField var emptyOfferingsMessage: String =
        "There are no products registered in the RevenueCat dashboard for your offerings. If you don't want to use the offerings system, you can safely ignore this message. To configure offerings and their products, follow the instructions in https://rev.cat/how-to-configure-offerings.\nMore information: https://rev.cat/why-are-offerings-empty"
    @JvmField var tokenKey: String = "token"
    @JvmField var scopeKey: String = "scope"
    @JvmField var shortFieldName: String = "zzx"
    @JvmField var consentDsidEnabledKey: String = "gads:consent:gmscore:dsid:enabled"
    @JvmField var gestureKey: String = "gesture"
    /**
     * The backslash escapes the dollar sign, so the stored text begins with a literal $ instead of
     * starting a Kotlin string template.
     */
    @JvmField var appsflyerIdName: String = "\$appsflyerId"
    @JvmField var adActivityThemeError: String = "Fail to fetch AdActivity theme"
    @JvmField var templateVersionKey: String = "templateVersion"
    @JvmField var nullString: String = "null"
    @JvmField var identifyPath: String = "/subscribers/identify"
    @JvmField var parserErrorSuppressed: String = "Suppressing parser error"
    @JvmField var statusBarStyleKey: String = "statusBarStyle"
    @JvmField var activityKey: String = "activity"
    @JvmField var adInspectorTestModeError: String =
        "Ad inspector cannot be opened because the device is not in test mode. See https://developers.google.com/admob/android/test-ads#enable_test_devices for more information."
    @JvmField var biddingDataPrefix: String = "Bidding data: "
    @JvmField var defaultTransformersPlugin: String = "io.ktor.client.plugins.defaultTransformers"
    @JvmField var emptyValue: String = ""
    @JvmField var registerCsiReporterTrace: String = "AppState.registerCsiReporter"
    @JvmField var videoRewardUrlsKey: String = "video_reward_urls"
    @JvmField var itemSuffix: String = ":Item"
    @JvmField var readWriteMode: String = "rw"
    @JvmField var purchasesConfigCastError: String = "null cannot be cast to non-null type com.revenuecat.purchases.PurchasesConfiguration"
    @JvmField var getBytesCharsetFragment: String = "this as java.lang.String).getBytes(charset)"
    @JvmField var lowerCaseMixedCaseError: String = "Cannot call lowerCase() on a mixed-case alphabet"
    /**
     * The doubled backslash yields a single backslash in the stored text, so the value is a dot,
     * four spaces, a backslash, four spaces and a slash.
     */
    @JvmField var asciiArtDivider: String = ".    \\    /"
    @JvmField var googleAppIdKey: String = "google_app_id"
    /**
     * Indexing this with a value from 0 to 15 gives the matching uppercase hex digit: index 10
     * gives 'A' and index 15 gives 'F'. Any index outside that range throws.
     */
    @JvmField var hexDigits: String = "0123456789ABCDEF"
    @JvmField var emptyText: String = ""
    /**
     * Expects an integer and then a string, so String.format with 3 and "lux" gives "3 lux". A
     * non-integer first argument throws IllegalFormatConversionException.
     */
    @JvmField var countAndUnitFormat: String = "%d %s"
    @JvmField var activityIlluminanceToExposureName: String = "ActivityIlluminanceToExposure"
    @JvmField var texParameteriMethod: String = "texParameteri"
    @JvmField var bitrateSeparator: String = ", bitrate="
    @JvmField var decryptionMismatchError: String = "Decryption failed (OutputPrefix mismatch)."
    @JvmField var packageKey: String = "package"
    @JvmField var onBackPressedCallbackName: String = "onBackPressedCallback"
    @JvmField var unknownFailReason: String = "Unknown Fail Reason."
    @JvmField var responseUserDataPath: String = "response.userData"
    @JvmField var dashSeparator: String = "-"
    @JvmField var multiProcessQueryName: String = "MULTI_PROCESS_QUERY"
    @JvmField var aes128CtrHmacSha256Name: String = "AES128_CTR_HMAC_SHA256_RAW"
    @JvmField var resumeBeforeInvokeError: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var closeButtonAssetNameKey: String = "gads:close_button_asset_name"
    @JvmField var currentTimeKey: String = "currentTime"
    @JvmField var userAgentHeader: String = "User-Agent"
    /**
     * Takes two arguments, substituted in order: "parse" and "null" give "parse returned a null
     * result.".
     */
    @JvmField var returnedResultFormat: String = "%s returned a %s result."
}
