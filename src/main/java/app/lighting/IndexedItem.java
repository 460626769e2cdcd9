/*
 * Toggle item with a name, a code and an integer index; the constructor's id argument becomes
 * index, and enabled goes to the base.
 */
package app.lighting;

import app.settings2.ToggleBase;

public final class IndexedItem extends ToggleBase {
    public final int index;
    public final String code;
    public final String name;

    public IndexedItem(String name, String code, int id, boolean enabled) {
        super(enabled);
        this.index = id;
        this.code = code;
        this.name = name;
    }
}
