/*
 * Contract for anything that can report a name and a value as strings.
 */
package app.export;

public interface NamedValue {
    public String getName();

    public String getValue();
}
