/*
 * Plain mutable record with public fields and no logic: until the comparison fills it, the numbers
 * are 0.0 and lampType is null, and the savings are worked out by the reader rather than stored.
 */
package lighting;

/**
 * One lamp type's daily figures in the lamp savings comparison: energy used by all the lamps in a
 * day (kWh), its cost, and the cost of the reference (first) lamp type for the same light.
 */
public final class IlluminanceResult {
    public LampType lampType;

    /** Energy used per day by all the lamps, in kWh. */
    public double dailyConsumption;

    /** Cost of dailyConsumption at the given price per kWh. */
    public double dailyCost;

    /** Daily cost of the reference lamp type; savings are this minus dailyCost. */
    public double dailyReferenceCost;
}
