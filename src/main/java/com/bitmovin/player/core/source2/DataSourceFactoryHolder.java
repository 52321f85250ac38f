/*
 * Mutable bundle of the three data source factories one source uses: one for manifests, one for
 * media data, and an optional one for HLS variant playlists. The fields are public and non-final,
 * and DataSourceFactories.applyCache overwrites them in place with caching wrappers. equals,
 * hashCode and toString cover all three fields.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.datasource.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceFactoryHolder {
    public DataSource.Factory manifestDataSourceFactory;
    public DataSource.Factory dataDataSourceFactory;
    /**
     * Null unless DefaultDataSourceFactoryProvider built the holder for an HLS source, so callers
     * must check it before use.
     */
    public DataSource.Factory variantDataSourceFactory;

    public DataSourceFactoryHolder(
            DataSource.Factory manifestDataSourceFactory,
            DataSource.Factory dataDataSourceFactory,
            DataSource.Factory variantDataSourceFactory
    ) {
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.dataDataSourceFactory = dataDataSourceFactory;
        this.variantDataSourceFactory = variantDataSourceFactory;
    }

    public String toString() {
        return "DataSourceFactoryHolder(manifestDataSourceFactory=" + this.manifestDataSourceFactory + ", dataDataSourceFactory=" + this.dataDataSourceFactory + ", variantDataSourceFactory=" + this.variantDataSourceFactory + ')';
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DataSourceFactoryHolder)) {
            return false;
        } else {
            DataSourceFactoryHolder other = (DataSourceFactoryHolder)o;
            // Fields are compared in the order manifest, data, variant, stopping at the first
            // difference; areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.manifestDataSourceFactory, other.manifestDataSourceFactory)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataDataSourceFactory, other.dataDataSourceFactory)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.variantDataSourceFactory, other.variantDataSourceFactory);
            }
        }
    }

    public int hashCode() {
        // Fields are combined with the multiplier 31. Only the variant factory is null-checked,
        // with null mapping to 0, so the manifest and data factories must be set before hashing.
        int result = this.manifestDataSourceFactory.hashCode();
        result = result * 31 + this.dataDataSourceFactory.hashCode();
        DataSource.Factory variant = this.variantDataSourceFactory;
        int hash = result * 31 + (variant == null ? 0 : variant.hashCode());
        return hash;
    }
}
