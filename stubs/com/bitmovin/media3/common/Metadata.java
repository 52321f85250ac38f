// Stand-in for the media engine's timed metadata (Metadata): a list of entries and their time.
package com.bitmovin.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This lacks Media3's CREATOR, so a parceled instance cannot be read back.
 */
public final class Metadata implements Parcelable {
    /** Entries. */
    public final Entry[] f;
    public final Entry[] entries;
    /** Presentation time in microseconds. */
    public final long s;
    public final long presentationTimeUs;

    public Metadata(long presentationTimeUs, Entry... entries) {
        this.s = presentationTimeUs;
        this.presentationTimeUs = presentationTimeUs;
        this.f = entries;
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(f.length);
        for (Entry entry : f) {
            dest.writeParcelable(entry, 0);
        }
        dest.writeLong(s);
    }

    /** One metadata entry. */
    public interface Entry extends Parcelable {
    }
}
