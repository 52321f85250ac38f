// Stand-in for the Auth0 Android SDK's OrgNameClaimMismatchException.
package com.auth0.android.provider;

public final class OrgNameClaimMismatchException extends TokenValidationException {
    public OrgNameClaimMismatchException(String expected, String received) {
        super("Organization Name (org_name) claim mismatch in the ID token; expected \"" + expected + "\", found \"" + received + "\"");
    }
}
