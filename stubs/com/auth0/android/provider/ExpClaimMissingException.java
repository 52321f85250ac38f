// Stand-in for the Auth0 Android SDK's ExpClaimMissingException.
package com.auth0.android.provider;

public final class ExpClaimMissingException extends TokenValidationException {
    public ExpClaimMissingException() {
        super("Expiration Time (exp) claim must be a number present in the ID token");
    }
}
