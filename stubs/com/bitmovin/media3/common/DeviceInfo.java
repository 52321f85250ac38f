// Stand-in for the media engine's playback device info (DeviceInfo).
package com.bitmovin.media3.common;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.Util;

public final class DeviceInfo implements Bundleable {
    public static final String u0 = Util.U(0);
    public static final String v0 = Util.U(1);
    public static final String w0 = Util.U(2);
    public static final String x0 = Util.U(3);

    /** Playback type. */
    public final int f;
    /** Minimum volume. */
    public final int s;
    /** Maximum volume. */
    public final int A;
    /** Routing controller id. */
    @Nullable
    public final String f0;

    DeviceInfo(Builder builder) {
        this.f = builder.a;
        this.s = builder.b;
        this.A = builder.c;
        this.f0 = builder.d;
    }

    public static final class Builder {
        public final int a;
        public int b;
        public int c;
        @Nullable
        public String d;

        public Builder(int playbackType) {
            this.a = playbackType;
        }

        /** Builds the info. */
        public DeviceInfo a() {
            // Volumes are not checked here; media3 rejects a minimum above the maximum.
            return new DeviceInfo(this);
        }
    }
}
