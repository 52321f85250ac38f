// Stands in for Room's MultiInstanceInvalidationClient: its posted task takes its observer off the tracker.
package androidx.room;

public final class MultiInstanceInvalidationClient {
    public final InvalidationTracker tracker;
    public final Object observer;

    public MultiInstanceInvalidationClient(InvalidationTracker tracker, Object observer) {
        this.tracker = tracker;
        this.observer = observer;
    }

    public static void a(MultiInstanceInvalidationClient client) {
        client.tracker.observers.remove(client.observer);
    }
}
