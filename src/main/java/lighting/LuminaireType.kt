/*
 * Looks up the utilization factor of a room lit by one of five luminaire types. A caller picks a
 * constant and passes the positions of the ceiling and wall reflectance spinners and a room index.
 * calculate() picks one of the nine table rows and interpolates along it, and factorText() wraps
 * that number in a labelled line. Each constant also carries the name, icon and distribution curve
 * drawable shown with it. The tables and ROOM_INDEXES must agree: every row holds exactly one
 * value per ROOM_INDEXES entry.
 */
package lighting

import android.content.Context
import app.reflect.NumberFormatter
import it.Bratatix.calcoliilluminotecnici.R

/**
 * Luminaire light distributions with their utilization factor tables. Each table has one row per
 * (ceiling, wall) reflectance pair, in the order of the reflectance spinners (ceiling 0.7, 0.5,
 * 0.3 x walls 0.5, 0.3, 0.1), and one column per room index in [ROOM_INDEXES].
 */
enum class LuminaireType(
    val nameRes: Int,
    val iconRes: Int,
    val diagramRes: Int,
    private val table: Array<DoubleArray>
) {
    /**
     * Within a column the values fall as walls and ceiling darken, e.g. .40, .34, .30 for ceiling
     * 0.7 at room index 0.6.
     */
    DIRETTA(
        R.string.apparecchio_diretto, R.drawable.apparecchio_diretto, R.drawable.curva_apparecchio_diretto,
        arrayOf(
            doubleArrayOf(.40, .47, .52, .57, .61, .66, .70, .73, .76, .78),
            doubleArrayOf(.34, .41, .46, .51, .55, .61, .65, .68, .72, .75),
            doubleArrayOf(.30, .37, .42, .47, .51, .57, .62, .65, .69, .72),
            doubleArrayOf(.39, .46, .51, .55, .59, .64, .68, .70, .73, .75),
            doubleArrayOf(.34, .40, .45, .50, .54, .59, .63, .66, .70, .72),
            doubleArrayOf(.30, .36, .41, .46, .50, .56, .60, .63, .67, .70),
            doubleArrayOf(.38, .44, .49, .53, .57, .62, .65, .68, .70, .72),
            doubleArrayOf(.33, .39, .44, .49, .52, .58, .61, .64, .67, .69),
            doubleArrayOf(.29, .36, .41, .45, .49, .55, .59, .62, .65, .67)
        )
    ),
    /**
     * The first cell drops from type to type: .40, .33, .28, .23 and .18 from DIRETTA to
     * INDIRETTA.
     */
    SEMI_DIRETTA(
        R.string.apparecchio_semi_diretto, R.drawable.apparecchio_semi_diretto, R.drawable.curva_apparecchio_semi_diretto,
        arrayOf(
            doubleArrayOf(.33, .40, .45, .50, .54, .59, .63, .66, .70, .72),
            doubleArrayOf(.27, .34, .39, .44, .48, .54, .58, .61, .65, .68),
            doubleArrayOf(.23, .29, .35, .40, .44, .50, .54, .58, .62, .65),
            doubleArrayOf(.30, .36, .41, .45, .49, .54, .57, .60, .63, .65),
            doubleArrayOf(.25, .31, .36, .40, .44, .49, .53, .56, .60, .62),
            doubleArrayOf(.22, .27, .32, .36, .40, .46, .50, .53, .57, .60),
            doubleArrayOf(.27, .33, .37, .41, .44, .49, .52, .55, .57, .59),
            doubleArrayOf(.23, .28, .33, .37, .40, .45, .49, .51, .55, .57),
            doubleArrayOf(.20, .25, .30, .34, .37, .42, .46, .49, .52, .55)
        )
    ),
    DIFFUSA(
        R.string.apparecchio_diffuso, R.drawable.apparecchio_diffuso, R.drawable.curva_apparecchio_diffuso,
        arrayOf(
            doubleArrayOf(.28, .34, .39, .43, .47, .52, .56, .59, .63, .66),
            doubleArrayOf(.22, .28, .33, .37, .41, .47, .51, .54, .58, .61),
            doubleArrayOf(.18, .24, .28, .33, .37, .42, .47, .50, .54, .57),
            doubleArrayOf(.25, .30, .34, .38, .41, .46, .49, .52, .55, .58),
            doubleArrayOf(.20, .25, .29, .33, .36, .41, .45, .48, .51, .54),
            doubleArrayOf(.17, .21, .25, .29, .33, .38, .42, .45, .48, .51),
            doubleArrayOf(.22, .26, .30, .33, .36, .40, .43, .45, .48, .50),
            doubleArrayOf(.18, .22, .26, .29, .32, .36, .39, .42, .45, .47),
            doubleArrayOf(.15, .19, .23, .26, .29, .33, .37, .39, .43, .45)
        )
    ),
    SEMI_INDIRETTA(
        R.string.apparecchio_semi_indiretto, R.drawable.apparecchio_semi_indiretto, R.drawable.curva_apparecchio_semi_indiretto,
        arrayOf(
            doubleArrayOf(.23, .28, .32, .36, .39, .44, .47, .50, .53, .55),
            doubleArrayOf(.19, .23, .27, .31, .34, .39, .43, .45, .49, .51),
            doubleArrayOf(.16, .20, .24, .28, .31, .36, .39, .42, .46, .48),
            doubleArrayOf(.18, .22, .25, .28, .31, .35, .37, .40, .42, .44),
            doubleArrayOf(.15, .18, .21, .24, .27, .31, .34, .36, .39, .41),
            doubleArrayOf(.13, .16, .19, .22, .25, .29, .31, .34, .37, .39),
            doubleArrayOf(.14, .17, .19, .21, .23, .26, .28, .30, .32, .33),
            doubleArrayOf(.11, .14, .16, .18, .20, .23, .26, .27, .30, .31),
            doubleArrayOf(.10, .12, .14, .17, .19, .22, .24, .26, .28, .29)
        )
    ),
    INDIRETTA(
        R.string.apparecchio_indiretto, R.drawable.apparecchio_indiretto, R.drawable.curva_apparecchio_indiretto,
        arrayOf(
            doubleArrayOf(.18, .22, .25, .28, .31, .35, .38, .40, .43, .45),
            doubleArrayOf(.15, .18, .21, .24, .27, .31, .34, .36, .39, .41),
            doubleArrayOf(.12, .15, .18, .21, .24, .28, .31, .33, .37, .39),
            doubleArrayOf(.12, .15, .17, .19, .21, .24, .26, .28, .30, .31),
            doubleArrayOf(.10, .12, .15, .17, .19, .22, .24, .25, .28, .29),
            doubleArrayOf(.08, .11, .13, .15, .17, .20, .22, .24, .26, .27),
            doubleArrayOf(.07, .09, .10, .11, .12, .14, .15, .16, .17, .18),
            doubleArrayOf(.06, .07, .09, .10, .11, .13, .14, .15, .16, .17),
            doubleArrayOf(.05, .06, .08, .09, .10, .12, .13, .14, .15, .16)
        )
    );

    /**
     * Utilization factor for the given reflectance spinner positions (ceiling 0..2, walls 0..2)
     * and room index, interpolated linearly between the tabulated room indexes; a room index
     * outside 0.6..5 takes the nearest end of the table.
     */
    fun calculate(ceilingIndex: Int, wallIndex: Int, roomIndex: Double): Double {
        // A position outside 0..2 throws IllegalArgumentException with the given message, before
        // any table access.
        require(ceilingIndex in 0..2) { "Indice riflessione soffitto non valido: $ceilingIndex" }
        require(wallIndex in 0..2) { "Indice riflessione pareti non valido: $wallIndex" }
        // Rows run ceiling-major: ceiling position 1 (0.5) with wall position 1 (0.3) gives row 1
        // * 3 + 1 = 4.
        val row = table[ceilingIndex * 3 + wallIndex]
        // Clamping here also guarantees below that some column is >= roomIndex and that it isn't
        // the first, so upper is at least 1 and lower at least 0.
        if (roomIndex <= ROOM_INDEXES.first()) return row.first()
        if (roomIndex >= ROOM_INDEXES.last()) return row.last()
        // A tabulated index gives fraction 1: at 1.5, upper is column 4 (1.5) and lower column 3
        // (1.25), so the result is exactly row[4]. A NaN room index passes both checks, finds no
        // column and fails with an index exception.
        val upper = ROOM_INDEXES.indexOfFirst { it >= roomIndex }
        val lower = upper - 1
        // Example, DIRETTA, positions 0 and 0, room index 1.1: columns 1.0 and 1.25, fraction 0.1
        // / 0.25 = 0.4, result .52 + (.57 - .52) * 0.4 = .54.
        val fraction = (roomIndex - ROOM_INDEXES[lower]) / (ROOM_INDEXES[upper] - ROOM_INDEXES[lower])
        return row[lower] + (row[upper] - row[lower]) * fraction
    }

    /**
     * The utilization factor for these parameters as a line of text, e.g. "Fattore di
     * utilizzazione: 0.52".
     */
    fun factorText(roomIndex: Double, ceilingIndex: Int, wallIndex: Int, context: Context): String =
        String.format(
            "%s: %s",
            context.getString(R.string.fattore_utilizzazione),
            NumberFormatter.format(2, calculate(ceilingIndex, wallIndex, roomIndex))
        )

    /**
     * Values must stay ascending, since calculate() takes the first one at or above the room index
     * as the upper column; the array length fixes the column count of every table.
     */
    companion object {
        /** Room indexes k = L·W / ((L + W)·h) of the table columns. */
        @JvmField
        val ROOM_INDEXES = doubleArrayOf(0.6, 0.8, 1.0, 1.25, 1.5, 2.0, 2.5, 3.0, 4.0, 5.0)
    }
}
