/*
 * Stores message text, attribute and key names, a colour, a column list and a line separator as
 * public static String fields with no methods. These are plain mutable statics, so a change made
 * by any caller lasts for the life of the loaded class and is visible to all readers.
 */
package app.strings;

public class MixedStringConstants {
    public static String thisReceiverLabel = "<this>";
    public static String viewStubParentMessage = "ViewStub must have a non-null ViewGroup viewParent";
    public static String editorInfoNullMessage = "editorInfo must be non-null";
    public static String androidNameAttribute = "android:name";
    /**
     * In #RRGGBB form each channel here is 0xC0, that is 192 for red, green and blue; Android's
     * Color.parseColor accepts this form.
     */
    public static String silverColorHex = "#C0C0C0";
    public static String adStorageDeniedKey = "ad_storage_not_allowed";
    public static String miCode = "mi";
    public static String workSpecName = "WorkSpec";
    public static String eurodanceGenre = "Eurodance";
    /**
     * Plain text naming an expression; holding it here performs no conversion and no radix check.
     */
    public static String toStringRadixExpression = "toString(this, checkRadix(radix))";
    public static String connectivityService = "connectivity";
    public static String clearKeyName = "clearkey";
    public static String keyDimenTop = "KEY_DIMEN_TOP";
    public static String uploadingEventsMessage = "Uploading events. Elapsed time since last upload attempt (ms)";
    public static String strokeLineJoinAttribute = "strokeLineJoin";
    public static String subjectToGdprKey = "IABConsent_SubjectToGDPR";
    public static String elementLabel = "element";
    public static String leftLabel = "left";
    public static String globalVisibleBoxName = "globalVisibleBox";
    /**
     * Names are separated by commas with no spaces, so split(",") yields four entries: app_id,
     * name, set_timestamp and value.
     */
    public static String eventColumnList = "app_id,name,set_timestamp,value";
    public static String insertUpdateFailedMessage = "Failed to insert/update conditional user property (got -1)";
    public static String addressKey = "address";
    public static String forSeparator = " for ";
    public static String dotSeparator = ".";
    public static String measurementPackageName = "com.google.android.gms.measurement";
    public static String contextKey = "context";
    /**
     * Same text as ENcmtyRck.kLyFq; equals between the two is true, though each class owns its own
     * field.
     */
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String workerFactoryMessage = "; WorkerFactory should return new instances";
    public static String previewModeDisabledMessage = "Preview Mode was not enabled.";
    public static String cirCode = "CIR";
    public static String nameKey = "name";
    public static String decryptionFailedMessage = "Decryption failed (OutputPrefix mismatch).";
    public static String ctaSecondaryBackgroundKey = "call_to_action_secondary_background";
    public static String singletonListExpression = "singletonList(element)";
    public static String eventKey = "event";
    public static String typeKey = "type";
    public static String projectsPathPrefix = "projects/";
    public static String purposeConsentsKey = "PurposeConsents";
    public static String destroyedState = "DESTROYED";
    /**
     * Carriage return followed by line feed, two characters, so length() is 2.
     */
    public static String crlfSequence = "\r\n";
    public static String unexpectedObjectClassMessage = "Unexpected object class ";

}
