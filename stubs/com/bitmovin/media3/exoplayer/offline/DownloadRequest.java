// Stand-in for the media engine's DownloadRequest: the id, URI, type, stream keys and data of one download.
package com.bitmovin.media3.exoplayer.offline;

import android.net.Uri;

import com.bitmovin.media3.common.StreamKey;

import java.util.Collections;
import java.util.List;

public final class DownloadRequest {
    public final String f;
    public final String id;
    public final Uri s;
    public final Uri uri;
    public final String A;
    public final String mimeType;
    public final List<StreamKey> streamKeys;
    public final List<StreamKey> f0;
    public final byte[] keySetId;
    public final String customCacheKey;
    public final byte[] data;

    public DownloadRequest(String id, Uri uri, String mimeType, List<StreamKey> streamKeys, byte[] keySetId,
            String customCacheKey, byte[] data) {
        this.f = id;
        this.id = id;
        this.s = uri;
        this.uri = uri;
        this.A = mimeType;
        this.mimeType = mimeType;
        // Wraps the caller's list without copying or sorting, so later changes show through; the
        // library keeps a sorted copy.
        this.streamKeys = Collections.unmodifiableList(streamKeys);
        this.f0 = this.streamKeys;
        this.keySetId = keySetId;
        this.customCacheKey = customCacheKey;
        this.data = data;
    }

    public static final class Builder {
        private final String id;
        private final Uri uri;
        public String c;
        public List<StreamKey> d;
        public byte[] e;
        public String f;
        public byte[] g;

        public Builder(String id, Uri uri) {
            this.id = id;
            this.uri = uri;
        }

        public Builder setMimeType(String mimeType) {
            this.c = mimeType;
            return this;
        }

        public Builder setStreamKeys(List<StreamKey> streamKeys) {
            this.d = streamKeys;
            return this;
        }

        public Builder setData(byte[] data) {
            this.g = data;
            return this;
        }

        public DownloadRequest build() {
            return a();
        }

        public DownloadRequest a() {
            return new DownloadRequest(id, uri, c, d != null ? d : Collections.emptyList(), e, f, g);
        }
    }
}
