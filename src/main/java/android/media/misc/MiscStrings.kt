/*
 * Keeps a second flat pool of string constants: messages, separators, keys, a regex pattern and a
 * multi-line text header. Each member is a mutable @JvmField on the object, readable from Java as
 * a static field. Several values are built to be concatenated with a value, which the caller
 * supplies. Values that repeat text found elsewhere stay independent copies.
 */
package android.media.misc

object MiscStrings {

    @JvmField var uint32Label = "UINT32"
    @JvmField var truncatedInputMessage =
        "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
    /**
     * The newline is part of the value, so anything appended after this tag begins on a new line.
     */
    @JvmField var ulOpenTag = "<ul>\n"
    @JvmField var resourceIdPrefix = "Single path segment is not a resource ID: "
    @JvmField var dismissAction = "dismiss"
    @JvmField var flatBufferFullMessage =
        "CodedOutputStream was writing to a flat byte array and ran out of space."
    @JvmField var precacheSourceMessage = "Precache must specify a source."

    @JvmField var gContainerName = "GContainer"
    @JvmField var platformMismatchMessage = "Platform mismatch"
    @JvmField var inspectorOpenLabel = "InspectorUi.openInspector 0"
    @JvmField var logSeparator = ", log="
    @JvmField var workContinuationImplName = "WorkContinuationImpl"
    @JvmField var dialogActionKey = "dialog_action"
    @JvmField var billingHelperTag = "BillingHelper"
    @JvmField var requestWhatPrefix = "Request { what="
    @JvmField var emptyBraces = "{}"
    @JvmField var dataCollectionDefaultKey = "dataCollectionDefaultEnabled"
    @JvmField var lookupTagJ = "zzj"
    @JvmField var entitlementsKey = "entitlements"

    @JvmField var clearAction = "CLEAR"

    @JvmField var inspectorInfoKey = "inspector_info"
    /**
     * Regex for zero or more spaces or tabs. Because it also matches an empty run, a find on "a
     * \tb" succeeds at index 0 with an empty match before it reaches " \t" at index 1.
     */
    @JvmField var whitespaceRegex = "[ \t]*"

    @JvmField var isSyncedKey = "is_synced"
    @JvmField var bundleDeleteError = "Database error while trying to delete uploaded bundles"
    @JvmField var topKSeparator = ", topK="
    @JvmField var emptyString = ""
    @JvmField var featuresKey = "features"
    /**
     * Unlike the other separators here, this one has no space after the comma, so appending 3
     * gives ",p:3".
     */
    @JvmField var pSeparator = ",p:"
    @JvmField var alpnProtocolError = "failed to get ALPN selected protocol"
    @JvmField var userMessagingPlatformName = "UserMessagingPlatform"
    /**
     * Uses CRLF line breaks, and it ends with exactly the text of textPrefix below. The two stay
     * in step only if both are edited together.
     */
    @JvmField var playStoreAppInfoText = "Google PlayStore:\r\n\r\nNome app:\r\n"
    @JvmField var androidResPrefix = "file:///android_res/"
    @JvmField var workerProgressError = "Error updating Worker progress"
    @JvmField var xmpMetaTag = "x:xmpmeta"
    @JvmField var idKey = "id"
    @JvmField var errorKey = "error"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var emptyText = ""
    /**
     * Starts with ", " and ends with "=", so appending 12 yields ", toY=12". logSeparator and
     * topKSeparator follow the same shape.
     */
    @JvmField var toYSeparator = ", toY="
    @JvmField var unmatchedUwaKey = "unmatched_uwa"
    @JvmField var classNameKey = "class_name"
    @JvmField var deviceCacheKey = "deviceCache"
    @JvmField var proxyOverrideFeature = "PROXY_OVERRIDE:3"
    /** Heading of an exported calculation list, before the app's name. */
    @JvmField var textPrefix = "Nome app:\r\n"
}
