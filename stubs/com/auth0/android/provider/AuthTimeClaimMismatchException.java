// Stand-in for the Auth0 Android SDK's AuthTimeClaimMismatchException.
package com.auth0.android.provider;

public final class AuthTimeClaimMismatchException extends TokenValidationException {
    public AuthTimeClaimMismatchException(long currentTimeSeconds, long limitSeconds) {
        super(String.format("Authentication Time (auth_time) claim indicates that too much time has passed since the last end-user authentication. Current time (%d) is after last auth at (%d)", currentTimeSeconds, limitSeconds));
    }
}
