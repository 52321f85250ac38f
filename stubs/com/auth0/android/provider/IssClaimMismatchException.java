// Stand-in for the Auth0 Android SDK's IssClaimMismatchException.
package com.auth0.android.provider;

public final class IssClaimMismatchException extends TokenValidationException {
    public IssClaimMismatchException(String expected, String received) {
        super("Issuer (iss) claim mismatch in the ID token; expected \"" + expected + "\", found \"" + received + "\"");
    }
}
