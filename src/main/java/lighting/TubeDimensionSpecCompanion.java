/*
 * Empty type; TubeDimensionSpec keeps one shared instance as Companion.
 */
package lighting;

public final class TubeDimensionSpecCompanion {
}
