package app.menu;

import app.list.CalculatorItem;

/**
 * Adds no behaviour; it only forwards all six arguments to CalculatorItem.
 */
public final class TypedEntry extends CalculatorItem {
    public TypedEntry(int i, Class cls, int i2, boolean z, String str, Class cls2) {
        super(i, cls, i2, z, str, cls2);
    }
}
