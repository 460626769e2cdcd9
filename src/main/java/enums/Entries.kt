package enums

/**
 * The constants of an enum class as a read-only list in ordinal order (the app's own form of
 * Kotlin's sealed EnumEntries, which no class outside the standard library may implement).
 */
interface Entries<E : Enum<E>> : List<E>
