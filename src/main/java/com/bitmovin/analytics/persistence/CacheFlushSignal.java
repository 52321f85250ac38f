package com.bitmovin.analytics.persistence;

/**
 * Each signal sends one more sample from the cache.
 */
public final class CacheFlushSignal {
    private final Runnable sendNext;

    public CacheFlushSignal(Runnable sendNext) {
        this.sendNext = sendNext;
    }

    /**
     * The argument is ignored; each call runs sendNext once.
     */
    public void h(Object signal) {
        sendNext.run();
    }
}
