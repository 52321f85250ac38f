package app.core;

import java.security.SecureRandom;
import java.util.Random;

/** A secure random source, as the ads SDK's graph provides it. */
public final class vq implements po1 {
    public static final vq s = new vq();

    @Override
    public Random zzb() {
        // Each call returns a new SecureRandom, so instances are not shared.
        return new SecureRandom();
    }
}
