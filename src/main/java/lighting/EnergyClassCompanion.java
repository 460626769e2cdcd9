/*
 * Empty type with no members; EnergyClass holds one shared instance as Companion.
 */
package lighting;

public final class EnergyClassCompanion {
}
