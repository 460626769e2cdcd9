package com;

/**
 * Stand-in for the ad SDK's PinkiePie shim, which is not served here; it stands where the
 * ad SDK would load or show an ad, and does nothing, so no ad is shown.
 */
public final class PinkiePie {
    private PinkiePie() {
    }

    /** Does nothing: no ad is loaded or shown. */
    public static void DianePie() {
    }
}
