/*
 * A single one-letter string that @JvmField exposes to Java as a static field.
 */
package androidx.room.util.hash

/**
 * Reassignable text values, each read by name where it is used.
 */
object gCqidw {
    @JvmField var cLkovNhHDD = "D"
}
