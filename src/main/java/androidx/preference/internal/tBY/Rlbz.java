/*
 * Keeps a flat pool of string constants in public static fields, with no methods, so callers read
 * them directly as message text, keys, separators and identifiers. None of the fields is final.
 * Any class can reassign one at run time, and every later read sees that new value. Nothing here
 * orders or guards those writes.
 */
package androidx.preference.internal.tBY;

public class Rlbz {

    public static String CQWZTuEIwzavnGU = "IQ";
    public static String CnohPjrHuFXhcu = "<this>";
    public static String DekhYYwhlO = "setInspectorServerData";
    public static String EXWQlOhmSs = "encoder";
    public static String FxznDwgKcxcb = "menuItem";
    public static String JsmKg = "gads:new_rewarded_ad:enabled";
    public static String MGjfjiEGQYmrR = "UUID";
    /**
     * The parenthesis is left open, so the caller appends the id and any closing text. For
     * example, appending 7 gives "Extractor added new track (id=7".
     */
    public static String PuryKx = "Extractor added new track (id=";
    /**
     * An SQL selection with two positional placeholders. Exactly two bind arguments are needed, in
     * this order: the app id value first, then the fingerprint value.
     */
    public static String RaUgeYrr = "app_id = ? and metadata_fingerprint = ?";
    public static String TuuVvTjdi = "audio/vnd.dts";
    /**
     * A bare line break, used as a separator when joining pieces of text.
     */
    public static String WKNXSohLI = "\n";
    /**
     * Ends on an opening single quote, so the caller must append the offending input and whatever
     * closes the quote.
     */
    public static String WMvSGykqh = "Failed to parse type 'UShort' for input '";
    public static String WPn = "intermediateSignatureHelper";
    public static String XwE = ">";
    public static String YGunlCyQ = "API_NOT_AVAILABLE";
    public static String YjRPLH = "G10Q";
    public static String ZhwyGOuiEnBGj = "this$0";
    public static String aofCGbLNTWK = "banner";
    /**
     * Holds the same literal as the "decoder" fields in HUqtarKjM, so all of them refer to one
     * interned string until one is reassigned.
     */
    public static String bbwMCfOMbbrYd = "decoder";
    public static String dUPPB = "android.permission.ACCESS_NETWORK_STATE";
    /**
     * A single space, used for joining words.
     */
    public static String iGelmZAXULLRyxP = " ";
    /**
     * The trailing space lets a number be appended directly. Index 4 gives "Failed to resolve
     * attribute at index 4".
     */
    public static String iYNjcYGamywTuHc = "Failed to resolve attribute at index ";
    public static String ijOlJnvWXfNMv = "REMOTE_CONFIG";
    public static String jNYiKrA = "Detail message must not be empty";
    public static String jYoHxFdJXrmsI = "internalAuthProvider";
    /**
     * The message ends in a space, so the invalid settings text can be appended as is.
     */
    public static String jeTcToO = "LightSettings is invalid: ";
    public static String kJyAbUNCti = "view";
    public static String lBKxkbVpA = "is_pub_misconfigured";
    public static String lCSTUBiOPgQH = "Latest Offerings requested, fetching from network";
    public static String oDoWV = "content";
    public static String pVYv = "http";
    public static String pekIlmiOkbTLu = "Couldn't use Java reflection to implement protocol message reflection.";
    public static String pgBDffgXnBNiQl = "gmsg://scriptLoadFailed";
    /**
     * A line break followed by four spaces, which indents the text that follows it.
     */
    public static String sQdUglmSfLcIERU = "\n    ";
    public static String tnvZiYlQEgRwF = "context";
    public static String uDUnnbowbteylF = "LY";
    public static String uGXAbByuUM = "X86_64";
    public static String uNtU = "P30s";
    public static String uZCYLdtwWgkEp = "UNKNOWN";
    public static String uwdmBBJ = "parcel";
    public static String vCpzNyMUWo = "InternalNativeCustomTemplateAdShim.initializeDisplayOpenMeasurement";
    /**
     * The leading space lets this be appended straight after a preceding word.
     */
    public static String vyuJanmuOjTWyE = " state";
    public static String xGbqD = " size";
    public static String yQSqFmizDsxb = "adRequestUrl";
    public static String yxFIWAGDJH = "_nmtid";
    public static String zij = "MGF1";
    public static String zpaSklpYJCKAck = "attkid";
    public static String ztsLKxZywCs = "webPurchaseRedemption";
}
