/*
 * Two independent calculations over the same four public fields, which callers set beforehand.
 * calculateIlluminance reads them as a distance, its unit index, a flux and an efficiency.
 * calculateResults reuses the same fields as plain multipliers for every LampType.
 */
package lighting;

import it.Bratatix.calcoliilluminotecnici.R;
import it.lannono.androidutils.exceptions.ParametroNonValidoException;

public final class IlluminanceCalculator {
    public int unitIndex;

    public double flux;

    public double efficiency;

    public double distance;

    public double calculateIlluminance() {
        try {
            double distanceInMeters;
            // Index 0 takes distance as metres and index 1 as feet (× 0.3048, so 10 ft → 3.048 m);
            // any other index throws IllegalArgumentException, which the catch below does not
            // intercept.
            switch (unitIndex) {
                case 0:
                    distanceInMeters = distance;
                    break;
                case 1:
                    distanceInMeters = distance * 0.3048;
                    break;
                default:
                    throw new IllegalArgumentException("Indice umisura altezza non valido: " + unitIndex);
            }
            double luminousIntensity = flux / LightingCalculations.solidAngle(efficiency);
            // The check runs after conversion, so the 0.1 floor applies in metres: 0.3 ft → 0.091
            // m fails, and the method returns 0.
            RangeValidator.checkRange(distanceInMeters, 0.1, Integer.MAX_VALUE, R.string.distanza_non_valida);
            return luminousIntensity / Math.pow(distanceInMeters, 2);
        } catch (ParametroNonValidoException e) {
            return 0;
        }
    }

    public IlluminanceResult[] calculateResults() {
        LampType[] lampTypes = LampType.values();
        IlluminanceResult[] illuminanceResults = new IlluminanceResult[lampTypes.length];
        double firstReference = 0;
        for (int i = 0; i < lampTypes.length; i++) {
            final LampType lampType = lampTypes[i];
            double perLamp;
            try {
                double radiantFlux = flux / lampType.efficacy;
                LightingCalculations.checkLuminousEfficacy(lampType.efficacy);
                // Example: flux 1000, efficacy 100, efficiency 8 and unitIndex 2 give 10 × 8 × 2 /
                // 1000 = 0.16; a failed efficacy check sets the value to 0 instead.
                perLamp = ((radiantFlux * efficiency) * unitIndex) / 1000.0;
            } catch (ParametroNonValidoException e) {
                e.printStackTrace();
                perLamp = 0;
            }
            double total = distance * perLamp;
            // Every result carries the first LampType's total as its reference, so the reference
            // depends on the order of LampType.values().
            if (i == 0) {
                firstReference = total;
            }
            IlluminanceResult illuminanceResult = new IlluminanceResult();
            illuminanceResult.dailyConsumption = perLamp;
            illuminanceResult.dailyCost = total;
            illuminanceResult.dailyReferenceCost = firstReference;
            illuminanceResult.lampType = lampTypes[i];
            illuminanceResults[i] = illuminanceResult;
        }
        return illuminanceResults;
    }
}
