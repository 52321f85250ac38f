// Stand-in for the media engine's media item (MediaItem) and its configurations: each holds
// what its builder is given.
package com.bitmovin.media3.common;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.Util;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import ef.t_2;
import ef.u_2;

/**
 * There is no equals or hashCode here, so items match only by identity, while Media3 compares
 * every field. C0 is never set and stays null.
 */
public final class MediaItem implements Bundleable {
    public static final MediaItem v0 = new Builder().a();
    public static final String w0 = Util.U(0);
    public static final String x0 = Util.U(1);
    public static final String y0 = Util.U(2);
    public static final String z0 = Util.U(3);
    public static final String A0 = Util.U(4);
    public static final String B0 = Util.U(5);
    public static Bundleable.Creator<MediaItem> C0;

    /** Media id. */
    public final String f;
    /** Local configuration. */
    @Nullable
    public final LocalConfiguration s;
    @Nullable
    public final LocalConfiguration localConfiguration;
    /** Live configuration. */
    public final LiveConfiguration A;
    /** Media metadata. */
    public final MediaMetadata f0;
    /** Clipping. */
    public final ClippingProperties t0;
    /** Request metadata. */
    public final RequestMetadata u0;

    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, @Nullable LocalConfiguration localConfiguration, LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.f = mediaId;
        this.s = localConfiguration;
        this.localConfiguration = localConfiguration;
        this.A = liveConfiguration;
        this.f0 = mediaMetadata;
        this.t0 = clippingConfiguration;
        this.u0 = requestMetadata;
    }

    public static final class Builder {
        /** Media id. */
        @Nullable
        public String a;
        /** Uri. */
        @Nullable
        public Uri b;
        /** MIME type. */
        @Nullable
        public String c;
        /** Stream keys. */
        public List<StreamKey> f = Collections.emptyList();
        /** Live configuration. */
        public LiveConfiguration.Builder l = new LiveConfiguration.Builder();
        /** Tag. */
        @Nullable
        public Object j;

        /** Sets the stream keys. */
        public Builder b(@Nullable List<StreamKey> streamKeys) {
            // This wraps the caller's list without copying it, so later changes to that list show
            // through. Media3 copies the list first.
            this.f = streamKeys != null && !streamKeys.isEmpty() ? Collections.unmodifiableList(streamKeys) : Collections.emptyList();
            return this;
        }

        public Builder setUri(@Nullable Uri uri) {
            this.b = uri;
            return this;
        }

        public Builder setMimeType(@Nullable String mimeType) {
            this.c = mimeType;
            return this;
        }

        public MediaItem build() {
            return a();
        }

        /** Builds the item. */
        public MediaItem a() {
            // DRM, ads, subtitles and the custom cache key are always null or empty here, while
            // Media3's builder can set them.
            LocalConfiguration localConfiguration = null;
            if (b != null) {
                localConfiguration = new LocalConfiguration(b, c, null, null, f, null, Collections.emptyList(), j);
            }
            return new MediaItem(a != null ? a : "", ClippingProperties.B0, localConfiguration, new LiveConfiguration(l), MediaMetadata.X0, RequestMetadata.f0);
        }
    }

    public static final class LocalConfiguration implements Bundleable {
        public static Bundleable.Creator<LocalConfiguration> E0;

        /** Uri. */
        public final Uri f;
        public final Uri uri;
        /** MIME type. */
        @Nullable
        public final String s;
        /** DRM configuration. */
        @Nullable
        public final DrmConfiguration A;
        /** Ads configuration. */
        @Nullable
        public final AdsConfiguration f0;
        /** Stream keys. */
        public final List<StreamKey> t0;
        public final List<StreamKey> streamKeys;
        /** Custom cache key. */
        @Nullable
        public final String u0;
        @Nullable
        public final String customCacheKey;
        /** Subtitle configurations. */
        public final List<SubtitleConfiguration> v0;
        /** Tag. */
        @Nullable
        public final Object w0;

        public LocalConfiguration(Uri uri, @Nullable String mimeType, @Nullable DrmConfiguration drmConfiguration, @Nullable AdsConfiguration adsConfiguration, List<StreamKey> streamKeys, @Nullable String customCacheKey, List<SubtitleConfiguration> subtitleConfigurations, @Nullable Object tag) {
            this.f = uri;
            this.uri = uri;
            this.s = mimeType;
            this.A = drmConfiguration;
            this.f0 = adsConfiguration;
            this.t0 = streamKeys;
            this.streamKeys = streamKeys;
            this.u0 = customCacheKey;
            this.customCacheKey = customCacheKey;
            this.v0 = subtitleConfigurations;
            this.w0 = tag;
        }
    }

    public static final class LiveConfiguration implements Bundleable {
        public static final LiveConfiguration u0 = new LiveConfiguration(new Builder());
        public static final String v0 = Util.U(0);
        public static final String w0 = Util.U(1);
        public static final String x0 = Util.U(2);
        public static final String y0 = Util.U(3);
        public static final String z0 = Util.U(4);
        public static Bundleable.Creator<LiveConfiguration> A0;

        /** Target offset in milliseconds. */
        public final long f;
        /** Minimum offset in milliseconds. */
        public final long s;
        /** Maximum offset in milliseconds. */
        public final long A;
        /** Minimum playback speed. */
        public final float f0;
        /** Maximum playback speed. */
        public final float t0;

        public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.f = targetOffsetMs;
            this.s = minOffsetMs;
            this.A = maxOffsetMs;
            this.f0 = minPlaybackSpeed;
            this.t0 = maxPlaybackSpeed;
        }

        public LiveConfiguration(Builder builder) {
            this(builder.a, builder.b, builder.c, builder.d, builder.e);
        }

        public static final class Builder {
            public long a = -9223372036854775807L;
            public long b = -9223372036854775807L;
            public long c = -9223372036854775807L;
            public float d = -3.4028235E38f;
            public float e = -3.4028235E38f;

            public Builder() {
            }

            public Builder(LiveConfiguration configuration) {
                this.a = configuration.f;
                this.b = configuration.s;
                this.c = configuration.A;
                this.d = configuration.f0;
                this.e = configuration.t0;
            }
        }
    }

    public static class ClippingConfiguration implements Bundleable {
        public static final ClippingProperties u0 = new ClippingProperties(new Builder());
        public static final String v0 = Util.U(0);
        public static final String w0 = Util.U(1);
        public static final String x0 = Util.U(2);
        public static final String y0 = Util.U(3);
        public static final String z0 = Util.U(4);
        public static Bundleable.Creator<ClippingProperties> A0;

        /** Start position in milliseconds. */
        public final long f;
        /** End position in milliseconds. */
        public final long s;
        /** Relative to the live window. */
        public final boolean A;
        /** Relative to the default position. */
        public final boolean f0;
        /** Starts at a key frame. */
        public final boolean t0;

        ClippingConfiguration(Builder builder) {
            this.f = builder.a;
            this.s = builder.b;
            this.A = builder.c;
            this.f0 = builder.d;
            this.t0 = builder.e;
        }

        public static final class Builder {
            /**
             * These are public fields with no range check. Media3's setters reject a negative
             * start, and an end that is neither end of source nor at least zero.
             */
            public long a;
            public long b = Long.MIN_VALUE;
            public boolean c;
            public boolean d;
            public boolean e;
        }
    }

    public static final class ClippingProperties extends ClippingConfiguration {
        public static final ClippingProperties B0 = ClippingConfiguration.u0;

        public ClippingProperties(ClippingConfiguration.Builder builder) {
            super(builder);
        }
    }

    public static final class DrmConfiguration implements Bundleable {
        public static final String x0 = Util.U(0);
        public static final String y0 = Util.U(1);
        public static final String z0 = Util.U(2);
        public static final String A0 = Util.U(3);
        public static final String B0 = Util.U(4);
        public static final String C0 = Util.U(5);
        public static final String D0 = Util.U(6);
        public static final String E0 = Util.U(7);

        /** Scheme. */
        public final UUID f;
        /** License uri. */
        @Nullable
        public final Uri s;
        /** License request headers. */
        public final u_2<String, String> A;
        /** Multi session. */
        public final boolean f0;
        /** Play clear content without key. */
        public final boolean t0;
        /** Force default license uri. */
        public final boolean u0;
        /** Track types with forced sessions. */
        public final t_2<Integer> v0;
        /** Key set id. */
        @Nullable
        public final byte[] w0;

        /**
         * Nothing checks that a forced default license uri comes with a license uri, and the key
         * set id array is shared rather than copied as in Media3.
         */
        public DrmConfiguration(Builder builder) {
            this.f = builder.a;
            this.s = builder.b;
            this.A = builder.c;
            this.f0 = builder.d;
            this.t0 = builder.e;
            this.u0 = builder.f;
            this.v0 = builder.g;
            this.w0 = builder.h;
        }

        public static final class Builder {
            public UUID a;
            @Nullable
            public Uri b;
            public u_2<String, String> c = u_2.a(Collections.emptyMap());
            public boolean d;
            public boolean e;
            public boolean f;
            public t_2<Integer> g = t_2.p(Collections.emptyList());
            @Nullable
            public byte[] h;

            public Builder(UUID scheme) {
                this.a = scheme;
            }
        }
    }

    public static final class AdsConfiguration implements Bundleable {
        public static final String s = Util.U(0);

        /** Ad tag uri. */
        public final Uri f;

        public AdsConfiguration(Builder builder) {
            this.f = builder.a;
        }

        public static final class Builder {
            public Uri a;

            public Builder(Uri adTagUri) {
                this.a = adTagUri;
            }
        }
    }

    public static class SubtitleConfiguration implements Bundleable {
        /** Uri. */
        public final Uri f;
        /** MIME type. */
        @Nullable
        public final String s;
        /** Language. */
        @Nullable
        public final String A;
        /** Selection flags. */
        public final int f0;
        /** Role flags. */
        public final int t0;
        /** Label. */
        @Nullable
        public final String u0;
        /** Id. */
        @Nullable
        public final String v0;

        public SubtitleConfiguration(Builder builder) {
            this.f = builder.a;
            this.s = builder.b;
            this.A = builder.c;
            this.f0 = builder.d;
            this.t0 = builder.e;
            this.u0 = builder.f;
            this.v0 = builder.g;
        }

        public static final class Builder {
            public Uri a;
            @Nullable
            public String b;
            @Nullable
            public String c;
            public int d;
            public int e;
            @Nullable
            public String f;
            @Nullable
            public String g;

            public Builder(Uri uri) {
                this.a = uri;
            }
        }
    }

    public static final class RequestMetadata implements Bundleable {
        public static final RequestMetadata f0 = new RequestMetadata();
        public static Bundleable.Creator<RequestMetadata> w0;
    }
}
