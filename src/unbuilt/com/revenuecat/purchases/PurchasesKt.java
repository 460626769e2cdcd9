package com.revenuecat.purchases;

import com.revenuecat.purchases.common.attribution.AttributionNetwork;

import java.util.NoSuchElementException;

public final class PurchasesKt {
    // Maps the public attribution network to the internal one with the same server value
    public static final AttributionNetwork convert(Purchases.AttributionNetwork purchasesNetwork) {
        AttributionNetwork[] networks = AttributionNetwork.values();
        // The bound is a fixed 6, so this assumes the internal enum has at least six constants and
        // only the first six are searched.
        for (int i = 0; i < 6; i++) {
            AttributionNetwork network = networks[i];
            if (network.getServerValue() == purchasesNetwork.getServerValue()) {
                return network;
            }
        }
        // Reached when no internal network shares the server value, so the caller gets an
        // exception rather than null.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }
}
