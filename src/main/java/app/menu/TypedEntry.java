package app.menu;

import app.list.g;

/**
 * Adds no behaviour; it only forwards all six arguments to g.
 */
public final class TypedEntry extends g {
    public TypedEntry(int i, Class cls, int i2, boolean z, String str, Class cls2) {
        super(i, cls, i2, z, str, cls2);
    }
}
