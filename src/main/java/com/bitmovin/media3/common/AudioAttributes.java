/*
 * Holds five int audio settings (f as content type, s as flags, A as usage, f0 as capture policy,
 * t0 as spatialization behavior, going by the setters they feed) and turns them into a platform
 * android.media.AudioAttributes or a Bundle. a() builds the platform object once and caches it in
 * u0. Bundle keys are Util.U of 0 through 4, computed once in the static block alongside v0, an
 * instance built from Builder's initial values.
 */
package com.bitmovin.media3.common;

import android.os.Bundle;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bitmovin.media3.common.util.UnstableApi;
import com.bitmovin.media3.common.util.Util;

public final class AudioAttributes implements Bundleable {
    public final int t0;

    @Nullable
    public AudioAttributesV21 u0;
    public final int f;
    public final int s;
    public final int f0;
    public final int A;

    public static final AudioAttributes v0;

    public static final String w0;

    public static final String x0;

    public static final String y0;

    public static final String z0;

    public static final String A0;

    static {
        Builder builder = new Builder();
        // Builder's initial values are 0, 0, 1, 1, 0, so v0 has f=0, s=0, A=1, f0=1, t0=0.
        v0 = new AudioAttributes(builder.a, builder.b, builder.c, builder.d, builder.e);
        w0 = Util.U(0);
        x0 = Util.U(1);
        y0 = Util.U(2);
        z0 = Util.U(3);
        A0 = Util.U(4);
    }

    @RequiresApi(29)
    public static final class a_2 {
        @DoNotInline
        public static void a(android.media.AudioAttributes.Builder builder, int i) {
            builder.setAllowedCapturePolicy(i);
        }
    }

    public static final class Builder {
        public int a = 0;
        public int b = 0;
        public int c = 1;
        public int d = 1;
        public int e = 0;
    }

    @RequiresApi(21)
    public static final class AudioAttributesV21 {
        public final android.media.AudioAttributes a;

        public AudioAttributesV21(AudioAttributes audioAttributes) {
            android.media.AudioAttributes.Builder builder = new android.media.AudioAttributes.Builder().setContentType(audioAttributes.f).setFlags(audioAttributes.s).setUsage(audioAttributes.A);
            // Each newer setter sits in its own nested class and is reached only when Util.a is at
            // least the level that class is annotated with: 29 for capture policy, 32 for
            // spatialization.
            if (Util.a >= 29) {
                a_2.a(builder, audioAttributes.f0);
            }
            if (Util.a >= 32) {
                b_2.a(builder, audioAttributes.t0);
            }
            this.a = builder.build();
        }
    }

    @RequiresApi(32)
    public static final class b_2 {
        @DoNotInline
        public static void a(android.media.AudioAttributes.Builder builder, int i) {
            builder.setSpatializationBehavior(i);
        }
    }

    public AudioAttributes(int i, int i2, int i3, int i4, int i5) {
        this.f = i;
        this.s = i2;
        this.A = i3;
        this.f0 = i4;
        this.t0 = i5;
    }

    @RequiresApi(21)
    public final AudioAttributesV21 a() {
        // Because all five inputs are final, the wrapper built on the first call stays valid and
        // is returned unchanged afterwards.
        if (this.u0 == null) {
            this.u0 = new AudioAttributesV21(this);
        }
        return this.u0;
    }

    @Override // com.bitmovin.media3.common.Bundleable
    @UnstableApi
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(w0, this.f);
        bundle.putInt(x0, this.s);
        bundle.putInt(y0, this.A);
        bundle.putInt(z0, this.f0);
        bundle.putInt(A0, this.t0);
        return bundle;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AudioAttributes.class != obj.getClass()) {
            return false;
        }
        AudioAttributes audioAttributes = (AudioAttributes) obj;
        // Equality ignores the cached u0, matching hashCode.
        return this.f == audioAttributes.f && this.s == audioAttributes.s && this.A == audioAttributes.A && this.f0 == audioAttributes.f0 && this.t0 == audioAttributes.t0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For v0's values 0,0,1,1,0 the steps give 16337, 506448, 15699889 and finally 486696559;
        // larger values simply wrap on int overflow.
        return ((((((((527 + this.f) * 31) + this.s) * 31) + this.A) * 31) + this.f0) * 31) + this.t0;
    }
}
