// Stand-in for Tink's RegistryConfig: the key types a configuration registers.
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class KeyTypeConfig {
    public static final KeyTypeConfig current = new KeyTypeConfig();

    private final List<KeyTypeEntry> entries = new ArrayList<>();

    public List<KeyTypeEntry> entries() {
        return entries;
    }
}
