// Stand-in for the Auth0 Android SDK's AudClaimMissingException.
package com.auth0.android.provider;

public final class AudClaimMissingException extends TokenValidationException {
    public AudClaimMissingException() {
        super("Audience (aud) claim must be a string or array of strings present in the ID token");
    }
}
