/*
 * Builds the selectable LampKind entries once, at class initialisation.
 */
package app.lighting;

import enums.EntryList;
import app.util.DialogUtils;

import lighting.LampKind;

public abstract class KindListHolder {
    public static final EntryList kinds =
            DialogUtils.entriesOf(LampKind.values());
}
