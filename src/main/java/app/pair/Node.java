package app.pair;

/** A node carrying one value. */
public final class Node {
    /**
     * Set once; it may be null, since nothing checks it.
     */
    public final Object data;

    public Node(Object data) {
        this.data = data;
    }
}
