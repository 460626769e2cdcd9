package flags

/** A Boolean that code can set and read through a shared reference. */
class BooleanHolder(@JvmField var value: Boolean = false)
