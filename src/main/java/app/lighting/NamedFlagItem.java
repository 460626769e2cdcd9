/*
 * Toggle item holding a label, a name and a code, with the enabled state passed to the base.
 */
package app.lighting;

import app.settings2.ToggleBase;

public final class NamedFlagItem extends ToggleBase {
    public final String label;
    public final String name;
    public final String code;

    public NamedFlagItem(String label, String name, String code, boolean enabled) {
        super(enabled);
        this.label = label;
        this.name = name;
        this.code = code;
    }
}
