// Stand-in for the media engine's CacheDataSource: reads a resource from the cache, or from upstream while writing it into the cache.
package com.bitmovin.media3.datasource.cache;

import android.net.Uri;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSink;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.FileDataSource;
import com.bitmovin.media3.datasource.TransferListener;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public final class CacheDataSource implements DataSource {
    static final CacheKeyFactory DEFAULT_KEY_FACTORY =
            dataSpec -> dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();

    public final Cache a;
    public final DataSource b;
    public final DataSource c;
    public final DataSink d;
    public final CacheKeyFactory e;

    private DataSource current;
    private DataSink currentSink;
    private Uri uri;
    private long bytesRemaining;

    public CacheDataSource(Cache cache, DataSource cacheReadDataSource, DataSource upstream,
            DataSink cacheWriteDataSink, CacheKeyFactory cacheKeyFactory) {
        this.a = cache;
        this.b = cacheReadDataSource;
        this.c = upstream;
        this.d = cacheWriteDataSink;
        this.e = cacheKeyFactory != null ? cacheKeyFactory : DEFAULT_KEY_FACTORY;
    }

    @Override
    public long a(DataSpec dataSpec) {
        String key = e.a(dataSpec);
        uri = dataSpec.uri;
        File cached = a.getCachedFile(key);
        if (cached != null) {
            current = b;
            currentSink = null;
            return current.a(new DataSpec(Uri.fromFile(cached), DataSpec.HTTP_METHOD_GET, null,
                    Collections.emptyMap(), dataSpec.position, dataSpec.length, key, dataSpec.flags));
        }
        if (c == null) {
            throw Util.sneakyThrow(new IOException("Not in the cache: " + key));
        }
        current = c;
        long length = c.a(dataSpec);
        // Writes into the cache only when the whole resource is requested from the start; Media3
        // also caches partial ranges.
        currentSink = dataSpec.position == 0 && dataSpec.length == -1 ? d : null;
        if (currentSink != null) {
            currentSink.open(new DataSpec(dataSpec.uri, dataSpec.httpMethod, dataSpec.httpBody,
                    dataSpec.httpRequestHeaders, 0, -1, key, dataSpec.flags));
        }
        bytesRemaining = length;
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int read = current.read(buffer, offset, length);
        if (read > 0 && currentSink != null) {
            currentSink.write(buffer, offset, read);
        }
        if (read > 0 && bytesRemaining > 0) {
            bytesRemaining -= read;
        }
        if (read == -1 || bytesRemaining == 0) {
            finishSink(true);
        }
        return read;
    }

    @Override
    public Uri n() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
        finishSink(false);
        if (current != null) {
            DataSource source = current;
            current = null;
            source.close();
        }
    }

    @Override
    public void i(TransferListener transferListener) {
        // Media3 also adds the listener to the cache read source; this stub tells only upstream.
        if (c != null) {
            c.i(transferListener);
        }
    }

    private void finishSink(boolean complete) {
        DataSink sink = currentSink;
        currentSink = null;
        if (sink == null) {
            return;
        }
        if (complete) {
            sink.close();
        } else if (sink instanceof CacheDataSink) {
            ((CacheDataSink) sink).discard();
        } else {
            sink.close();
        }
    }

    public static final class Factory implements DataSource.Factory {
        public Cache a;
        public DataSource.Factory b = new FileDataSource.Factory();
        public DataSink.Factory c;
        public CacheKeyFactory d;
        public boolean e;
        public DataSource.Factory f;

        public Factory setCache(Cache cache) {
            a = cache;
            return this;
        }

        public Factory setCacheKeyFactory(CacheKeyFactory cacheKeyFactory) {
            this.d = cacheKeyFactory;
            return this;
        }

        public Factory setUpstreamDataSourceFactory(DataSource.Factory upstreamDataSourceFactory) {
            f = upstreamDataSourceFactory;
            return this;
        }

        @Override
        public CacheDataSource a() {
            return d(f != null ? f.a() : null, 0, 0);
        }

        public CacheDataSource c() {
            return d(f != null ? f.a() : null, 1, -1000);
        }

        /**
         * flags and upstreamPriority are ignored here, unlike Media3.
         */
        public CacheDataSource d(DataSource upstream, int flags, int upstreamPriority) {
            DataSink sink = null;
            if (upstream != null && !e) {
                sink = c != null ? c.a() : new CacheDataSink(a);
            }
            return new CacheDataSource(a, b.a(), upstream, sink, d);
        }
    }
}
