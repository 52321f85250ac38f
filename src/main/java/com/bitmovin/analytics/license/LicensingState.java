package com.bitmovin.analytics.license;

/**
 * Whether the collector holds a valid licence, reported to a licence callback.
 */
public abstract class LicensingState {
    /**
     * The private constructor limits the subtypes to the two nested classes.
     */
    private LicensingState() {
    }

    public static final class Authenticated extends LicensingState {
        public final String a;

        public Authenticated(String licenseKey) {
            this.a = licenseKey;
        }
    }

    public static final class Unauthenticated extends LicensingState {
        /**
         * This is the only instance the private constructor allows, so identity comparison works.
         */
        public static final Unauthenticated a = new Unauthenticated();

        private Unauthenticated() {
        }
    }
}
