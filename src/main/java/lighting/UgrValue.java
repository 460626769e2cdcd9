/*
 * Eight UGR levels from 10 to 30, each pairing a string resource with its number; 10 and 30 are
 * the bounds CustomLux accepts before clamping to 0.
 */
package lighting;

import it.Bratatix.calcoliilluminotecnici.R;

public enum UgrValue {
    UGR10(R.string.ugr_10, 10),
    UGR13(R.string.ugr_13, 13),
    UGR16(R.string.ugr_16, 16),
    UGR19(R.string.ugr_19, 19),
    UGR22(R.string.ugr_22, 22),
    UGR25(R.string.ugr_25, 25),
    UGR28(R.string.ugr_28, 28),
    UGR30(R.string.ugr_30, 30),
    ;


    UgrValue(int labelResId, int ugrValue) {
        this.labelResId = labelResId;
        this.ugrValue = ugrValue;
    }

    public final int labelResId;

    public final int ugrValue;
}
