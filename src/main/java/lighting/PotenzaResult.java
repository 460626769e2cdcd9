/*
 * Plain holder for total power, specific power, and specific power per 100 lux.
 */
package lighting;

public final class PotenzaResult {
    public double totalPower;
    public double specificPower;
    public double specificPowerPer100Lux;
}
