package app.core;

import java.util.ArrayDeque;

/** Provides a new queue of waiting ad requests. */
public final class uh2 implements dc2<ArrayDeque<a41>> {
    public static final uh2 f = new uh2();

    @Override
    public ArrayDeque<a41> zzb() {
        // Each call returns a fresh empty queue, so callers never share one.
        return new ArrayDeque<>();
    }
}
