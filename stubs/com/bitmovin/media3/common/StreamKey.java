// Stand-in for the media engine's stream key (StreamKey): period, group and stream index.
package com.bitmovin.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class StreamKey implements Comparable<StreamKey>, Parcelable {
    /** Period index. */
    public final int f;
    public final int periodIndex;
    /** Group index. */
    public final int s;
    public final int groupIndex;
    /** Stream index. */
    public final int A;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.f = periodIndex;
        this.periodIndex = periodIndex;
        this.s = groupIndex;
        this.groupIndex = groupIndex;
        this.A = streamIndex;
        this.streamIndex = streamIndex;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StreamKey other = (StreamKey) obj;
        return f == other.f && s == other.s && A == other.A;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * f + s) + A;
    }

    @Override
    public int compareTo(StreamKey other) {
        int result = f - other.f;
        if (result == 0) {
            result = s - other.s;
            if (result == 0) {
                result = A - other.A;
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(f);
        dest.writeInt(s);
        dest.writeInt(A);
    }
}
