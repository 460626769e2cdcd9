/*
 * Two strings that @JvmField exposes to Java as static fields; any caller may overwrite them.
 */
package androidx.fragment.app.strictmode.lifecycle

/**
 * Reassignable text values, each read by name where it is used.
 */
object mPAOVSBgmlZf {
    @JvmField var MRmmeq = "FG"
    @JvmField var QAJxtuynkB = "B22/BC - B22d - BA22d"
}
