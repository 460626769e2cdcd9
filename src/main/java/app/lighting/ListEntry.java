package app.lighting;

/**
 * A row of the fluorescent tubes list: a section header, a tube or a wiring scheme.
 */
public interface ListEntry {
}
