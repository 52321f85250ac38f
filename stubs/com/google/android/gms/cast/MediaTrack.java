// Stands in for Play services' com.google.android.gms.cast.MediaTrack (fields under the names the shrunk callers read).
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONObject;

import cast.internal.MediaTrackCreator;
import safeparcel.ParcelWriter;

public final class MediaTrack implements Parcelable {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaTrack> CREATOR = new MediaTrackCreator();

    /** The track id. */
    public final long f;
    /** The track type. */
    public final int s;
    /** The content id. */
    public final String A;
    /** The content type. */
    public final String f0;
    /** The track name. */
    public final String t0;
    /** The track language. */
    public final String u0;
    /** The track subtype. */
    public final int v0;
    public final List<String> roles;
    public final JSONObject customData;

    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language,
            int subtype, List<String> roles, JSONObject customData) {
        this.f = id;
        this.s = type;
        this.A = contentId;
        this.f0 = contentType;
        this.t0 = name;
        this.u0 = language;
        this.v0 = subtype;
        this.roles = roles;
        this.customData = customData;
    }

    public int getType() {
        return s;
    }

    public int getSubtype() {
        return v0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeLong(parcel, 2, f);
        ParcelWriter.writeInt(parcel, 3, s);
        ParcelWriter.writeString(parcel, 4, A);
        ParcelWriter.writeString(parcel, 5, f0);
        ParcelWriter.writeString(parcel, 6, t0);
        ParcelWriter.writeString(parcel, 7, u0);
        ParcelWriter.writeInt(parcel, 8, v0);
        ParcelWriter.writeStringList(parcel, 9, roles);
        ParcelWriter.writeString(parcel, 10, customData == null ? null : customData.toString());
        ParcelWriter.endHeader(parcel, start);
    }
}
