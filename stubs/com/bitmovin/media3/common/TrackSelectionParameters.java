// Stand-in for the media engine's track selection parameters (TrackSelectionParameters): the
// constraints and overrides its builder is given.
package com.bitmovin.media3.common;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TrackSelectionParameters implements Bundleable {
    public static final TrackSelectionParameters P0 = new TrackSelectionParameters(new Builder());

    /** Maximum video bitrate. */
    public final int f0;
    /** Viewport width. */
    public final int x0;
    /** Viewport height. */
    public final int y0;
    /** Viewport orientation may change. */
    public final boolean z0;
    /** Force the highest supported bitrate. */
    public final boolean forceHighestSupportedBitrate;
    /** Overrides by track group. */
    public final Map<TrackGroup, TrackSelectionOverride> overrides;
    /** Disabled track types. */
    public final Set<Integer> disabledTrackTypes;

    public TrackSelectionParameters(Builder builder) {
        this.f0 = builder.d;
        this.x0 = builder.i;
        this.y0 = builder.j;
        this.z0 = builder.k;
        this.forceHighestSupportedBitrate = builder.x;
        this.overrides = Collections.unmodifiableMap(new HashMap<>(builder.overrides));
        this.disabledTrackTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTrackTypes));
    }

    public static class Builder {
        /** Maximum video bitrate. */
        public int d = Integer.MAX_VALUE;
        /** Viewport width. */
        public int i = Integer.MAX_VALUE;
        /** Viewport height. */
        public int j = Integer.MAX_VALUE;
        /** Viewport orientation may change. */
        public boolean k = true;
        /** Force the highest supported bitrate. */
        public boolean x;
        final Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
        final Set<Integer> disabledTrackTypes = new HashSet<>();

        public Builder() {
        }

        public Builder(Bundle bundle) {
            // No bundle restoring here; the library's builder reads the parameters from the
            // bundle.
            throw new UnsupportedOperationException("No bundle form for track selection parameters");
        }

        protected Builder(TrackSelectionParameters parameters) {
            this.d = parameters.f0;
            this.i = parameters.x0;
            this.j = parameters.y0;
            this.k = parameters.z0;
            this.x = parameters.forceHighestSupportedBitrate;
            this.overrides.putAll(parameters.overrides);
            this.disabledTrackTypes.addAll(parameters.disabledTrackTypes);
        }

        /** Adds an override. */
        public Builder f(TrackSelectionOverride override) {
            overrides.put(override.f, override);
            return this;
        }

        /** Sets the override for its track type, dropping the others of that type. */
        public Builder l(TrackSelectionOverride override) {
            overrides.values().removeIf(existing -> existing.f.A == override.f.A);
            overrides.put(override.f, override);
            return this;
        }

        /** Sets the viewport size. */
        public Builder p(int viewportWidth, int viewportHeight) {
            this.i = viewportWidth;
            this.j = viewportHeight;
            this.k = true;
            return this;
        }
    }
}
