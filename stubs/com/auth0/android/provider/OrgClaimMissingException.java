// Stand-in for the Auth0 Android SDK's OrgClaimMissingException.
package com.auth0.android.provider;

public final class OrgClaimMissingException extends TokenValidationException {
    public OrgClaimMissingException() {
        super("Organization Id (org_id) claim must be a string present in the ID token");
    }
}
