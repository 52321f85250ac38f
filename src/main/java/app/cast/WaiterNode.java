package app.cast;

public final class WaiterNode {
    /**
     * A shared sentinel whose thread is null.
     */
    public static final WaiterNode TOMBSTONE = new WaiterNode(null);
    /**
     * These fields are volatile, so a write from one thread is seen by others.
     */
    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode(Thread thread) {
        this.thread = thread;
    }
}
