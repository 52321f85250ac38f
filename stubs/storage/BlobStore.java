// Stand-in for the transport runtime's SQLite event store: its clock, default config, statement callback and metadata entry.
package storage;

import transport.TransportConfig;

public final class BlobStore {
    public static final TransportConfig DEFAULT_CONFIG = new TransportConfig(10 * 1024 * 1024, 200, 10_000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public final Clock clock;

    public BlobStore(Clock clock) {
        this.clock = clock;
    }

    public interface Clock {
        long getTime();
    }

    public interface Function {
        Object apply(Object input);
    }

    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
