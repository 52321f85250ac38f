/*
 * Per-source plugin holding the source, its analytics metadata and the listener attached by
 * PlayerAnalyticsPlugin. It listens for Load on the source's internal emitter. When no listener is
 * attached and the metadata differs from a SourceMetadata built from all-null arguments, it emits
 * an IncorrectApiUsage warning on the same emitter.
 */
package com.bitmovin.player.analytics.source;

import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.plugin.Plugin;
import com.bitmovin.player.core.internal.InternalEventEmitter;

import kotlin.jvm.functions.Function1;

import runtime.Reflection;

import app.core.Intrinsics;

import kotlin.Unit;

public final class SourceAnalytics implements Plugin, SourceAnalyticsApi {
    public final Source source;
    /**
     * Set on SourceAdded and cleared on SourceRemoved. Null means no player analytics is attached
     * to this source.
     */
    public SourceAnalyticsListener listener;
    /**
     * Mutable, and read by PlayerAnalyticsPlugin when the source is added.
     */
    public SourceMetadata sourceMetadata;

    public SourceAnalytics(Source source, SourceMetadata initialSourceMetadata, final InternalEventEmitter<SourceEvent> internalEventEmitter) {
        Intrinsics.checkParameter(source, "source");
        Intrinsics.checkParameter(initialSourceMetadata, "sourceMetadata");
        Intrinsics.checkParameter(internalEventEmitter, "internalEventEmitter");
        this.source = source;
        this.sourceMetadata = initialSourceMetadata;
        internalEventEmitter.on(Reflection.forClass(SourceEvent.Load.class), new Function1<SourceEvent.Load, Unit>() {
            @Override
            public final Unit invoke(SourceEvent.Load it) {
                Intrinsics.checkParameter(it, "it");
                SourceAnalytics $this$handle$iv = SourceAnalytics.this;
                if ($this$handle$iv.listener == null) {
                    // The default-built value is the same one SourceAnalyticsProvider uses, so
                    // sources created without metadata never warn.
                    if (!Intrinsics.areEqual(SourceAnalytics.this.sourceMetadata, new SourceMetadata(null, null, null, null, null, null, 63))) {
                        // The warning goes out on the source's own emitter and loading continues.
                        internalEventEmitter.emit(
                                new SourceEvent.Warning(
                                        SourceWarningCode.IncorrectApiUsage,
                                        "Source has analytics metadata but the player was created without analytics. No analytics events will be sent."
                                )
                        );
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }
}
