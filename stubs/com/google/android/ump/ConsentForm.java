package com.google.android.ump;

/**
 * Stand-in for the UMP SDK's ConsentForm, which is not served here.
 */
public interface ConsentForm {
    /** Called when a consent form closes. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
