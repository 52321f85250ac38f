// Stand-in for the Auth0 Android SDK's ID token validation failure.
package com.auth0.android.provider;

import com.auth0.android.Auth0Exception;

public class TokenValidationException extends Auth0Exception {
    public TokenValidationException(String message) {
        super(message);
    }
}
