/*
 * List entry that carries only an integer taken from its constructor.
 */
package app.lighting;

public final class IndexWrapper implements ListEntry {
    public final int index;

    public IndexWrapper(int id) {
        super();
        index = id;
    }
}
