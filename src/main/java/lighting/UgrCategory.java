/*
 * Five UGR ceilings from 16 to 28 in steps of 3, each pairing a string resource describing its use
 * with a fixed "UGR ≤ n" label; the constructor takes the resource id first.
 */
package lighting;

import it.Bratatix.calcoliilluminotecnici.R;

public enum UgrCategory {
    UGR16(R.string.ugr_disegno_tecnico, "UGR ≤ 16"),
    UGR19(R.string.ugr_lettura_scrittura, "UGR ≤ 19"),
    UGR22(R.string.ugr_industria_leggera, "UGR ≤ 22"),
    UGR25(R.string.ugr_industria_pesante, "UGR ≤ 25"),
    UGR28(R.string.ugr_ferrovie, "UGR ≤ 28")
    ;

    public final String label;
    public final int descriptionResId;

    UgrCategory(int descriptionResId, String label) {
        this.label = label;
        this.descriptionResId = descriptionResId;
    }
}
