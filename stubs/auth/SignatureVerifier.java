// Stand-in for the Auth0 Android SDK's ID token signature verifier; the check hands on to java-jwt.
package auth;

import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.Collections;
import java.util.List;

public final class SignatureVerifier {
    public final List<String> supportedAlgorithms;
    private final Algorithm algorithm;

    public SignatureVerifier(Algorithm algorithm) {
        this.algorithm = algorithm;
        this.supportedAlgorithms = Collections.singletonList(algorithm.getName());
    }

    /** Throws java-jwt's SignatureVerificationException when the signature does not match. */
    public void verifySignature(DecodedJWT token) {
        // Unlike Auth0, the token's alg goes unchecked.
        algorithm.verify(token);
    }
}
