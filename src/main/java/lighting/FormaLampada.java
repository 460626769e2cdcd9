/*
 * Fixed catalogue of bulb shapes; each constant ties a display code to a string resource and a
 * drawable, and nothing here computes or looks anything up, so callers read the three public final
 * fields directly.
 */
package lighting;

import it.Bratatix.calcoliilluminotecnici.R;

/**
 * Bulb shapes, by their letter code, with a description and a drawing.
 */
public enum FormaLampada {
    A("A", R.string.forma_a, R.drawable.forma_a),
    B("B", R.string.forma_b, R.drawable.forma_b),
    BT("BT", R.string.forma_bt, R.drawable.forma_bt),
    C("C", R.string.forma_c, R.drawable.forma_c),
    CA("CA", R.string.forma_ca, R.drawable.forma_ca),
    F("F", R.string.forma_f, R.drawable.forma_f),
    G("G", R.string.forma_g, R.drawable.forma_g),
    P("P", R.string.forma_p, R.drawable.forma_p),
    PS("PS", R.string.forma_ps, R.drawable.forma_ps),
    S("S", R.string.forma_s, R.drawable.forma_s),
    ST("ST", R.string.forma_st, R.drawable.forma_st),
    T("T", R.string.forma_t, R.drawable.forma_t),
    /**
     * Named R_ because a constant called R would hide the R resource class inside this enum,
     * leaving R.string and R.drawable unresolvable; code still holds the plain "R".
     */
    R_("R", R.string.forma_r, R.drawable.forma_r),
    BR("BR", R.string.forma_br, R.drawable.forma_br),
    PAR("PAR", R.string.forma_par, R.drawable.forma_par),
    MR("MR", R.string.forma_mr, R.drawable.forma_mr),
    AR("AR", R.string.forma_ar, R.drawable.forma_ar);

    /** Letter code of the shape, as printed on lamp catalogues. */
    public final String code;
    public final int description;
    public final int imageResId;

    FormaLampada(String code, int description, int imageResId) {
        this.code = code;
        this.description = description;
        this.imageResId = imageResId;
    }
}
