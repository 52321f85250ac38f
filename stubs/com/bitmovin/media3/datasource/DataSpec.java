// Stand-in for the media engine's DataSpec: the URI, range, method, body and headers of one request.
package com.bitmovin.media3.datasource;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public static final int HTTP_METHOD_GET = 1;
    public static final int HTTP_METHOD_POST = 2;
    public static final int HTTP_METHOD_HEAD = 3;
    public static final int FLAG_ALLOW_GZIP = 1;

    public final Uri a_5;
    public final Uri uri;
    public final int c;
    public final int httpMethod;
    public final byte[] d;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position;
    public final long length;
    public final String h;
    public final String key;
    public final int flags;

    public DataSpec(Uri uri) {
        this(uri, HTTP_METHOD_GET, null, Collections.emptyMap(), 0, -1, null, 0);
    }

    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> httpRequestHeaders,
            long position, long length, String key, int flags) {
        // No checks on position or length here; the library rejects a negative position and a
        // length that is neither positive nor -1.
        this.a_5 = uri;
        this.uri = uri;
        this.c = httpMethod;
        this.httpMethod = httpMethod;
        this.d = httpBody;
        this.httpBody = httpBody;
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap<>(httpRequestHeaders));
        this.position = position;
        this.length = length;
        this.h = key;
        this.key = key;
        this.flags = flags;
    }

    public boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }

    public Builder a() {
        return new Builder(this);
    }



    public static final class Builder {
        public Uri a;
        public int c = HTTP_METHOD_GET;
        public byte[] d;
        public Map<String, String> e = Collections.emptyMap();
        public long f;
        public long g = -1;
        public String h;
        public int i;

        public Builder() {
        }

        public Builder(DataSpec dataSpec) {
            a = dataSpec.uri;
            c = dataSpec.httpMethod;
            d = dataSpec.httpBody;
            e = dataSpec.httpRequestHeaders;
            f = dataSpec.position;
            g = dataSpec.length;
            h = dataSpec.key;
            i = dataSpec.flags;
        }

        public Builder setUri(Uri uri) {
            a = uri;
            return this;
        }

        public DataSpec a() {
            if (a == null) {
                throw new IllegalStateException("The uri must be set.");
            }
            return new DataSpec(a, c, d, e, f, g, h, i);
        }

        public DataSpec build() {
            return a();
        }
    }
}
