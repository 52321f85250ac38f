/*
 * Creates a SourceAnalytics for a source with the given metadata, wiring it to the source's event
 * emitter. It then registers the plugin on the source so later lookups find it.
 */
package com.bitmovin.player.analytics.source;

import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.internal.SourceExtensionPoint;

import app.core.Intrinsics;

public final class SourceAnalyticsCreator {

    public static final SourceAnalytics createSourceAnalytics(Source $this$createSourceAnalytics, SourceMetadata sourceMetadata) {
        Intrinsics.checkParameter($this$createSourceAnalytics, "<this>");
        Intrinsics.checkParameter(sourceMetadata, "sourceMetadata");
        // The Source must also implement SourceExtensionPoint, or this cast throws
        // ClassCastException.
        SourceExtensionPoint sourceExtensionPoint = (SourceExtensionPoint) $this$createSourceAnalytics;
        SourceAnalytics sourceAnalytics = new SourceAnalytics($this$createSourceAnalytics, sourceMetadata, sourceExtensionPoint.getEventEmitter());
        // Registration is what lets SourceAnalyticsProvider.getPlugin return this instance instead
        // of creating another.
        sourceExtensionPoint.addPlugin(sourceAnalytics);
        return sourceAnalytics;
    }
}
