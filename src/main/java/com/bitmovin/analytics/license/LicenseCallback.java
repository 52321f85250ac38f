package com.bitmovin.analytics.license;

/**
 * Told the outcome of the collector's licence check.
 */
public interface LicenseCallback {
    /**
     * LicensingState has exactly two subtypes, Authenticated and Unauthenticated.
     */
    void a(LicensingState state, String features);

    void b(boolean granted);
}
