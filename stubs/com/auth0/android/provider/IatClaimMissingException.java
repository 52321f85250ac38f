// Stand-in for the Auth0 Android SDK's IatClaimMissingException.
package com.auth0.android.provider;

public final class IatClaimMissingException extends TokenValidationException {
    public IatClaimMissingException() {
        super("Issued At (iat) claim must be a number present in the ID token");
    }
}
