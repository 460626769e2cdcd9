package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' ResponseInfo, which is not served here; with no ad network
 * there are no adapter responses.
 */
public final class ResponseInfo {
    private final List<AdapterResponseInfo> adapterResponses = new ArrayList<>();
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public List<AdapterResponseInfo> getAdapterResponses() {
        return adapterResponses;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
