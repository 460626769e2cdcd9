/*
 * Holds one credits entry; hasLicense looks only at licenseRes, so any non-zero id counts as a
 * licence.
 */
package credits

/**
 * A third-party component named in the credits: its [name], home page [url] and the raw resource
 * with its licence text (0 for none).
 */
class CreditItem(val licenseRes: Int, val name: String, val url: String) {
    val hasLicense: Boolean get() = licenseRes != 0
}
