package com.bitmovin.analytics;

import android.content.Context;

import com.bitmovin.analytics.adapters.PlayerAdapter;
import com.bitmovin.analytics.api.AnalyticsConfig;
import com.bitmovin.analytics.data.ImpressionIdProvider;
import com.bitmovin.analytics.data.MetadataProvider;

/**
 * A collector for players of type P: its metadata, impression and analytics core.
 */
public abstract class DefaultCollector<P> {
    public final AnalyticsConfig config;
    public final Context context;
    public final MetadataProvider c = new MetadataProvider();
    /**
     * Shared with the analytics core, which resets it on every attach.
     */
    public final ImpressionIdProvider e = new ImpressionIdProvider();
    private final BitmovinAnalytics analytics;

    protected DefaultCollector(AnalyticsConfig config, Context context) {
        this.config = config;
        this.context = context;
        // Field initialisers run before the constructor body, so e is already set when passed
        // here.
        this.analytics = new BitmovinAnalytics(config, context, e);
    }

    public final BitmovinAnalytics c() {
        return analytics;
    }

    /** Attaches the player: its events become samples from now on. */
    public void a(P player) {
        // BitmovinAnalytics.a releases any earlier player first.
        analytics.a(createAdapter(player));
    }

    protected abstract PlayerAdapter createAdapter(P player);
}
