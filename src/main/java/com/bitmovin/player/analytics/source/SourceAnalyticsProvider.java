/*
 * Returns the SourceAnalytics attached to a source. When none exists, it creates and registers one
 * with default metadata, so callers always receive an instance.
 */
package com.bitmovin.player.analytics.source;

import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.internal.SourceExtensionPoint;

import runtime.Reflection;

import app.core.Intrinsics;

public final class SourceAnalyticsProvider {

    public static final SourceAnalytics getSourceAnalytics(Source $this$sourceAnalytics) {
        Intrinsics.checkParameter($this$sourceAnalytics, "<this>");
        SourceAnalytics sourceAnalytics = (SourceAnalytics) ((SourceExtensionPoint) $this$sourceAnalytics).getPlugin(Reflection.forClass(SourceAnalytics.class));
        // The creator registers the new plugin, so a second lookup for the same source returns it.
        return sourceAnalytics == null ? SourceAnalyticsCreator.createSourceAnalytics($this$sourceAnalytics, new SourceMetadata(null, null, null, null, null, null, 63)) : sourceAnalytics;
    }
}
