package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.cast.MediaInfo;

/**
 * One media item to load, with its start, duration, preload time and active tracks, written as
 * fields 2 to 9.
 */
public final class CastItem extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<CastItem> CREATOR = new MediaLoadRequestDataCreator();

    public final MediaInfo mediaInfo;
    public final int sessionId;
    public final boolean autoplay;
    public final double startTime;
    public final double playbackDuration;
    public final double preloadTime;
    public final long[] activeTrackIds;
    public final String customData;

    public CastItem(MediaInfo mediaInfo, int sessionId, boolean autoplay, double startTime, double playbackDuration, double preloadTime, long[] activeTrackIds, String customData) {
        this.mediaInfo = mediaInfo;
        this.sessionId = sessionId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
        // The array is kept by reference, so later changes to it show in the written parcel.
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeParcelable(parcel, 2, this.mediaInfo, flags);
        safeparcel.ParcelWriter.writeInt(parcel, 3, this.sessionId);
        safeparcel.ParcelWriter.writeBoolean(parcel, 4, this.autoplay);
        // The three times are doubles written as fields 5, 6 and 7 in this order.
        safeparcel.ParcelWriter.writeDouble(parcel, 5, this.startTime);
        safeparcel.ParcelWriter.writeDouble(parcel, 6, this.playbackDuration);
        safeparcel.ParcelWriter.writeDouble(parcel, 7, this.preloadTime);
        safeparcel.ParcelWriter.writeLongArray(parcel, 8, this.activeTrackIds);
        safeparcel.ParcelWriter.writeString(parcel, 9, this.customData);
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
