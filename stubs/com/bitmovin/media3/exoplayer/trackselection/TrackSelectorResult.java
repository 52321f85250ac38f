// Stand-in for the media engine's track selector result (TrackSelectorResult).
package com.bitmovin.media3.exoplayer.trackselection;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.exoplayer.RendererConfiguration;

public final class TrackSelectorResult {
    /** Number of renderers. */
    public final int a;
    /** Renderer configurations, null for disabled renderers. */
    public final RendererConfiguration[] b;
    /** Selections per renderer. */
    public final ExoTrackSelection[] c;
    /** Tracks. */
    public final Tracks d;
    public final Tracks tracks;
    /** Selector-specific info. */
    @Nullable
    public final Object e;

    public TrackSelectorResult(RendererConfiguration[] rendererConfigurations, ExoTrackSelection[] selections, Tracks tracks, @Nullable Object info) {
        this.a = rendererConfigurations.length;
        this.b = rendererConfigurations;
        this.c = selections;
        this.d = tracks;
        this.tracks = tracks;
        this.e = info;
    }
}
