// Stand-in for the Auth0 Android SDK's AzpClaimMissingException.
package com.auth0.android.provider;

public final class AzpClaimMissingException extends TokenValidationException {
    public AzpClaimMissingException() {
        super("Authorized Party (azp) claim must be a string present in the ID token when Audience (aud) claim has multiple values");
    }
}
