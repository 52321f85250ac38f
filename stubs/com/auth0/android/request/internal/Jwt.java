// Stand-in for the Auth0 Android SDK's decoded ID token (shrunk field names); decoding hands on to java-jwt.
package com.auth0.android.request.internal;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class Jwt {
    /** The decoded token, which the signature check reads. */
    public final DecodedJWT c;
    /** Signing algorithm from the header. */
    public final String d;
    public final String f;
    public final String g;
    public final String h;
    public final String i;
    public final String j;
    public final Date k;
    public final Date l;
    public final String m;
    public final Date n;
    public final List<String> o;

    public Jwt(String rawToken) {
        c = JWT.decode(rawToken);
        d = c.getAlgorithm();
        f = c.getSubject();
        g = c.getIssuer();
        h = c.getClaim("nonce").asString();
        i = c.getClaim("org_id").asString();
        j = c.getClaim("org_name").asString();
        k = c.getIssuedAt();
        l = c.getExpiresAt();
        m = c.getClaim("azp").asString();
        Claim authTime = c.getClaim("auth_time");
        n = authTime.isMissing() || authTime.isNull() ? null : new Date(authTime.asLong() * 1000);
        List<String> audience = c.getAudience();
        o = audience != null ? audience : Collections.emptyList();
    }
}
