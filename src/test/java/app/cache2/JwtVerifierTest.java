package app.cache2;

import static org.junit.Assert.assertThrows;

import com.auth0.android.provider.IdTokenExpiredException;
import com.auth0.android.request.internal.Jwt;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import auth.SignatureVerifier;
import auth.VerifyOptions;

@RunWith(RobolectricTestRunner.class)
public class JwtVerifierTest {
    /**
     * HMAC-SHA256 with one shared secret both signs the tokens and checks their signatures.
     */
    private static final Algorithm KEY = Algorithm.HMAC256("test-secret");

    /**
     * The expiry is given in seconds, but Date takes milliseconds, hence the multiplication by
     * 1000.
     */
    private static Jwt token(long expiresAtSeconds) {
        return new Jwt(JWT.create()
                .withIssuer("https://issuer.test/")
                .withSubject("user-1")
                .withAudience("client-1")
                .withIssuedAt(new Date(1_000_000L))
                .withExpiresAt(new Date(expiresAtSeconds * 1000))
                .sign(KEY));
    }

    @Test
    public void expiredTokenIsRejectedAndValidTokenPasses() {
        VerifyOptions options = new VerifyOptions("https://issuer.test/", "client-1", new SignatureVerifier(KEY));
        // The fixed clock reads 2,000 seconds. Issued-at is 1,000 seconds, so only the expiry
        // decides the outcome.
        options.clock = new Date(2_000_000L);
        JwtVerifier verifier = new JwtVerifier();

        // A token expiring 60 s after the clock passes. One that expired 61 s before the clock
        // must throw.
        verifier.verifyIdToken(token(2_000 + 60), options);
        assertThrows(IdTokenExpiredException.class, () -> verifier.verifyIdToken(token(2_000 - 61), options));
    }
}
