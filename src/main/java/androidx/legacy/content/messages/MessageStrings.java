/*
 * Groups unrelated string values as public static, non-final fields in a class with no methods.
 * Each value is reached by its field name and read at run time rather than inlined, and any class
 * can reassign it.
 */
package androidx.legacy.content.messages;

public class MessageStrings {
    public static String parentViewRemovalMessage = " already has a parent view. Removing its old parent.";
    public static String storefrontHeader = "X-Storefront";
    public static String clearcutFileNotFoundMessage = "Could not find file for Clearcut";
    public static String intentFlagsParseError = "Could not parse intent flags.";
    /**
     * Has three %c specifiers, so String.format needs three char or code-point arguments, e.g.
     * ('a', 'b', 'c') gives "abc"; passing fewer throws MissingFormatArgumentException.
     */
    public static String charFormat = "%c%c%c";
    public static String highLevel = "HIGH";
    public static String debugLoggingFlag = "gads:debug_logging_feature:enable";
    public static String deepLinkRetryAttempts = "deep_link_retrieval_attempts";
    public static String constType = "CONST";
    public static String cancelFutureOnCancelPrefix = "CancelFutureOnCancel[";
    public static String elementKey = "element";
    /**
     * Key of the standard Java system property that reports the platform specification version, as
     * read with System.getProperty.
     */
    public static String javaSpecVersionProperty = "java.specification.version";
    public static String idKey = "id";
    /**
     * Charset name accepted by Charset.forName and String.getBytes(String).
     */
    public static String utf8Charset = "UTF-8";
    public static String safeBrowsingInterstitialAction = "SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL";
    public static String dvKey = "dv";
    public static String cancellingWorkMessage = "Cancelling work ID ";
    /**
     * Starts with a space so it reads as a suffix after a name, e.g. "count" + this gives "count <
     * 0".
     */
    public static String negativeValueSuffix = " < 0";
    public static String unhandledInputFormatMessage = "Unhandled input format:";
    public static String deviceIdentifiersKey = "deviceIdentifiers";
    public static String taskInMultipleQueuesMessage = "task is in multiple queues";
    public static String fragmentManagerTag = "FragmentManager";
    public static String yellowLevel = "YELLOW";
    public static String latKey = "lat";
    public static String appCheckTokenCall = "appCheckTokenProvider.getToken(false)";
    public static String letterL = "l";
    public static String htmlTemplateKey = "html_template";
    public static String windowKey = "window";
    public static String localLoaderClientMessage = "Cannot invoke local loader using ClientApi class.";
    /**
     * Same text as the missing-view fields in ConstantStrings, but it is a separate field, so each
     * one must be changed on its own.
     */
    public static String missingViewMessage4 = "Missing required view with ID: ";
    public static String pushValue = "push";
    /**
     * SQL where clause with one ? placeholder, so it needs exactly one bound argument giving the
     * row id.
     */
    public static String rowIdWhereClause = "rowid=?";
    public static String inappPurchaseDataListKey = "INAPP_PURCHASE_DATA_LIST";
    public static String sessionConfigsKey = "sessionConfigs";
    public static String rpcTag = "Rpc";
    public static String showTimerOngoingRequestMessage = "Show timer went off but there is an ongoing ad request.";
    public static String cyanColor = "cyan";
    public static String supplierReturnedPrefix = "<supplier that returned ";
    public static String newArraysKey = "new_arrays";
}
