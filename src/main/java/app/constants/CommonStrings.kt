/*
 * Holds a flat set of unrelated string constants in one Kotlin object: keys, labels, class names,
 * messages, separators, a Base64 alphabet and a SQL statement, with no logic joining them. Each
 * entry is a @JvmField var, so Java code sees a public static field, and any caller can reassign
 * it. That changes the value for every later reader.
 */
package app.constants

object CommonStrings {

     @JvmField var getRootCallLabel: String = "getRoot(...)"

     @JvmField var androidStyleAttribute: String = "android:style"

     @JvmField var onePixelType: String = "ONE_PIXEL"

     /**
      * Stored as a String, so any numeric use needs an explicit parse by whoever reads it.
      */
     @JvmField var numericCodeString: String = "741296643"

     @JvmField var allowPubRenderedAttributionKey: String = "allow_pub_rendered_attribution"

     @JvmField var videoLifecycleCallbacksClassName: String = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks"

     @JvmField var parseUrlFailureMessage: String = "Failed to parse URL. Not uploading MeasurementBatch. appId"

     @JvmField var jsonKeyLabel: String = "jsonKey"

     @JvmField var locationKey: String = "Location"

     @JvmField var adTypeKey: String = "ad_type"

     @JvmField var purchaseTokenKey: String = "purchaseToken"

     @JvmField var pricingPhasesKey: String = "pricingPhases"

     @JvmField var impressionTypeKey: String = "impressionType"

     @JvmField var keyNameString: String = "keyName"

     @JvmField var storeTxnKey: String = "storeTxn"

     @JvmField var executeRequestOnUiThreadName: String = "executeRequestOnUIThread"

     @JvmField var substringCallSuffix: String = "this as java.lang.String).substring(startIndex)"

     @JvmField var gcmNotificationColorKey: String = "gcm.n.color"

     @JvmField var addToCartEvent: String = "add_to_cart"

     @JvmField var zzaLabel: String = "zzA"

     @JvmField var blockKey: String = "block"

     /**
      * Same text as MessageStrings.coroutineResumeErrorMessage, but the two are separate fields,
      * so reassigning one leaves the other unchanged.
      */
     @JvmField var coroutineResumeErrorMessage: String = "call to 'resume' before 'invoke' with coroutine"

     @JvmField var animationRisultatiKey: String = "animationRisultati2"

     @JvmField var userAgentHeader: String = "User-Agent"

     /**
      * Starts with a comma and space and ends with "=", so it reads as a middle segment of a
      * longer key/value string.
      */
     @JvmField var mDataSeparator: String = ", mData="

     @JvmField var inAppPreviewNotLinkedMessage: String = "Not linked for in app preview."

     @JvmField var topTrailingPosition: String = "TOP_TRAILING"

     @JvmField var adOverlayInfoGetFromIntentName: String = "AdOverlayInfoParcel.getFromIntent"

     /**
      * Standard Base64 alphabet in index order: position 0 is 'A', 26 is 'a', 52 is '0', 62 is '+'
      * and 63 is '/'. Reordering it changes every index-to-character mapping that relies on it.
      */
     @JvmField var base64Alphabet: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

     @JvmField var customRenderedAdClassName: String = "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd"

     /**
      * Ends with an open brace and no closing one, so it is a prefix that needs the rest appended.
      */
     @JvmField var backStackEntryPrefix: String = "BackStackEntry{"

     @JvmField var randomUuidCall: String = "randomUUID()"

     @JvmField var volumeSeparator: String = ";volume="

     @JvmField var filePurposeSuffix: String = " filePurpose"

     @JvmField var stopSequencesSeparator: String = ", stopSequences="

     @JvmField var expectedSingleCharMessage: String = "Expected single char, but got '"

     @JvmField var lessThan20Text: String = "<20"

     @JvmField var removingSuffix: String = "'; removing"

     @JvmField var cascadeKeyword: String = "CASCADE"

     @JvmField var requestInfoKeys: String = "request_info_keys"

     @JvmField var releasingWakeLockPrefix: String = "Releasing operation wake lock ("

     @JvmField var omidPartnerNameKey: String = "omid_partner_name"

     /**
      * Deletes each workspec row in state 2, 3 or 5 only when no dependency row lists it as
      * prerequisite_id for a work_spec_id outside that state set. A state-3 row whose only
      * dependent is in state 5 is deleted, but one with a dependent in another state is kept.
      */
     @JvmField var deleteStaleWorkSpecsQuery: String = "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"

     @JvmField var javaExtDirsProperty: String = "java.ext.dirs"

     @JvmField var enumDescriptorKey: String = "enumDescriptor"

     @JvmField var billingClientTag: String = "BillingClient"

}
