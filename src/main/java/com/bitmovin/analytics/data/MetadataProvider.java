package com.bitmovin.analytics.data;

import com.bitmovin.analytics.api.DefaultMetadata;
import com.bitmovin.analytics.api.SourceMetadata;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the metadata of each source, by the source instance, and the collector's default.
 */
public final class MetadataProvider {
    /**
     * Weak keys let an entry go once its source is no longer referenced elsewhere; access is
     * synchronized.
     */
    public final Map<Object, SourceMetadata> a = java.util.Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Null until default metadata has been set.
     */
    public final AtomicReference<DefaultMetadata> b = new AtomicReference<>();
}
