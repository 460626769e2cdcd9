/*
 * Rates a light source as 0, 1 or 2 against a threshold chosen by colour temperature. classify
 * takes a source size from sourceType, then computes either flux spread over the beam at the given
 * distance or flux spread over the source's own surface. solidAngle supplies the beam cone for
 * both paths, and it reads the same public fields, which must all be set before classify runs.
 */
package lighting;

public final class SourceEvaluation {
    public int colorTemperature;
    public int useLuminance;
    public double distance;
    public double beamAngle;
    public int sourceType;
    public double luminousFlux;
    public double sourceRadius;
    public double sourceWidth;
    public double sourceLength;

    /**
     * Solid angle of a cone whose full opening is beamAngle degrees: a 60° beam gives 2π(1 − cos
     * 30°) ≈ 0.842 sr.
     */
    public final double solidAngle() {
        return 2.0 * Math.PI * (1.0 - Math.cos(Math.toRadians(beamAngle) / 2.0));
    }


    public int classify() {
        double size;

        // Types 0 and 1 use the radius and type 2 uses the mean of length and width; any other
        // type throws here, before any brightness is computed.
        switch (sourceType) {
            case 0:
            case 1:
                size = sourceRadius;
                break;
            case 2:
                size = (sourceLength + sourceWidth) / 2.0;
                break;
            default:
                throw new IllegalArgumentException("Errore nel calcolo dimensione media sorgente. Indice non gestito: " + sourceType);
        }
        double sizeToDistanceRatio = size / distance;

        double myBrightness;
        // Stays 0 when colorTemperature exceeds 8000, and then any positive brightness classifies
        // as 2.
        double thresholdBrightness = 0;

        // The distance-based branch runs when size/distance is under 11 or useLuminance is 0;
        // otherwise the surface-based branch runs. Example: type 0, 1000 lm, a 60° beam and
        // distance 2 give 1000 / (0.842 × 4) ≈ 297, which is under the 850 threshold for 4000 K,
        // so the result is 0.
        if (sizeToDistanceRatio < 11.0 || useLuminance == 0) {
            switch (sourceType) {
                case 0:
                case 1:
                    myBrightness = luminousFlux / (solidAngle() * Math.pow(distance, 2.0));
                    break;
                case 2:
                    myBrightness = luminousFlux / (Math.toRadians(beamAngle) * distance * sourceLength);
                    break;
                default:
                    throw new IllegalArgumentException("Errore nel calcolo illuminamento. Indice non gestito: " + sourceType);
            }

            // Upper bounds are inclusive, so 2850 K still maps to 1850.
            if (colorTemperature <= 2350) {
                thresholdBrightness = 4000;
            } else if ((colorTemperature > 2350) && (colorTemperature <= 2850)) {
                thresholdBrightness = 1850;
            } else if ((colorTemperature > 2850) && (colorTemperature <= 3250)) {
                thresholdBrightness = 1450;
            } else if ((colorTemperature > 3250) && (colorTemperature <= 3750)) {
                thresholdBrightness = 1100;
            } else if ((colorTemperature > 3750) && (colorTemperature <= 4500)) {
                thresholdBrightness = 850;
            } else if ((colorTemperature > 4500) && (colorTemperature <= 5750)) {
                thresholdBrightness = 650;
            } else if ((colorTemperature > 5750) && (colorTemperature <= 8000)) {
                thresholdBrightness = 500;
            }

        } else {
            switch (sourceType) {
                case 0:
                case 1:
                    myBrightness = luminousFlux / (Math.PI * solidAngle() * Math.pow(sourceRadius, 2.0));
                    break;
                case 2:
                    myBrightness = luminousFlux / (solidAngle() * sourceLength * sourceWidth);
                    break;
                default:
                    throw new IllegalArgumentException("Errore nel calcolo luminanza. Indice non gestito: " + sourceType);
            }

            // Each threshold in this branch is exactly one hundredth of the matching threshold in
            // the distance-based branch.
            if (colorTemperature <= 2350) {
                thresholdBrightness = 40;
            } else if ((colorTemperature > 2350) && (colorTemperature <= 2850)) {
                thresholdBrightness = 18.5;
            } else if ((colorTemperature > 2850) && (colorTemperature <= 3250)) {
                thresholdBrightness = 14.5;
            } else if ((colorTemperature > 3250) && (colorTemperature <= 3750)) {
                thresholdBrightness = 11.0;
            } else if ((colorTemperature > 3750) && (colorTemperature <= 4500)) {
                thresholdBrightness = 8.5;
            } else if ((colorTemperature > 4500) && (colorTemperature <= 5750)) {
                thresholdBrightness = 6.5;
            } else if ((colorTemperature > 5750) && (colorTemperature <= 8000)) {
                thresholdBrightness = 5.0;
            }
        }
        // 0: within the threshold, 1: up to twice the threshold, 2: beyond that
        if (myBrightness <= thresholdBrightness) {
            return 0;
        } else if ((myBrightness > thresholdBrightness) && (myBrightness <= (2 * thresholdBrightness))) {
            return 1;
        } else {
            return 2;
        }
    }
}
