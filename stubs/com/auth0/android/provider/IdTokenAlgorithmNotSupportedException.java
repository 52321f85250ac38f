// Stand-in for the Auth0 Android SDK's IdTokenAlgorithmNotSupportedException.
package com.auth0.android.provider;

import java.util.List;

public final class IdTokenAlgorithmNotSupportedException extends TokenValidationException {
    public IdTokenAlgorithmNotSupportedException(String algorithm, List<String> supportedAlgorithms) {
        super("Signature algorithm of \"" + algorithm + "\" is not supported. Expected the ID token to be signed with " + supportedAlgorithms);
    }
}
