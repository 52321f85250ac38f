package app.core;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import support.CacheConfig;

/** The ads cache: where it runs, how it is set up, where it stores, its clock and its waiting entries. */
public final class CacheStore {
    public final Context context;
    public final Executor executor;
    public final CacheConfig config;
    public final CacheBackend backend;
    public final Clock clock;
    /**
     * The queue is kept as passed, not copied, so caller and store share it; ArrayDeque has no
     * locking of its own.
     */
    public final ArrayDeque<QueuedEntry> queue;

    public CacheStore(Context context, Executor executor, CacheConfig config, CacheBackend backend, Clock clock, ArrayDeque<QueuedEntry> queue) {
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.backend = backend;
        this.clock = clock;
        this.queue = queue;
    }
}
