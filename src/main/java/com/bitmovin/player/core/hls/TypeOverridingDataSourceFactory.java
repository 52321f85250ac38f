/*
 * Wraps another HlsDataSourceFactory and replaces the generic media data type with a fixed value
 * chosen at construction, passing every other type through unchanged. A downstream factory can
 * then tell which track a media request belongs to.
 */
package com.bitmovin.player.core.hls;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;

import app.core.Intrinsics;

public final class TypeOverridingDataSourceFactory implements HlsDataSourceFactory {
    public final HlsDataSourceFactory delegate;
    public final int typeOverride;

    public TypeOverridingDataSourceFactory(int typeOverride, HlsDataSourceFactory delegate) {
        this.typeOverride = typeOverride;
        this.delegate = delegate;
    }

    @Override
    public DataSource createDataSource(int dataType) {
        // only the generic media data type is replaced
        int overriddenType = this.typeOverride;
        // Example: with typeOverride 10002, a request for type 1 reaches the delegate as 10002,
        // while a request for type 3 reaches it as 3.
        if (dataType != 1) {
            overriddenType = dataType;
        }
        DataSource dataSource = this.delegate.createDataSource(overriddenType);
        Intrinsics.checkNotNullExpressionValue(dataSource, "let(...)");
        return dataSource;
    }
}
