/*
 * A StreamKey that adds a variantIndex and carries it through Android parcels. The three-argument
 * constructor fills the StreamKey part with 0 as its first index, and writeToParcel appends
 * variantIndex after the StreamKey data so that the Parcel constructor, used by CREATOR, can read
 * the values back in the same order. equals looks only at StreamKey state.
 */
package com.bitmovin.player.core.streams;

import android.os.Parcel;
import android.os.Parcelable;

import com.bitmovin.media3.common.StreamKey;

import app.core.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IndexedStreamKey extends StreamKey {

    static {
        // the companion instance is created but not kept
        new Companion(null);
        CREATOR = new Parcelable.Creator<IndexedStreamKey>() {
            @Override  // android.os.Parcelable$Creator
            public final IndexedStreamKey createFromParcel(Parcel parcel) {
                Intrinsics.f(parcel, "parcel");
                return new IndexedStreamKey(parcel);
            }

            @Override  // android.os.Parcelable$Creator
            public final IndexedStreamKey[] newArray(int size) {
                return new IndexedStreamKey[size];
            }
        };
    }

    public final int variantIndex;
    public static final Parcelable.Creator<IndexedStreamKey> CREATOR;

    public IndexedStreamKey(int groupIndex, int streamIndex, int variantIndex) {
        // Passes 0 as the first StreamKey index, so keys built here differ only in the group and
        // stream indices handed in.
        super(0, groupIndex, streamIndex);
        this.variantIndex = variantIndex;
    }

    // Reads the three StreamKey indices in order, then the variant index
    public IndexedStreamKey(Parcel parcel) {
        super(parcel.readInt(), parcel.readInt(), parcel.readInt());
        this.variantIndex = parcel.readInt();
    }

    @Override  // com.bitmovin.media3.common.StreamKey
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof StreamKey)) {
            return false;
        }
        return this.f == ((StreamKey)other).f ? this.s == ((StreamKey)other).s && this.A == ((StreamKey)other).A : false;
    }

    @Override  // com.bitmovin.media3.common.StreamKey
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.f(dest, "dest");
        // The super call has to come first, because the Parcel constructor reads the StreamKey
        // values before variantIndex.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.variantIndex);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
