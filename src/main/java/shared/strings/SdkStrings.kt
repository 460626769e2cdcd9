/*
 * Groups another set of string constants into a singleton object: log and error texts, keys, type
 * names and text fragments meant to be joined with runtime values. Every member is a public
 * @JvmField var, so Java callers access it as a static field. Any code can overwrite a member, and
 * the new value affects all later reads.
 */
package shared.strings

object SdkStrings {
    /**
     * receiverLabel, receiverLabelAlt and receiverLabelTwo hold equal text but are separate
     * fields. Reassigning one leaves the others unchanged, so code must read the exact field it
     * expects.
     */
    @JvmField var receiverLabel: String = "<this>"
    @JvmField var validatorKey: String = "validator_x"
    @JvmField var emptyString: String = ""
    @JvmField var bindingName: String = "binding"
    /**
     * The trailing space marks this as a prefix that callers append a location to: a path p yields
     * "Failed to delete events file in p".
     */
    @JvmField var deleteEventsFileError: String = "Failed to delete events file in "
    @JvmField var defaultEventParamsError: String = "Error storing default event parameters. appId"
    @JvmField var applicationContextName: String = "applicationContext"
    @JvmField var propertySetName: String = "PropertySet"
    @JvmField var boxingWarning: String = "This method lead to boxing and must not be used, use writeContents instead"
    @JvmField var errorLevel: String = "ERROR"
    @JvmField var snoSuffix: String = "_sno"
    @JvmField var uriType: String = "URI"
    @JvmField var scionPayloadPrefix: String = " scionPayload="
    @JvmField var removeItemAtMethod: String = "removeItemAt"
    @JvmField var appOpenAdType: String = "app_open_ad"
    @JvmField var viewHolderCastError: String =
        "null cannot be cast to non-null type it.Bratatix.calcoliilluminotecnici.ui.pages.resources.FragmentSchemiLampade.ViewHolder"
    @JvmField var remoteFallbackMessage: String = "Cannot connect to remote service, fallback to local instance."
    @JvmField var utmSourceParam: String = "utm_source"
    @JvmField var networkResponseCheck: String = ".networkResponse != null"
    @JvmField var receiverLabelAlt: String = "<this>"
    @JvmField var containerName: String = "container"
    @JvmField var booleanType: String = "BOOLEAN"
    @JvmField var verificationResultKey: String = "verificationResult"
    /**
     * Holds a newline followed by four spaces, so joining items with it puts each item on its own
     * indented line.
     */
    @JvmField var indentNewline: String = "\n    "
    @JvmField var sendMessageToNativeJsMethod: String = "sendMessageToNativeJs"
    @JvmField var reservedKey: String = "zzbb"
    @JvmField var dtsHdLbrMimeType: String = "audio/vnd.dts.hd;profile=lbr"
    @JvmField var elementsKey: String = "elements"
    @JvmField var nextServedViewFieldName: String = "nextServedViewField"
    @JvmField var runInForegroundKey: String = "run_in_foreground"
    @JvmField var commaSeparator: String = ", "
    @JvmField var srcAttribute: String = "src"
    @JvmField var featureTrackingName: String = "measurement.gmscore_feature_tracking"
    @JvmField var rawEventsTable: String = "raw_events"
    /**
     * The escaped dollar keeps the leading $ literal instead of opening a string template.
     */
    @JvmField var generationConfigReceiver: String = "\$this\$generationConfig"
    @JvmField var privacyOptionsLoadingMessage: String = "Privacy options form is being loading. Please try again later."
    @JvmField var dateSeparatorPrefix: String = ", date="
    @JvmField var protoFormat: String = "proto"
    @JvmField var adWebViewUrlLogPrefix: String = "AdWebView shouldOverrideUrlLoading: "
    @JvmField var requestInfoKeys: String = "request_info_keys"
    @JvmField var upgradeNonSubscriptionWarning: String =
        "UpgradeInfo passed to purchase for non-sub product type. No upgrade will occur. Consider using non-upgrade purchase flows for this product."
    /**
     * Ends with a colon and a space so the unhandled index can be appended: index 7 gives
     * "...Indice non gestito: 7".
     */
    @JvmField var luminanceCalcError: String = "Errore nel calcolo luminanza. Indice non gestito: "
    /**
     * A raw fragment that closes a CSS rule and the style block, ends the head and opens the body.
     * Its newlines and leading spaces are stored exactly as written, so any output built from it
     * carries that whitespace.
     */
    @JvmField var htmlStylePage: String =
        ";\n             margin-left:-1.3em;\n             }\n             </style>\n             </head>\n             <body>\n             \n             "
    @JvmField var billingFlowParamsError: String =
        "Error building BillingFlowParams which is required to perform purchases in the Play store. This is due to an issue in Google's Billing Client library. Please check https://errors.rev.cat/no-core-library-desugaring for more info and to fix this issue."
    @JvmField var currentValue: String = "current"
    @JvmField var receiverLabelTwo: String = "<this>"
}
