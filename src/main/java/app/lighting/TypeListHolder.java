/*
 * Builds the selectable LedStripType entries once, at class initialisation.
 */
package app.lighting;

import enums.EntryList;
import app.util.DialogUtils;

import lighting.LedStripType;

public abstract class TypeListHolder {

    public static final EntryList types =
            DialogUtils.entriesOf(LedStripType.values());

}
