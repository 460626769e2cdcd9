/*
 * A toggle item with a fixed label whose base is always constructed with true.
 */
package app.lighting;

import app.settings2.ToggleBase;

public final class FlaggedItem extends ToggleBase {
    public final String label;

    public FlaggedItem(String label) {
        super(true);
        this.label = label;
    }
}
