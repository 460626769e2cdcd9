/*
 * Builds two entry lists once at class initialisation: one from the UgrValue constants and one
 * from the UgrCategory constants.
 */
package app.lighting;

import enums.EntryList;
import app.util.DialogUtils;

import lighting.UgrCategory;
import lighting.UgrValue;

public abstract class KindLists {

    public static final EntryList kinds = DialogUtils.entriesOf(UgrValue.values());

    public static final EntryList types = DialogUtils.entriesOf(UgrCategory.values());


}
