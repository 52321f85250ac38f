// Stand-in for Tink's TinkFipsUtil.AlgorithmFipsCompatibility in its shrunk form: 1 not FIPS, 2 needs BoringCrypto.
package app.core2;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

public final class FipsPolicy {
    private FipsPolicy() {
    }

    public static boolean isCompatible(int compatibility) {
        if (compatibility == 2) {
            return !TinkFipsUtil.useOnlyFips() || TinkFipsUtil.fipsModuleAvailable();
        }
        return !TinkFipsUtil.useOnlyFips();
    }
}
