/*
 * Runnable that passes a stored target and int value to one of two static methods chosen by kind:
 * 0 calls SideSheetBehavior.b, and any other kind calls ResourcesCompat.FontCallback.b.
 */
package sidesheet;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public CallbackRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SideSheetBehavior.b((SideSheetBehavior) this.target, this.value);
                return;
            // The target is cast without a check, so a kind that does not match the target's class
            // throws ClassCastException when run.
            default:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, this.value);
                return;
        }
    }
}
