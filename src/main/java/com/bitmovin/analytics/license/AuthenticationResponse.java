package com.bitmovin.analytics.license;

/**
 * The licence server's answer: granted with the licensed key and its feature settings, denied,
 * or no answer (a network or format error).
 */
public abstract class AuthenticationResponse {
    /**
     * The private constructor keeps the three nested classes the only subtypes, so handling all
     * three covers every answer.
     */
    private AuthenticationResponse() {
    }

    public static final class Granted extends AuthenticationResponse {
        public final String a;
        public final String b;

        /**
         * features is the raw JSON text of the answer's features, or null when absent.
         */
        public Granted(String licenseKey, String features) {
            this.a = licenseKey;
            this.b = features;
        }
    }

    public static final class Denied extends AuthenticationResponse {
        public final String message;

        public Denied(String message) {
            this.message = message;
        }
    }

    public static final class Error extends AuthenticationResponse {
        public final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }
    }
}
