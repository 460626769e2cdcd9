/*
 * Four cell alignment modes for tables, three of them also reachable through companion aliases.
 */
package report

/**
 * Horizontal alignment of the text cells of a TextBlockBuilder table: all centred, all normal,
 * first column normal and the rest centred, or last column normal and the rest centred.
 */
enum class RowStyle {
    AlignAllBoxesCentered,
    /**
     * The only entry with no alias.
     */
    AlignAllBoxesEqual,
    AlignFirstColumnAlignLastColumnRestCentered,
    AlignFirstColumnNoneLastColumnRestCentered;

    /**
     * The JvmField aliases are plain static fields in Java that hold the same instances, so ==
     * matches them with the entries.
     */
    companion object {
        /** Every cell centred. */
        @JvmField val ALL_CENTER = AlignAllBoxesCentered

        /** First column normal, the others centred. */
        @JvmField val FIRST_NORMAL_OTHER_CENTER = AlignFirstColumnAlignLastColumnRestCentered

        /** Last column normal, the others centred. */
        @JvmField val LAST_NORMAL_OTHER_CENTER = AlignFirstColumnNoneLastColumnRestCentered
    }
}
