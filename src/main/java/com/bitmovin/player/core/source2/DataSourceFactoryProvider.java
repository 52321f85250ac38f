/*
 * Builds the DataSourceFactoryHolder that supplies data sources for a given source.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.player.core.source.InternalSource;

public interface DataSourceFactoryProvider {
    DataSourceFactoryHolder createHolder(InternalSource source);
}
