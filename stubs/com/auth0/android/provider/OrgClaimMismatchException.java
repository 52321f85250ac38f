// Stand-in for the Auth0 Android SDK's OrgClaimMismatchException.
package com.auth0.android.provider;

public final class OrgClaimMismatchException extends TokenValidationException {
    public OrgClaimMismatchException(String expected, String received) {
        super("Organization Id (org_id) claim mismatch in the ID token; expected \"" + expected + "\", found \"" + received + "\"");
    }
}
