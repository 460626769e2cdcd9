package lighting;

/**
 * Holds one quantity in several units, all derived from the shared base value.
 */
public final class IlluminanceValues {
    public double squareCentimetres;
    public double squareMillimetres;
    public double squareFeet;
    public double squareInches;
    public double value;
    public double squareMetres;
    public double cubicMetres;
    public double litres;
    public double cubicCentimetres;
    public double squareFootArea;

    public final void fillMissingUnits() {
        // The first non-zero unit sets the base value; if all are zero the previous base value is kept
        if (this.squareMetres != 0.0d) {
            this.value = this.squareMetres / (double) 1;
        } else if (this.squareCentimetres != 0.0d) {
            this.value = this.squareCentimetres / 0.0001d;
        } else if (this.squareFeet != 0.0d) {
            this.value = this.squareFeet / 0.09290304d;
        } else if (this.squareMillimetres != 0.0d) {
            this.value = this.squareMillimetres / 0.0001d;
        } else if (this.cubicMetres != 0.0d) {
            this.value = this.cubicMetres / 1000.0d;
        } else if (this.litres != 0.0d) {
            this.value = this.litres / (double) 1;
        } else if (this.cubicCentimetres != 0.0d) {
            this.value = this.cubicCentimetres / 0.0001d;
        } else if (this.squareFootArea != 0.0d) {
            this.value = this.squareFootArea / 0.09290304d;
        } else if (this.squareInches != 0.0d) {
            this.value = this.squareInches / 0.00064516d;
        }
        // Only fields that are exactly zero are filled; non-zero inputs keep their given values.
        // Example: squareFeet 0.18580608 gives value 2, so squareMetres becomes 2 and squareInches
        // 0.00129032.
        if (this.squareMetres == 0.0d) {
            this.squareMetres = this.value * (double) 1;
        }
        if (this.squareCentimetres == 0.0d) {
            this.squareCentimetres = this.value * 0.0001d;
        }
        if (this.squareFeet == 0.0d) {
            this.squareFeet = this.value * 0.09290304d;
        }
        if (this.squareMillimetres == 0.0d) {
            this.squareMillimetres = this.value * 0.0001d;
        }
        if (this.cubicMetres == 0.0d) {
            this.cubicMetres = this.value * 1000.0d;
        }
        if (this.litres == 0.0d) {
            this.litres = this.value * (double) 1;
        }
        if (this.cubicCentimetres == 0.0d) {
            this.cubicCentimetres = this.value * 0.0001d;
        }
        if (this.squareFootArea == 0.0d) {
            this.squareFootArea = this.value * 0.09290304d;
        }
        if (this.squareInches == 0.0d) {
            this.squareInches = this.value * 0.00064516d;
        }
    }
}
