/*
 * Builds a table from Layout.Alignment ordinals to the case numbers 1, 2 and 3 used by the switch
 * in AlignedTextLine.
 */
package app.text;

import android.text.Layout;

/**
 * Maps {@link Layout.Alignment} constants to switch indexes.
 */
public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        // Sized to every constant; any constant not set below keeps 0.
        int[] is = new int[Layout.Alignment.values().length];
        // Each entry is guarded on its own, so a constant that is missing at runtime leaves only
        // its own slot at 0.
        try {
            is[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Layout.Alignment.ALIGN_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$text$Layout$Alignment = is;
    }
}
