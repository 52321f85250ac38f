// Stands in for a Play services flag store: zza() hands out the current flag snapshot, whose zzi() is its long value.
package flags;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();

    public volatile Snapshot snapshot = new Snapshot(0L);

    public Snapshot zza() {
        return snapshot;
    }

    public static final class Snapshot {
        private final long value;

        public Snapshot(long value) {
            this.value = value;
        }

        public long zzi() {
            return value;
        }
    }
}
