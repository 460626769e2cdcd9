/*
 * Groups a second set of shared text values as mutable fields of a singleton object that is
 * initialized on first use: an SQL filter, preference and JSON keys, error and log messages, and
 * separators. Any reassignment of a field is visible to every caller that reads it afterwards.
 */
package com.google.common.util.concurrent.strings

object StringTable {
    /**
     * Holds the same text as the like-named fields in the other string objects, but it is a
     * distinct field, so changing one does not affect the others.
     */
    var coroutineResumeWarning = "call to 'resume' before 'invoke' with coroutine"
    var emptyString = ""
    var gwRwdItemMacro = "@gw_rwd_itm@"
    var ms = "ms="
    /**
     * Starts with a comma and a space, so it can be appended directly after a preceding value when
     * a description string is built.
     */
    var remainingSamplesSeparator = ", remainingSamplesAtTimestampOffset "
    var code3010 = "3010"
    var firstSessionIdKey = "firstSessionId"
    var contentKey = "content"
    var launchActivityFailure = "Failed launch activity: "
    var andSeparator = " and "
    var purchasingDataKey = "purchasingData"
    /**
     * SQL where-clause with two positional ? parameters bound in order: first the app_id, then a
     * timestamp. A row matches when active is non-zero and the absolute gap to triggered_timestamp
     * exceeds time_to_live. For example, with triggered_timestamp 1000, time_to_live 500 and
     * timestamp 1600, |1600 - 1000| = 600 > 500, so the row matches.
     */
    var activeAppTriggerQuery = "active<>0 and app_id=? and abs(? - triggered_timestamp) > time_to_live"
    var requestOnTheLooseLog = "Request on the loose"
    var apiKeyValidatorName = "apiKeyValidator"
    var devCertHashKey = "dev_cert_hash"
    var schemaKey = "schema"
    var unknownBackendError = "There was an unknown backend error."
    var colorKey = "color"
    var unknownActionLog = "App receiver called with unknown action"
    var catodoFreddoLabel = "CATODO_FREDDO"
    var matchesKey = "matches"
    var viewKey = "view"
    var referrerApiV2Name = "referrer API v2"
    var zzdKey = "zzd"
    var gbraidServiceKey = "measurement.gbraid_campaign.gbraid.service"
    var customClickListenerInterface = "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener"
    var completionKey = "completion"
    var sslRsaDesCbcSha = "SSL_RSA_WITH_DES_CBC_SHA"
    var aiValue = "AI"
    var centerValue = "center"
    var booleanType = "BOOLEAN"
    var httpPrefix = "HTTP "
    var nativeHtmlVideoAssetFlag = "gads:native_html_video_asset:enabled"
    var equalsSeparator = " = "
    var zzmKey = "zzm"
    var deleteDiagnosticsError = "Error deleting diagnostics file: "
    var useProgramName = "useProgram"
    var productIdLabel = "productId"
    var adServiceClientError = "Ad service can't call client"
    var flValue = "fL"
    var wakelockIdKey = "androidx.contentpager.content.wakelockid"
    var nothingToUploadError = "Nothing to upload or uploading impossible"
    /**
     * Same column name that the time_to_live condition in activeAppTriggerQuery reads.
     */
    var timeToLiveKey = "time_to_live"
}
