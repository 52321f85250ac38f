// Stand-in for the Auth0 Android SDK's OrgNameClaimMissingException.
package com.auth0.android.provider;

public final class OrgNameClaimMissingException extends TokenValidationException {
    public OrgNameClaimMissingException() {
        super("Organization Name (org_name) claim must be a string present in the ID token");
    }
}
