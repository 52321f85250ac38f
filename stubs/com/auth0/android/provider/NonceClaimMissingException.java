// Stand-in for the Auth0 Android SDK's NonceClaimMissingException.
package com.auth0.android.provider;

public final class NonceClaimMissingException extends TokenValidationException {
    public NonceClaimMissingException() {
        super("Nonce (nonce) claim must be a string present in the ID token");
    }
}
