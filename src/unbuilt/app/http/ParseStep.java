/*
 * Builds a phase sequence from static markers chosen by kind, and reports the constructor's flag
 * through getFlag. The markers are created once, when the class is initialised, and every instance
 * shares them, so two sequences of the same kind hold the same marker objects.
 */
package app.http;

import android.app.BdYy.eRCJJjW;

import com.google.android.material.motion.htCL.gBMQuIBPQpL;

import app.flow.PhaseMarker;
import app.flow.PhaseSequence;

public final class ParseStep extends PhaseSequence {

    public static final PhaseMarker LEADING_STATE = new PhaseMarker(
            gBMQuIBPQpL.EtIZSUtnKopqa, 0);
    public static final PhaseMarker STATE_NAME = new PhaseMarker(
            "State", 0);
    public static final PhaseMarker AFTER_STATE = new PhaseMarker(
            "After", 0);
    public static final PhaseMarker RECEIVE_STATE = new PhaseMarker(
            "Receive", 0);
    public static final PhaseMarker PARSE_STATE = new PhaseMarker(
            "Parse", 0);
    public static final PhaseMarker POST_PARSE_STATE = new PhaseMarker(
            eRCJJjW.emQC, 0);
    /**
     * Although it shares a label with STATE_NAME, this is a separate instance, and the same holds
     * for AFTER_STATE_2 and AFTER_STATE; the two arrays therefore hold no marker in common.
     */
    public static final PhaseMarker STATE_NAME_2 = new PhaseMarker(
            "State", 0);
    public static final PhaseMarker AFTER_STATE_2 = new PhaseMarker(
            "After", 0);
    public final int kind;
    public final boolean flag;

    // Kind 1 uses the five receive phases, any other kind the three leading ones.
    public ParseStep(boolean flag, int kind) {
        // Only the exact value 1 selects the longer array; kind 0, kind 2 and negative kinds all
        // get LEADING_STATE, STATE_NAME and AFTER_STATE.
        super(kind == 1 ? new PhaseMarker[]{RECEIVE_STATE, PARSE_STATE, POST_PARSE_STATE, STATE_NAME_2, AFTER_STATE_2} : new PhaseMarker[]{LEADING_STATE, STATE_NAME, AFTER_STATE});
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final boolean getFlag() {
        switch (kind) {
            case 0:
                return this.flag;
            default:
                return this.flag;
        }
    }
}
