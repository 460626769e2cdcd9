/*
 * header is final and set once by the subclass constructor, so a row never switches between header
 * and normal.
 */
package app.settings2;

/**
 * Base of the rows of the reference tables. The flag given to the constructor marks a header (or
 * section title) row, which the table adapters draw in bold.
 */
public abstract class ToggleBase {
    public final boolean header;

    protected ToggleBase(boolean header) {
        this.header = header;
    }
}
