// Stand-in for the Auth0 Android SDK's IssClaimMissingException.
package com.auth0.android.provider;

public final class IssClaimMissingException extends TokenValidationException {
    public IssClaimMissingException() {
        super("Issuer (iss) claim must be a string present in the ID token");
    }
}
