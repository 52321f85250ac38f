// Stand-in for the Auth0 Android SDK's IdTokenExpiredException.
package com.auth0.android.provider;

public final class IdTokenExpiredException extends TokenValidationException {
    public IdTokenExpiredException(long currentTimeSeconds, long limitSeconds) {
        super(String.format("Expiration Time (exp) claim error in the ID token; current time (%d) is after expiration time (%d)", currentTimeSeconds, limitSeconds));
    }
}
