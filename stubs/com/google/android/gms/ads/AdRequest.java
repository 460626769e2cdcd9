package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest, which is not served here; it carries no
 * targeting and is never sent anywhere.
 */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    /** Builds an empty request. */
    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
