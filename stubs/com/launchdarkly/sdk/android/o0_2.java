// Stands in for the LaunchDarkly SDK's store of generated context keys under its shrunk name.
package com.launchdarkly.sdk.android;

import org.slf4j.Logger;
import store.PersistentStore;

public final class o0_2 {
    private static final String NAMESPACE = "LaunchDarkly_generatedContextKeys";

    public final PersistentStore store;
    public final Logger log;

    public o0_2(PersistentStore store, Logger log) {
        this.store = store;
        this.log = log;
    }

    /** Stores the generated key of a context kind. */
    public void d(Object kind, String key) {
        store.c(NAMESPACE, String.valueOf(kind), key);
    }
}
