/*
 * Supplies a new DefaultDateRangeDurationResolver on every get() call. The resolver holds no
 * state, so separate instances behave identically.
 */
package com.bitmovin.player.core.hlsdaterange;

public final class DefaultDateRangeDurationResolverProvider implements ll.b_2 {

    /**
     * Holds one shared provider instance, created when Holder is first loaded.
     */
    public static final class Holder {
        public static final DefaultDateRangeDurationResolverProvider INSTANCE = new DefaultDateRangeDurationResolverProvider();
    }

    @Override
    public final Object get() {
        return new DefaultDateRangeDurationResolver();
    }
}
