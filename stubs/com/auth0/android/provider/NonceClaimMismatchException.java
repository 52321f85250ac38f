// Stand-in for the Auth0 Android SDK's NonceClaimMismatchException.
package com.auth0.android.provider;

public final class NonceClaimMismatchException extends TokenValidationException {
    public NonceClaimMismatchException(String expected, String received) {
        super("Nonce (nonce) claim mismatch in the ID token; expected \"" + expected + "\", found \"" + received + "\"");
    }
}
