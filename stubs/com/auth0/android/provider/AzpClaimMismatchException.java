// Stand-in for the Auth0 Android SDK's AzpClaimMismatchException.
package com.auth0.android.provider;

public final class AzpClaimMismatchException extends TokenValidationException {
    public AzpClaimMismatchException(String expected, String received) {
        super("Authorized Party (azp) claim mismatch in the ID token; expected \"" + expected + "\", found \"" + received + "\"");
    }
}
