// Stand-in for the media engine's player contract (ExoPlayer) and its builder.
package com.bitmovin.media3.exoplayer;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsCollector;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelector;
import com.bitmovin.media3.exoplayer.upstream.BandwidthMeter;

import java.util.function.Function;
import java.util.function.Supplier;

public interface ExoPlayer extends Player {
    final class Builder {
        /** Context. */
        public final Context a;
        /** Renderers factory. */
        public final RenderersFactory c;
        /** Track selector. */
        public Supplier<TrackSelector> e;
        /** Load control. */
        public Supplier<LoadControl> f;
        /** Bandwidth meter. */
        public Supplier<BandwidthMeter> g;
        /** Analytics collector for a clock. */
        public Function<Clock, AnalyticsCollector> h;
        /** Application looper. */
        @Nullable
        public Looper i;
        /** Audio attributes. */
        public AudioAttributes j = AudioAttributes.v0;
        /** Handle audio focus. */
        public boolean k;
        /** Pause when audio becomes noisy. */
        public boolean l;
        /** Prepare sources only when they are needed. */
        public boolean n = true;
        /** Build called. */
        public boolean v;

        /**
         * Leaves the four suppliers null, unlike the engine's builder, which fills in defaults.
         */
        public Builder(Context context, RenderersFactory renderersFactory) {
            this.a = context;
            this.c = renderersFactory;
        }
    }
}
