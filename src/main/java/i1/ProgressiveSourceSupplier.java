/*
 * A Guava Supplier that builds a new ProgressiveMediaSource.Factory on every get call. It combines
 * the stored DataSource.Factory with the a field of the stored DefaultMediaSourceFactory.a_2.
 */
package i1;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.source.DefaultMediaSourceFactory;
import com.bitmovin.media3.exoplayer.source.ProgressiveMediaSource;

import com.google.common.base.Supplier;

public final class ProgressiveSourceSupplier implements Supplier {
    public final DefaultMediaSourceFactory.a_2 mediaSourceFactory;
    public final DataSource.Factory dataSourceFactory;

    public ProgressiveSourceSupplier(DefaultMediaSourceFactory.a_2 progressiveConfig, DataSource.Factory factory) {
        this.mediaSourceFactory = progressiveConfig;
        this.dataSourceFactory = factory;
    }

    @Override
    public final Object get() {
        // Field a is read on each call rather than at construction, and each call returns a
        // distinct factory.
        return new ProgressiveMediaSource.Factory(this.dataSourceFactory, this.mediaSourceFactory.a);
    }
}
