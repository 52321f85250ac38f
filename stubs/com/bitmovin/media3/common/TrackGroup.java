// Stand-in for the media engine's track group (TrackGroup): the formats it is given.
package com.bitmovin.media3.common;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.Util;

import java.util.Arrays;

public final class TrackGroup implements Bundleable {
    public static final String u0 = Util.U(0);
    public static final String v0 = Util.U(1);
    public static Bundleable.Creator<TrackGroup> w0;

    /** Number of formats. */
    public final int f;
    public final int length;
    /** Id. */
    public final String s;
    /** Track type. */
    public final int A;
    public final int type;
    /** Formats. */
    public final Format[] f0;
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this("", formats);
    }

    public TrackGroup(String id, Format... formats) {
        this.s = id;
        this.f0 = formats;
        this.formats = formats;
        this.f = formats.length;
        this.length = this.f;
        // An empty group is accepted here with type -1; the library rejects an empty formats
        // array.
        int trackType = formats.length > 0 ? MimeTypes.i(formats[0].A0) : -1;
        if (trackType == -1 && formats.length > 0) {
            trackType = MimeTypes.i(formats[0].z0);
        }
        this.A = trackType;
        this.type = trackType;
    }

    public Format getFormat(int index) {
        return f0[index];
    }

    /** Index of the format in the group, or -1. */
    public int indexOf(Format format) {
        for (int i = 0; i < f0.length; i++) {
            if (format == f0[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroup other = (TrackGroup) obj;
        return s.equals(other.s) && Arrays.equals(f0, other.f0);
    }

    @Override
    public int hashCode() {
        return (527 + s.hashCode()) * 31 + Arrays.hashCode(f0);
    }
}
