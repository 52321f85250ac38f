// Stand-in for the transport runtime's synchronization guard: its critical section type.
package sync;

public final class SyncGuard {
    private SyncGuard() {
    }

    public interface Section {
        Object execute();
    }
}
