/*
 * Switches a Preference's title color on focus changes: focusedTitleColor while focused, and
 * titleColor when focus leaves.
 */
package preference;

import android.view.View;

public final class FocusColorListener implements android.view.View.OnFocusChangeListener {
    public final Preference preference;

    public FocusColorListener(Preference preference) {
        this.preference = preference;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Preference preference = this.preference;

        // A focusedTitleColor of 0 turns the swap off, leaving the title color untouched in both
        // directions.
        if (preference.focusedTitleColor != 0) {
            if (hasFocus) {
                preference.getTitleTextView().setTextColor(preference.focusedTitleColor);
            } else {
                preference.getTitleTextView().setTextColor(preference.titleColor);
            }
        }
    }
}
