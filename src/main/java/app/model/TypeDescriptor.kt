package app.model

/**
 * Describes a serializable type. Descriptors are compared by identity, so a cache can keep what it
 * has learned about a type under its descriptor (see app.support.ColumnWidths kind 20).
 */
interface TypeDescriptor
