// Stand-in for the media engine's CacheDataSink: writes a resource into a cache under its key.
package com.bitmovin.media3.datasource.cache;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSink;
import com.bitmovin.media3.datasource.DataSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CacheDataSink implements DataSink {
    private final Cache cache;
    private String key;
    private File file;
    private FileOutputStream out;

    /**
     * Media3's CacheDataSink also takes a fragment size and splits large resources; this stub
     * writes one file per key.
     */
    public CacheDataSink(Cache cache) {
        this.cache = cache;
    }

    @Override
    public void open(DataSpec dataSpec) {
        key = CacheDataSource.DEFAULT_KEY_FACTORY.a(dataSpec);
        file = cache.startFile(key);
        try {
            out = new FileOutputStream(file);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        try {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    @Override
    public void close() {
        if (out == null) {
            return;
        }
        try {
            out.close();
            cache.commitFile(key, file);
        } catch (IOException e) {
            file.delete();
            throw Util.sneakyThrow(e);
        } finally {
            out = null;
        }
    }

    void discard() {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException ignored) {
        }
        out = null;
        file.delete();
    }

    public static final class Factory implements DataSink.Factory {
        public Cache a;

        @Override
        public CacheDataSink a() {
            return new CacheDataSink(a);
        }
    }
}
