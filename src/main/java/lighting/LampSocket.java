/*
 * Static catalogue of lamp sockets, each pairing a display label with two Android drawable
 * resource ids: one picture of the socket and one of its pin layout. All entries are built when
 * the class loads, inside the SOCKETS array. Nothing here looks entries up, so callers reach them
 * by array index or by label.
 */
package lighting;

import androidx.fragment.app.strictmode.lifecycle.mPAOVSBgmlZf;

import g5.SFt.qXzKXQhBkt;

import it.Bratatix.calcoliilluminotecnici.R;

public final class LampSocket {

    /**
     * One shared LampSocketCompanion instance, created when the class loads.
     */
    public static final LampSocketCompanion Companion = new LampSocketCompanion();
    /**
     * Rows are grouped by label prefix: E sizes, then the G/GU/GX/GY/GZ families, R7s and RX7s,
     * the G5 (T5) and G13 (T8) bases, G10Q, the 2G and G23/G24 types, GR, then B and BA, S, P and
     * PG, and finally FC2, SFA and SFC. Drawable ids are not unique per row: G4 and G5.3 share one
     * socket image, GU5.3 reuses the G5.3 pin image, GX24q uses the G24d socket image, GR10Q uses
     * GR8's socket image, and P22s and P22d share one socket image. PG12 appears inside "G12 -
     * PG12" and again as its own row, and two labels come from shared string constants.
     */
    public static final LampSocket[] SOCKETS = {
            new LampSocket("E5", R.drawable.attacco_e5, R.drawable.pin_attacco_e5),
            new LampSocket("E10", R.drawable.attacco_e10, R.drawable.pin_attacco_e10),
            new LampSocket("E12", R.drawable.attacco_e12, R.drawable.pin_attacco_e12),
            new LampSocket("E14", R.drawable.attacco_e14, R.drawable.pin_attacco_e14),
            new LampSocket("E26 - E27", R.drawable.attacco_e27, R.drawable.pin_attacco_e27),
            new LampSocket("E40", R.drawable.attacco_e40, R.drawable.pin_attacco_e40),
            new LampSocket("G4/MR11 - GU4", R.drawable.attacco_g4, R.drawable.pin_attacco_g4),
            new LampSocket("G5.3/MR16 - GX5.3", R.drawable.attacco_g4, R.drawable.pin_attacco_g5_3),
            new LampSocket("GU5.3", R.drawable.attacco_gu5_3, R.drawable.pin_attacco_g5_3),
            new LampSocket("G6.35 - GY6.35 - GX6.35", R.drawable.attacco_g6_35, R.drawable.pin_attacco_g6_35),
            new LampSocket("G8.5", R.drawable.attacco_g8_5, R.drawable.pin_attacco_g8_5),
            new LampSocket("G53/AR111", R.drawable.attacco_g53, R.drawable.pin_attacco_g53),
            new LampSocket("G9 - GU9", R.drawable.attacco_g9, R.drawable.pin_attacco_g9),
            new LampSocket(qXzKXQhBkt.evBVZTxHcMKoubo, R.drawable.attacco_gu10, R.drawable.pin_attacco_gu10),
            new LampSocket("GZ10", R.drawable.attacco_gz10, R.drawable.pin_attacco_gz10),
            new LampSocket("GX53", R.drawable.attacco_gx53, R.drawable.pin_attacco_gx53),
            new LampSocket("G12 - PG12", R.drawable.attacco_g12, R.drawable.pin_attacco_g12),
            new LampSocket("GY16", R.drawable.attacco_gy16, R.drawable.pin_attacco_gy16),
            new LampSocket("G22", R.drawable.attacco_g22, R.drawable.pin_attacco_g22),
            new LampSocket("G38", R.drawable.attacco_g38, R.drawable.pin_attacco_g38),
            new LampSocket("G17q", R.drawable.attacco_g17q, R.drawable.pin_attacco_g17q),
            new LampSocket("R7s", R.drawable.attacco_r7s, R.drawable.pin_attacco_r7s),
            new LampSocket("RX7s-24", R.drawable.attacco_rx7s_24, R.drawable.pin_attacco_r7s_24),
            new LampSocket("G5 (T5)", R.drawable.attacco_g5, R.drawable.pin_attacco_g5),
            new LampSocket("G13 (T8)", R.drawable.attacco_g13, R.drawable.pin_attacco_g13),
            new LampSocket("G10Q", R.drawable.attacco_g10q, R.drawable.pin_attacco_g10q),
            new LampSocket("2GX13", R.drawable.attacco_2gx13, R.drawable.pin_attacco_2gx13),
            new LampSocket("G23", R.drawable.attacco_g23, R.drawable.pin_attacco_g23),
            new LampSocket("2G7", R.drawable.attacco_2g7, R.drawable.pin_attacco_2g7),
            new LampSocket("2G11", R.drawable.attacco_2g11, R.drawable.pin_attacco_2g11),
            new LampSocket("2G10", R.drawable.attacco_2g10, R.drawable.pin_attacco_2g10),
            new LampSocket("G24d", R.drawable.attacco_g24d, R.drawable.pin_attacco_g24d),
            new LampSocket("G24q", R.drawable.attacco_g24q, R.drawable.pin_attacco_g24q),
            new LampSocket("GX24d", R.drawable.attacco_gx24d, R.drawable.pin_attacco_gx24d),
            new LampSocket("GX24q", R.drawable.attacco_g24d, R.drawable.pin_attacco_gx24q),
            new LampSocket("GR8", R.drawable.attacco_gr8, R.drawable.pin_attacco_gr8),
            new LampSocket("GR10Q", R.drawable.attacco_gr8, R.drawable.pin_attacco_gr10q),
            new LampSocket("B15/SBC - B15d - BA15d", R.drawable.attacco_b15, R.drawable.pin_attacco_b15),
            new LampSocket(mPAOVSBgmlZf.QAJxtuynkB, R.drawable.attacco_b22, R.drawable.pin_attacco_b22),
            new LampSocket("BA5s - BA7s", R.drawable.attacco_ba5s, R.drawable.pin_attacco_ba5s),
            new LampSocket("BA9s - BA15s", R.drawable.attacco_ba9s, R.drawable.pin_attacco_ba15s),
            new LampSocket("BA10s", R.drawable.attacco_ba10s, R.drawable.pin_attacco_ba10s),
            new LampSocket("BA20d", R.drawable.attacco_ba20d, R.drawable.pin_attacco_ba20d),
            new LampSocket("BA20s", R.drawable.attacco_ba20s, R.drawable.pin_attacco_ba20s),
            new LampSocket("S6 - S7 - S8.5", R.drawable.attacco_s7, R.drawable.pin_attacco_s6),
            new LampSocket("P13.5S", R.drawable.attacco_p13_5s, R.drawable.pin_attacco_p13_5s),
            new LampSocket("P14.5S", R.drawable.attacco_p14_5s, R.drawable.pin_attacco_p14_5s),
            new LampSocket("P22s", R.drawable.attacco_p22, R.drawable.pin_attacco_p22s),
            new LampSocket("P22d", R.drawable.attacco_p22, R.drawable.pin_attacco_p22d),
            new LampSocket("P26s", R.drawable.attacco_p26s, R.drawable.pin_attacco_p26s),
            new LampSocket("P28s", R.drawable.attacco_p28s, R.drawable.pin_attacco_p28s),
            new LampSocket("P30s", R.drawable.attacco_p30s, R.drawable.pin_attacco_p30s),
            new LampSocket("P30d", R.drawable.attacco_p30d, R.drawable.pin_attacco_p30d),
            new LampSocket("P40s", R.drawable.attacco_p40s, R.drawable.pin_attacco_p40s),
            new LampSocket("P43t", R.drawable.attacco_p43t, R.drawable.pin_attacco_p43t),
            new LampSocket("P45t", R.drawable.attacco_p45t, R.drawable.pin_attacco_p45t),
            new LampSocket("PG12", R.drawable.attacco_pg12, R.drawable.pin_attacco_pg12),
            new LampSocket("PG22", R.drawable.attacco_pg22, R.drawable.pin_attacco_pg22),
            new LampSocket("FC2", R.drawable.attacco_fc2, R.drawable.pin_attacco_fc2),
            new LampSocket("SFA21-12", R.drawable.attacco_sfa21_12, R.drawable.pin_attacco_sfa21_12),
            new LampSocket("SFC10-4", R.drawable.attacco_sfc10_4, R.drawable.pin_attacco_sfc10_4),
    };

    /**
     * Display text; several rows join more than one socket name with " - ".
     */
    public final String label;

    /**
     * Drawable id of the pin picture, the third constructor argument.
     */
    public final int pinResId;

    /**
     * Drawable id of the socket picture, the second constructor argument; the two id fields are
     * declared in the opposite order to the parameters.
     */
    public final int socketResId;

    /**
     * Arguments come in the order label, socket drawable, pin drawable; both ids are ints, so
     * swapping them still compiles and shows the wrong pictures.
     */
    public LampSocket(String label, int socketResId, int pinResId) {
        this.label = label;
        this.socketResId = socketResId;
        this.pinResId = pinResId;
    }
}
