// Stands in for Play services' com.google.android.gms.cast.MediaInfo (fields under the names the shrunk callers read).
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

import cast.CastUtils;
import safeparcel.ParcelWriter;

public final class MediaInfo implements Parcelable {
    /** Duration of a stream whose length is not known. */
    public static final long H0 = -1L;

    public static final Parcelable.Creator<MediaInfo> CREATOR = new Parcelable.Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String contentId = null;
            int streamType = -1;
            String contentType = null;
            long streamDuration = H0;
            List<MediaTrack> tracks = null;
            String customData = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        contentId = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        streamType = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        contentType = SafeParcelReader.createString(parcel, header);
                        break;
                    case 6:
                        streamDuration = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 7:
                        tracks = SafeParcelReader.createTypedList(parcel, header, MediaTrack.CREATOR);
                        break;
                    case 9:
                        customData = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new MediaInfo(contentId, streamType, contentType, streamDuration, tracks, CastUtils.parseData(customData));
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };

    public final String contentId;
    public final int streamType;
    public final String contentType;
    /** The stream duration in milliseconds, or H0 when unknown. */
    public final long s;
    /** The stream duration, under the name the player reads it by. */
    public final long t0;
    /** The media tracks. */
    public final List<MediaTrack> u0;
    public final org.json.JSONObject customData;

    public MediaInfo(String contentId, int streamType, String contentType, long streamDuration, List<MediaTrack> tracks,
            org.json.JSONObject customData) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.s = streamDuration;
        this.t0 = streamDuration;
        this.u0 = tracks;
        this.customData = customData;
    }

    public List<MediaTrack> getMediaTracks() {
        return u0;
    }

    public org.json.JSONObject toJson() throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        json.put("contentId", contentId);
        json.put("streamType", streamType == 2 ? "LIVE" : streamType == 1 ? "BUFFERED" : "NONE");
        if (contentType != null) {
            json.put("contentType", contentType);
        }
        if (s != H0) {
            json.put("duration", s / 1000.0);
        }
        if (customData != null) {
            json.put("customData", customData);
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, contentId);
        ParcelWriter.writeInt(parcel, 3, streamType);
        ParcelWriter.writeString(parcel, 4, contentType);
        ParcelWriter.writeLong(parcel, 6, s);
        ParcelWriter.writeTypedList(parcel, 7, u0);
        ParcelWriter.writeString(parcel, 9, customData == null ? null : customData.toString());
        ParcelWriter.endHeader(parcel, start);
    }
}
