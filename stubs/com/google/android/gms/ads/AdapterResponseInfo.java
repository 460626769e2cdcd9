package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdapterResponseInfo, which is not served here.
 */
public final class AdapterResponseInfo {
    private final String adapterClassName;

    public AdapterResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    /**
     * Returns the class name alone; the SDK's gives JSON.
     */
    @Override
    public String toString() {
        return adapterClassName;
    }
}
