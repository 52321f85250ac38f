package app.memory;

/** Hands out values of a requested size and takes them back for reuse. */
public interface ObjectPool<V> {
    V get(int size);

    /**
     * A released value goes back for later get() calls to hand out again.
     */
    void release(V value);
}
