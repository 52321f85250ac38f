// Stand-in for the Auth0 Android SDK's SignatureVerifierMissingException.
package com.auth0.android.provider;

public final class SignatureVerifierMissingException extends TokenValidationException {
    public SignatureVerifierMissingException() {
        super("Signature verifier is missing; the ID token signature cannot be checked");
    }
}
