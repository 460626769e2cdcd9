/*
 * Vertical LinearLayout that inflates R.layout.category into itself and shows a title in
 * categoryNameTextView. addPreferences appends Preference rows as children in argument order.
 */
package preference;

import android.widget.LinearLayout;
import android.widget.TextView;

import it.Bratatix.calcoliilluminotecnici.R;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.ActivityImpostazioni;
import it.Bratatix.calcoliilluminotecnici.ui.pages.various.BaseInterstitialActivity;

import utils.LayoutUtils;

public final class PreferenceCategory extends LinearLayout {
    public PreferenceCategory(BaseInterstitialActivity activity, String title) {
        super(activity);
        inflate(activity, R.layout.category, this);
        // 1 is LinearLayout.VERTICAL, so children stack below the title.
        setOrientation(1);
        TextView titleView = (TextView) findViewById(R.id.categoryNameTextView);
        if (LayoutUtils.isRightToLeft(activity)) {
            // 5 is Gravity.RIGHT, applied only when LayoutUtils.isRightToLeft reports true for the
            // activity.
            titleView.setGravity(5);
        }
        titleView.setText(title);
        // A null title replaces the title's layout params with wrap_content (-2) in both
        // directions and zero margins, dropping whatever the inflated layout set.
        if (title == null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, 0, 0);
            titleView.setLayoutParams(layoutParams);
        }
    }

    public PreferenceCategory(ActivityImpostazioni activity, int title) {
        // Resolves a string resource id to text; getString throws Resources.NotFoundException for
        // an unknown id.
        this(activity, activity.getString(title));
    }

    public final void addPreferences(Preference... prefs) {
        for (Preference pref : prefs) {
            addView(pref);
        }
    }
}
