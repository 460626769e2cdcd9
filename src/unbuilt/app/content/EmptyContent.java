/*
 * Shared content object with no body: its length is always zero and its text form is fixed.
 */
package app.content;

import app.body.ContentBase;

public final class EmptyContent extends ContentBase {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long getLength() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
