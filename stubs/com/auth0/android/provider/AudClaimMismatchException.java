// Stand-in for the Auth0 Android SDK's AudClaimMismatchException.
package com.auth0.android.provider;

import java.util.List;

public final class AudClaimMismatchException extends TokenValidationException {
    public AudClaimMismatchException(String expected, List<String> received) {
        super("Audience (aud) claim mismatch in the ID token; expected \"" + expected + "\" but was not one of \"" + received + "\"");
    }
}
