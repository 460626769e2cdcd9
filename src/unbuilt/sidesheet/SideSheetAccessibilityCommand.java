/*
 * Accessibility command that binds a side sheet to a stored action and, when performed, delegates
 * to SideSheetBehavior.a.
 */
package sidesheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAccessibilityCommand implements AccessibilityViewCommand {
    public final int action;
    public final SideSheetBehavior sheet;

    public SideSheetAccessibilityCommand(SideSheetBehavior sheet, int i) {
        this.sheet = sheet;
        this.action = i;
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // CommandArguments are ignored: only the sheet, the view and the stored action are passed,
        // and SideSheetBehavior.a's boolean becomes the result.
        return SideSheetBehavior.a(this.sheet, view, this.action);
    }
}
