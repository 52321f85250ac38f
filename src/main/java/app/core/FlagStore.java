package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The flag values the ads SDK's server last sent; a flag not sent reads as its default. */
public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public final Reader reader = new Reader();

    public static final class Reader {
        /**
         * Concurrent map, so reads need no lock. Keyed by name, so flags sharing a name share a
         * value.
         */
        private final Map<String, Boolean> values = new ConcurrentHashMap<>();

        public Boolean get(Flag flag) {
            Boolean value = values.get(flag.name);
            // Absence, not false, is what selects the default.
            return value != null ? value : Boolean.valueOf(flag.defaultValue);
        }
    }
}
