package lighting;

/**
 * Empty holder assigned to TubeSpecification.Companion.
 */
public final class TubeSpecificationCompanion {
}
