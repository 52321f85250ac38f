// Stand-in for the Auth0 Android SDK's SubClaimMissingException.
package com.auth0.android.provider;

public final class SubClaimMissingException extends TokenValidationException {
    public SubClaimMissingException() {
        super("Subject (sub) claim must be a string present in the ID token");
    }
}
