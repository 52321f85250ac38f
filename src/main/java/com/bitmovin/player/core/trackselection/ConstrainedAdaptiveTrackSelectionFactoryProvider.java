/*
 * Returns a new ConstrainedAdaptiveTrackSelection.Factory on each get call, and InstanceHolder
 * keeps one shared provider instance, created when that holder class is first used.
 */
package com.bitmovin.player.core.trackselection;

public final class ConstrainedAdaptiveTrackSelectionFactoryProvider implements ll.b_2 {

    @Override
    public final Object get() {
        return new ConstrainedAdaptiveTrackSelection.Factory();
    }

    public static final class InstanceHolder {
        public static final ConstrainedAdaptiveTrackSelectionFactoryProvider instance = new ConstrainedAdaptiveTrackSelectionFactoryProvider();
    }
}
