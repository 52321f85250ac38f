// Stand-in for the Auth0 Android SDK's AuthTimeClaimMissingException.
package com.auth0.android.provider;

public final class AuthTimeClaimMissingException extends TokenValidationException {
    public AuthTimeClaimMissingException() {
        super("Authentication Time (auth_time) claim must be a number present in the ID token when Max Age (max_age) is specified");
    }
}
