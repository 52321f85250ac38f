// Stand-in for the ads SDK's shared random source.
package random;

import java.util.Random;

public final class SharedRandom {
    public static final Random random = new Random();

    private SharedRandom() {
    }
}
