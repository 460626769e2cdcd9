/*
 * Holds string constants as public static fields and declares no methods, so other code can only
 * read or reassign the values by name. No field is final, so an assignment anywhere changes the
 * value for all later readers. The strings include protocol and cipher names, message texts, keys
 * and fragments built to be joined with other text.
 */
package com.google.crypto.tink.internal.jJIM;

public class PFOvqn {
    public static String ASoFeCSrD = "elements";
    public static String BCuRV = "visible";
    public static String BXDJnNuLzg = "Failed to obtain a web view for the ad inspector";
    public static String CIJxEPIbizgGk = "";
    public static String CrRbN = "/updateActiveView";
    public static String FGBjcZAOagHZ = "gads:drop_is_sidewinder:enabled";
    public static String FmZy = "TLSv1.2";
    public static String GIZdHGQzqK = "Adapter called onAdClicked.";
    public static String GNbNmxGjZmB = " size=";
    public static String MBSEVadaZRrH = "internal.platform";
    public static String MMDogrTyZLq = "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.";
    public static String NEbUaiMNPcQM = "Error with setting is picture-in-picture active";
    public static String NEeHYxHqQlxOgYi = ".font";
    public static String OSQ = "Could not convert parameters to JSON.";
    public static String PwbVA = "DAY_VIEW_DECORATOR_KEY";
    /**
     * Follows the standard TLS cipher suite naming: ECDHE key exchange with ECDSA, 3DES in CBC
     * mode, and SHA for message authentication.
     */
    public static String QXBExYWspdHJk = "TLS_ECDHE_ECDSA_WITH_3DES_EDE_CBC_SHA";
    public static String RoFc = "zzd";
    /**
     * This is only the opening of a script: it starts a getter whose body stops at 'return '. A
     * value, the closing braces and parentheses, and the closing script tag must be appended
     * before it forms a complete script.
     */
    public static String TAfrKkaV = "<script>Object.defineProperty(window,'GOOG_OMID_JAVASCRIPT_SESSION_SERVICE_ENV',{get:function(){return ";
    public static String TBHKt = "Install Referrer Reporter was called with invalid app package name";
    public static String TssaKT = "offering";
    public static String UqjWNwuNBpq = "lightblue";
    public static String VMah = "video_decoders";
    public static String WOZPr = "customAttributes";
    public static String WhnFum = "ELF:";
    public static String WikbsMSXFF = " TaskRunner";
    public static String XLAppUMRvpMh = " maxBlobByteSizePerRow";
    public static String YerKNGlIDe = "context";
    public static String arbAObHwiFqc = "PurposeConsents";
    public static String bGfppRUh = "toString(this)";
    public static String cBUX = " mBackStackNesting=";
    public static String dhReitAWDr = ", kotlinType=";
    public static String ecsNxKYhB = "onAdClicked";
    public static String gcpYDbhEnyPUwfk = "defaultValue";
    public static String gnqppYGJi = "onReceive: ";
    public static String ieNoajRFVGRIKk = "isolateVerificationScripts";
    public static String ifRhCW = "application/pgs";
    public static String joOjBx = "WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE";
    public static String lQYpxfQWBHLkbPX = "NOT_ROAMING";
    public static String nAkNEVNASYt = "s";
    public static String obGdVZHrTpiQAez = "Cannot run invalidation tracker. Is the db closed?";
    public static String pJQxyjmxT = "# ";
    public static String rfdJO = "ARM64";
    public static String vAJwQocYvLrIyL = "_sno";
    public static String vPLVMh = "local_flag_write";
    public static String wEFTDw = "request_pkg";
    public static String wSDxFcHvASksc = "GetType is not supported ";
    /**
     * Begins with a comma and a space and ends by closing a parenthesis, so it must end text that
     * already opened one, like the leading-space labels above that follow a preceding value.
     */
    public static String zErQitqdbIpW = ", escapeValue=false)";
    public static String zZOIojYm = "Invalid icon resource ";
}
