// Stand-in for Tink's RegistryConfig in its shrunk form: the key types of the latest Tink config.
package app.core;

import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.proto.RegistryConfig;

import java.util.ArrayList;
import java.util.List;

public final class KeyTypeConfig {
    public static final KeyTypeConfig current = new KeyTypeConfig(TinkConfig.LATEST);

    private final RegistryConfig config;

    public KeyTypeConfig(RegistryConfig config) {
        this.config = config;
    }

    public List<KeyTypeEntry> entries() {
        List<KeyTypeEntry> entries = new ArrayList<>();
        for (com.google.crypto.tink.proto.KeyTypeEntry entry : config.getEntryList()) {
            entries.add(new KeyTypeEntry(entry));
        }
        return entries;
    }
}
