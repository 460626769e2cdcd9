package com.google.android.ump;

/**
 * Stand-in for the UMP SDK's ConsentInformation, which is not served here; with no consent
 * service, no privacy options are required.
 */
public interface ConsentInformation {
    /** Whether a privacy options entry point must be shown. */
    enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED,
        UNKNOWN
    }

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    boolean canRequestAds();
}
