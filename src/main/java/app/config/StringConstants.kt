/*
 * Holds string literals as mutable fields of one singleton object, so Kotlin and Java code read
 * them from a single place. Because each property is a @JvmField var, Java sees it as a public
 * static field with no getter. Any assignment changes the value for every later reader in the
 * process.
 */
package app.config

/**
 * String constants that are used throughout the project.
*/
object StringConstants {
    @JvmField var popupClipErrorMessage = "Could not find method setClipToScreenEnabled() on PopupWindow. Oh well."
    @JvmField var fragmentDestroyedMessage = "FragmentManager has been destroyed"
    /**
     * The pipe characters are regex alternation. Kotlin's split(String) treats this delimiter
     * literally, but Java's String.split takes a regex, so there it would need escaping first.
     */
    @JvmField var idDelimiter = "|ID|"
    @JvmField var sfixed64ListName = "SFIXED64_LIST"
    @JvmField var interleavedTracksName = "auxiliary.tracks.interleaved"
    @JvmField var opaqueValue = "CTOO7vS2eGX5K3ZMmh7m+q2y1+wvLadBs0NzJgxSeMo="
    @JvmField var viewLifecycleOwnerText = "getViewLifecycleOwner(...)"
    @JvmField var appUserIdKey = "appUserID"
    @JvmField var unknownValue = "unknown"
    @JvmField var testKeysTag = "test-keys"
    /**
     * This is the only closing parenthesis here, so text opened with bytesPrefix needs this or a
     * literal ")" to balance.
     */
    @JvmField var closeParen = ")"
    @JvmField var consentDeniedMessage = "Analytics storage consent denied; will not get app instance id"
    @JvmField var authTokenKey = "authToken"
    /**
     * The class name is stored as plain text, so renaming that class in code does not update this
     * value.
     */
    @JvmField var navigateBackActionName = "com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.NavigateBack"
    @JvmField var invalidPlatformError = "BackendInvalidPlatform"
    @JvmField var requestKey = "request"
    /**
     * Ends with an opening brace and no closing one, so any text built from it must append "}"
     * itself.
     */
    @JvmField var savedStatePrefix = "TextInputLayout.SavedState{"
    @JvmField var fixed32ListPackedName = "FIXED32_LIST_PACKED"
    @JvmField var temperatureKey = "temperature"
    @JvmField var nonApkSplitMessage = "Non-apk found in splits directory."
    @JvmField var invalidCustomEventMessage = "Invalid custom event."
    @JvmField var localTestingConfigPrefix = "LocalTestingConfig{defaultSplitInstallErrorCode="
    @JvmField var seekIgnoredMessage = "seekTo ignored because an ad is playing"
    @JvmField var ac4MimeType = "audio/ac4"
    @JvmField var unsignedPackageMessage = "Phonesky package is not signed -- possibly self-built package. Could not verify."
    @JvmField var appInstanceIdMethodName = "getAppInstanceId"
    @JvmField var resetCountsFlagKey = "gads:reset_counts_on_local_flag_save_v2:enabled"
    @JvmField var dashSeparator = "-"
    @JvmField var assetBaseUrlPrefix = ", assetBaseURL="
    @JvmField var emptyString1 = ""
    @JvmField var emptyString2 = ""
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var verificationResultKey = "verificationResult"
    @JvmField var descriptorKey = "descriptor"
    @JvmField var emptyString3 = ""
    @JvmField var harmThresholdUnspecifiedName = "HARM_BLOCK_THRESHOLD_UNSPECIFIED"
    @JvmField var arm64AbiName = "arm64-v8a"
    @JvmField var sizeKey = "size"
    /**
     * Ends with a colon and a space so an ID can be appended directly.
     */
    @JvmField var cachedInstallationIdMessage = "Cached Firebase Installation ID: "
    @JvmField var ttCode = "TT"
    @JvmField var bKey = "b"
    @JvmField var encoderKey = "encoder"
    @JvmField var emptyString4 = ""
    @JvmField var purchaseParamsKey = "purchaseParams"
    /**
     * This is the standard HTTP reason phrase for status 505.
     */
    @JvmField var httpVersionNotSupportedMessage = "HTTP Version Not Supported"
    @JvmField var depsSeparator = ", deps="
    @JvmField var bytesPrefix = "Bytes("
    @JvmField var toLowerCaseSuffix = "this as java.lang.String).toLowerCase(locale)"
    @JvmField var zzcValue = "zzc"
    /**
     * Two line feeds put one blank line between joined blocks of text.
     */
    @JvmField var doubleNewline = "\n\n"
    @JvmField var multipleSkuWarning = "There's more than one sku in the PurchaseHistoryRecord, but only one will be used."
    @JvmField var contentUrlOptedOutKey = "contentUrlOptedOutSetting"
    @JvmField var resumedSuffix = "_resumed"
    @JvmField var otherName = "OTHER"
    @JvmField var noRedirectLocationMessage = "No location header to follow redirect."
    @JvmField var gKey = "g"
    @JvmField var phoneValue = "phone"
    @JvmField var firstKey = "first"
}
