/*
 * Groups compile-time string constants in one object: bundle and storage keys, a version pattern,
 * class-name strings, labels, error texts, a Base64 alphabet and media type tags. Each is a const
 * val, so Kotlin copies the literal into every call site at compile time. Changing a value
 * therefore means rebuilding the code that uses it.
 */
package it.lannono.materialpreferences.constants

object Constants {

    const val appKey = "app"

    const val descriptorKey = "descriptor"

    const val iconKey = "icon"

    const val valueKey = "value"

    const val methodKey = "method"

    const val errorKey = "error"

    const val normalizedProductIdKey = "normalizedProductID"

    /**
     * Needs major, minor and patch, and allows an optional hyphen suffix, because only the last
     * non-capturing group has a "?". So "1.2.3-beta" gives groups 1, 2, 3 and beta, while "1.2"
     * has no full match.
     */
    const val versionPattern = "(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?"

    const val savedDialogStateKey = "android:savedDialogState"

    const val timestampKey = "timestamp"

    const val lastBundledDayKey = "last_bundled_day"

    const val recyclerViewClassName = "RecyclerView"

    const val zziName = "zzi"

    const val zzvName = "zzv"

    const val zzdName="zzd"

    const val zzlName = "zzl"

    const val cmrName = "cmr"

    const val zzMName = "zzM"

    /**
     * Lists the 64 standard Base64 symbols in order, so a character's index is its 6-bit value:
     * 'A' is 0 and '/' is 63.
     */
    const val base64Alphabet =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

    const val talCode = "TAL"

    const val selectDebugModeTitle = "Select a debug mode"

    const val appInstallDateLabel = "App installation date"

    const val nativeSraLatencyFlag = "gads:csi:enable_is_native_sra_for_rendering_latency"

    const val remoteConfigKey = "remote_config"

    /**
     * Has one placeholder, so whoever runs it must pass exactly one bind argument, compared
     * against timestamp_ms.
     */
    const val timestampMsWhereClause = "timestamp_ms < ?"

    const val yesValue = "Y"

    const val mediumValue = "medium"

    const val nofillUrlsKey = "nofill_urls"

    const val boolType = "bool"

    const val trickPlayType = "trick-play"

    const val theoraCodecId = "V_THEORA"

    const val arrayCastErrorMessage =
        "null cannot be cast to non-null type kotlin.Array<T of kotlin.collections.ArraysKt__ArraysJVMKt.toTypedArray>"

    /**
     * Comma separator.
     */
    const val separator = ", "

    const val eac3MimeType = "audio/eac3"

    const val fragmentManagerName = "FragmentManager"

    /**
     * Ends with a space so text appended after it reads as a sentence.
     */
    const val performRestoreOwnerError = "performRestore cannot be called when owner is "

    const val nullRolloutAssignmentsError = "Null rolloutAssignments"

    const val primitiveClassErrorPrefix = "No input primitive class for "

    const val legacyEventFlushError = "Legacy event flush error: "

    const val noStartTagError = "No start tag found"

    const val storageLockAcquiredError = "Storage lock already acquired"

    const val thaiLanguageName = "Thai"

    const val metadataErrorPrefix = "Failed to get metadata. "

    const val unknownStatusCodePrefix = "unknown status code: "

    const val billingLibraryBroadcastPermission =
        "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST"

    /**
     * Prefix for the error message indicating an inability to retrieve message information.
     */
    const val messageInfoErrorPrefix = "Unable to get message info for "

    /**
     * The wrong object type used with protocol message reflection.
     */
    const val wrongProtoTypeError = "Wrong object type used with protocol message reflection."

    const val billingClientName = "BillingClient"

    /**
     * The backslash escapes the dollar sign, so the value holds a literal "$this$" and is not read
     * as a string template.
     */
    const val httpResponseValidatorReceiver="\$this\$HttpResponseValidator"

}
