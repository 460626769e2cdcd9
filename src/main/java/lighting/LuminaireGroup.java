/*
 * Pairs a count with an array of CustomLux entries; the array reference is stored exactly as
 * passed.
 */
package lighting;

public final class LuminaireGroup {

    public final CustomLux[] luminaires;

    public final int total;

    public LuminaireGroup(int total, CustomLux[] luminaires) {
        this.total = total;
        this.luminaires = luminaires;
    }
}
