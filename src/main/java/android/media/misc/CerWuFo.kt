package android.media.misc

/**
 * Public, mutable static strings used elsewhere.
 */
object CerWuFo {
    /** Opening tag of a changelog bullet list. */
    @JvmField
    var jvkc = "<ul>\n"

    /** Base URL of the changelog page shown in the WebView. */
    @JvmField
    var osz = "file:///android_asset/"
}
