package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' AdapterStatus, which is not served here.
 */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
