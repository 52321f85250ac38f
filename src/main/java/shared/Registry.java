package shared;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries kept by name.
 */
public final class Registry {
    public final Map<String, Entry> entries = new HashMap<>();

    /**
     * A later put under the same name replaces the earlier entry, and a null name is accepted as a
     * key.
     */
    public final void put(String name, Entry entry) {
        entries.put(name, entry);
    }
}
