/*
 * Keeps the TrackModuleGuardMarker it is built with and implements b_2 with a get that returns
 * null; ManifestGuard holds the same marker type.
 */
package com.bitmovin.player.core.di2;

import ll.b_2;

public final class TrackGuard implements b_2 {
    public final TrackModuleGuardMarker trackModuleGuardMarker;

    public TrackGuard(TrackModuleGuardMarker m) {
        trackModuleGuardMarker = m;
    }

    @Override
    public final Object get() {
        // This binding provides no instance.
        return null;
    }
}
