// Stand-in for a service client's registry guard: a registry must be present before a failure is reported.
package registry;

import java.util.Objects;

public final class Guard {
    public static final Guard INSTANCE = new Guard();

    private Guard() {
    }

    public void check(Registry registry) {
        Objects.requireNonNull(registry);
    }
}
