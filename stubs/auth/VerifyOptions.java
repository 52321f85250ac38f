// Stand-in for the Auth0 Android SDK's ID token verification options.
package auth;

import java.util.Date;

public final class VerifyOptions {
    public final String issuer;
    public final String audience;
    public final SignatureVerifier signatureVerifier;
    public String nonce;
    public String organization;
    public Integer maxAge;
    public Integer leeway;
    public Date clock;

    public VerifyOptions(String issuer, String audience, SignatureVerifier signatureVerifier) {
        this.issuer = issuer;
        this.audience = audience;
        this.signatureVerifier = signatureVerifier;
    }
}
