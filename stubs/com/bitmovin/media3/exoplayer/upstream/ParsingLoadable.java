// Stand-in for the media engine's ParsingLoadable: loads a resource through a data source and hands its bytes to a parser.
package com.bitmovin.media3.exoplayer.upstream;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.DataSpec;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicLong;

public class ParsingLoadable<T> implements Loader.Loadable {
    private static final AtomicLong nextLoadTaskId = new AtomicLong();

    public final long a;
    public final DataSpec b;
    public final int c;
    public final DataSource d;
    public final Parser<? extends T> e;
    public volatile T f;
    public volatile T result;

    public ParsingLoadable(DataSource dataSource, Uri uri, int type, Parser<? extends T> parser) {
        this(dataSource, new DataSpec(uri), type, parser);
    }

    public ParsingLoadable(DataSource dataSource, DataSpec dataSpec, int type, Parser<? extends T> parser) {
        this(dataSource, dataSpec, type, parser, nextLoadTaskId.getAndIncrement());
    }

    public ParsingLoadable(DataSource dataSource, DataSpec dataSpec, int type, Parser<? extends T> parser, long loadTaskId) {
        this.d = dataSource;
        this.b = dataSpec;
        this.c = type;
        this.e = parser;
        this.a = loadTaskId;
    }

    public final T getResult() {
        return f;
    }

    @Override
    public final void cancelLoad() {
    }

    @Override
    public final void load() throws IOException {
        d.a(b);
        try (InputStream inputStream = new DataSourceInputStream(d)) {
            Uri uri = d.n() != null ? d.n() : b.uri;
            T parsed = e.parse(uri, inputStream);
            f = parsed;
            result = parsed;
        } finally {
            d.close();
        }
    }

    public interface Parser<T> {
        /**
         * Unlike the library, where parse is abstract, an implementer here must override parse or
         * a, since each default only calls the other.
         */
        default T parse(Uri uri, InputStream inputStream) throws IOException {
            return a(uri, inputStream);
        }

        default T a(Uri uri, InputStream inputStream) throws IOException {
            return parse(uri, inputStream);
        }
    }

    private static final class DataSourceInputStream extends InputStream {
        private final DataSource dataSource;
        private final byte[] single = new byte[1];

        DataSourceInputStream(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public int read() {
            int read = read(single, 0, 1);
            return read == -1 ? -1 : single[0] & 0xFF;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            if (length == 0) {
                return 0;
            }
            int read;
            do {
                read = dataSource.read(buffer, offset, length);
            } while (read == 0);
            return read;
        }
    }
}
