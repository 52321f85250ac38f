// Stand-in for the media engine's EventMessage: an emsg event with its scheme, value, duration, id and data.
package com.bitmovin.media3.extractor.metadata.emsg;

import android.os.Parcel;

import com.bitmovin.media3.common.Metadata;

public final class EventMessage implements Metadata.Entry {
    public final String f;
    public final String s;
    public final long A;
    public final long f0;
    public final byte[] t0;
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EventMessage(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.f = schemeIdUri;
        this.s = value;
        this.A = durationMs;
        this.f0 = id;
        this.t0 = messageData;
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(f);
        dest.writeString(s);
        dest.writeLong(A);
        dest.writeLong(f0);
        dest.writeByteArray(t0);
    }
}
