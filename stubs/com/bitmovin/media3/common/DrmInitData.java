// Stand-in for the media engine's DRM init data (DrmInitData): the scheme data it is given.
package com.bitmovin.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmInitData implements Parcelable {
    /** Scheme data. */
    public final SchemeData[] f;
    /** Scheme type. */
    @Nullable
    public final String A;
    /** Scheme data count. */
    public final int f0;
    public final int schemeDataCount;

    public DrmInitData(@Nullable String schemeType, SchemeData... schemeDatas) {
        this.A = schemeType;
        // The scheme data keeps the given order, but media3 sorts it here, so media3's equals and
        // hashCode ignore the order passed in.
        this.f = schemeDatas.clone();
        this.f0 = this.f.length;
        this.schemeDataCount = this.f0;
    }

    public SchemeData get(int index) {
        return f[index];
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DrmInitData other = (DrmInitData) obj;
        return Objects.equals(A, other.A) && Arrays.equals(f, other.f);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(A) + Arrays.hashCode(f);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(A);
        dest.writeTypedArray(f, 0);
    }

    public static final class SchemeData implements Parcelable {
        /** Scheme uuid. */
        public final UUID s;
        /** License server url. */
        @Nullable
        public final String A;
        /** MIME type. */
        public final String f0;
        /** Init data. */
        @Nullable
        public final byte[] t0;

        public SchemeData(UUID uuid, @Nullable String licenseServerUrl, String mimeType, @Nullable byte[] data) {
            // Uuid and MIME type are not null-checked; media3 rejects null for both.
            this.s = uuid;
            this.A = licenseServerUrl;
            this.f0 = mimeType;
            this.t0 = data;
        }

        /** True for the given scheme, or for any scheme when this data is the common one. */
        public boolean c(UUID schemeUuid) {
            return C.b.equals(s) || schemeUuid.equals(s);
        }

        public boolean matches(UUID schemeUuid) {
            return c(schemeUuid);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            SchemeData other = (SchemeData) obj;
            return Objects.equals(A, other.A) && Objects.equals(f0, other.f0) && Objects.equals(s, other.s) && Arrays.equals(t0, other.t0);
        }

        @Override
        public int hashCode() {
            return Objects.hash(s, A, f0) * 31 + Arrays.hashCode(t0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(s.getMostSignificantBits());
            dest.writeLong(s.getLeastSignificantBits());
            dest.writeString(A);
            dest.writeString(f0);
            dest.writeByteArray(t0);
        }
    }
}
