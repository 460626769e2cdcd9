package app.menu;

/**
 * Declares no members; MenuSections exposes an instance as Companion.
 */
public final class SectionsCompanion {
}
