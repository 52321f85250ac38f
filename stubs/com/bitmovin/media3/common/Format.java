// Stand-in for the media engine's media format (Format): holds what its builder is given.
package com.bitmovin.media3.common;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.Util;

import java.util.Collections;
import java.util.List;

public final class Format implements Bundleable {
    @Nullable
    public final String f;
    @Nullable
    public final String id;
    @Nullable
    public final String s;
    @Nullable
    public final String label;
    @Nullable
    public final String A;
    @Nullable
    public final String language;
    public final int f0;
    public final int t0;
    public final int roleFlags;
    public final int u0;
    public final int v0;
    public final int w0;
    public final int bitrate;
    @Nullable
    public final String x0;
    @Nullable
    public final String codecs;
    @Nullable
    public final Metadata y0;
    @Nullable
    public final String z0;
    @Nullable
    public final String A0;
    @Nullable
    public final String sampleMimeType;
    public final int B0;
    public final List<byte[]> C0;
    @Nullable
    public final DrmInitData D0;
    @Nullable
    public final DrmInitData drmInitData;
    public final long E0;
    public final int F0;
    public final int width;
    public final int G0;
    public final int height;
    public final float H0;
    public final float frameRate;
    public final int I0;
    public final float J0;
    @Nullable
    public final byte[] K0;
    public final int L0;
    @Nullable
    public final ColorInfo M0;
    public final int N0;
    public final int O0;
    public final int P0;
    public final int Q0;
    public final int R0;
    public final int S0;
    public final int T0;
    public final int U0;
    public final int V0;

    public static final Format X0 = new Format(new Builder());
    public static final String I1 = Util.U(0);
    public static final String J1 = Util.U(1);
    public static final String K1 = Util.U(2);
    public static final String L1 = Util.U(3);
    public static final String M1 = Util.U(4);
    public static final String N1 = Util.U(5);
    public static final String O1 = Util.U(6);
    public static final String P1 = Util.U(7);
    public static final String Q1 = Util.U(8);
    public static final String R1 = Util.U(9);
    public static final String S1 = Util.U(10);
    public static final String T1 = Util.U(11);
    public static final String U1 = Util.U(12);
    public static final String V1 = Util.U(13);
    public static final String W1 = Util.U(14);
    public static final String X1 = Util.U(15);
    public static final String Y1 = Util.U(16);
    public static final String Z1 = Util.U(17);
    public static final String a2 = Util.U(18);
    public static final String b2 = Util.U(19);
    public static final String c2 = Util.U(20);
    public static final String d2 = Util.U(21);
    public static final String e2 = Util.U(22);
    public static final String f2 = Util.U(23);
    public static final String g2 = Util.U(24);
    public static final String h2 = Util.U(25);
    public static final String i2 = Util.U(26);
    public static final String j2 = Util.U(27);
    public static final String k2 = Util.U(28);
    public static final String l2 = Util.U(29);
    public static final String m2 = Util.U(30);
    public static final String n2 = Util.U(31);
    public static Bundleable.Creator<Format> o2;

    public static final class Builder {
        @Nullable
        public String a;
        @Nullable
        public String b;
        @Nullable
        public String c;
        public int d;
        public int e;
        public int f = -1;
        public int g = -1;
        @Nullable
        public String h;
        @Nullable
        public Metadata i;
        @Nullable
        public String j;
        @Nullable
        public String k;
        public int l = -1;
        @Nullable
        public List<byte[]> m;
        @Nullable
        public DrmInitData n;
        public long o = Long.MAX_VALUE;
        public int p = -1;
        public int q = -1;
        public float r = -1f;
        public int s;
        public float t = 1f;
        @Nullable
        public byte[] u;
        public int v = -1;
        @Nullable
        public ColorInfo w;
        public int x = -1;
        public int y = -1;
        public int z = -1;
        public int A;
        public int B;
        public int C = -1;
        public int D = -1;
        public int E = -1;
        public int F;
    }

    public Format(Builder builder) {
        this.f = builder.a;
        this.id = this.f;
        this.s = builder.b;
        this.label = this.s;
        this.A = builder.c;
        this.language = this.A;
        this.f0 = builder.d;
        this.t0 = builder.e;
        this.roleFlags = this.t0;
        this.u0 = builder.f;
        this.v0 = builder.g;
        this.w0 = builder.g != -1 ? builder.g : builder.f;
        this.bitrate = this.w0;
        this.x0 = builder.h;
        this.codecs = this.x0;
        this.y0 = builder.i;
        this.z0 = builder.j;
        this.A0 = builder.k;
        this.sampleMimeType = this.A0;
        this.B0 = builder.l;
        this.C0 = builder.m == null ? Collections.emptyList() : builder.m;
        this.D0 = builder.n;
        this.drmInitData = this.D0;
        this.E0 = builder.o;
        this.F0 = builder.p;
        this.width = this.F0;
        this.G0 = builder.q;
        this.height = this.G0;
        this.H0 = builder.r;
        this.frameRate = this.H0;
        this.I0 = builder.s;
        this.J0 = builder.t;
        this.K0 = builder.u;
        this.L0 = builder.v;
        this.M0 = builder.w;
        this.N0 = builder.x;
        this.O0 = builder.y;
        this.P0 = builder.z;
        this.Q0 = builder.A;
        this.R0 = builder.B;
        this.S0 = builder.C;
        this.T0 = builder.D;
        this.U0 = builder.E;
        this.V0 = builder.F;
    }

    /** Bundle key of initialization data entry {@code index}. */
    public static String d(int index) {
        return U1 + "_" + Integer.toString(index, Character.MAX_RADIX);
    }

    /** A builder holding every value of this format. */
    public Builder buildUpon() {
        Builder builder = new Builder();
        builder.a = f;
        builder.b = s;
        builder.c = A;
        builder.d = f0;
        builder.e = t0;
        builder.f = u0;
        builder.g = v0;
        builder.h = x0;
        builder.i = y0;
        builder.j = z0;
        builder.k = A0;
        builder.l = B0;
        builder.m = C0;
        builder.n = D0;
        builder.o = E0;
        builder.p = F0;
        builder.q = G0;
        builder.r = H0;
        builder.s = I0;
        builder.t = J0;
        builder.u = K0;
        builder.v = L0;
        builder.w = M0;
        builder.x = N0;
        builder.y = O0;
        builder.z = P0;
        builder.A = Q0;
        builder.B = R0;
        builder.C = S0;
        builder.D = T0;
        builder.E = U0;
        builder.F = V0;
        return builder;
    }

    /** Takes the id, and the values this format leaves unset, from the manifest's format. */
    public Format withManifestFormatInfo(Format manifestFormat) {
        if (this == manifestFormat) {
            return this;
        }
        Builder builder = buildUpon();
        builder.a = manifestFormat.f;
        if (manifestFormat.s != null) {
            builder.b = manifestFormat.s;
        }
        if (manifestFormat.A != null) {
            // This takes the manifest language for any track type, while media3 takes it only for
            // audio and text tracks.
            builder.c = manifestFormat.A;
        }
        if (u0 == -1) {
            builder.f = manifestFormat.u0;
        }
        if (v0 == -1) {
            builder.g = manifestFormat.v0;
        }
        if (x0 == null) {
            // The manifest codecs are copied whole, while media3 keeps only those of this track's
            // type, and only when exactly one remains.
            builder.h = manifestFormat.x0;
        }
        if (H0 == -1f) {
            // This applies to any track type; media3 fills the frame rate only for video.
            builder.r = manifestFormat.H0;
        }
        builder.d = f0 | manifestFormat.f0;
        builder.e = t0 | manifestFormat.t0;
        if (manifestFormat.D0 != null) {
            // This replaces the sample's data, while media3 merges both into session creation
            // data.
            builder.n = manifestFormat.D0;
        }
        // The Metadata stays the sample's, while media3 fills it from the manifest or appends the
        // manifest's entries.
        return new Format(builder);
    }
}
