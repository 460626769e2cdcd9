/*
 * Supplies the styled-attribute array of an app card.
 */
package allapps

import it.Bratatix.calcoliilluminotecnici.R

/** The attributes of an app card (ViewApp), in the order it reads them: description, icon, title. */
object AppCardStyleable {
    /**
     * The array order fixes the index the card reads for each attribute, so reordering shifts
     * those indices.
     */
    @JvmField
    val attrs: IntArray = intArrayOf(R.attr.appCardDescription, R.attr.appCardIcon, R.attr.appCardTitle)
}
