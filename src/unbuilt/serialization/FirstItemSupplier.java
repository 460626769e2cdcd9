/*
 * Yields the owner of the first Declaration in the list on each call, reading the list afresh each
 * time; both mode branches do the same. An empty list makes invoke throw
 * IndexOutOfBoundsException.
 */
package serialization;

import java.util.List;

import app.reflect.Declaration;

import kotlin.jvm.functions.Function0;

public final class FirstItemSupplier implements Function0 {
    public final int mode;
    public final List items;

    public FirstItemSupplier(List items, int mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ((Declaration) items.get(0)).getOwner();
            default:
                return ((Declaration) items.get(0)).getOwner();
        }
    }
}
