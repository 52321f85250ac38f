/*
 * Supplies DrmSessionManagerCache objects through a shared singleton provider; each call to get
 * creates a new cache, so callers that need one shared cache must keep the returned instance.
 */
package com.bitmovin.player.core.drm2;

public final class DrmSessionManagerProvider2 implements ll.b_2 {

    public static final class Holder {
        public static final DrmSessionManagerProvider2 instance = new DrmSessionManagerProvider2();
    }

    @Override
    public final Object get() {
        return new DrmSessionManagerCache();
    }
}
