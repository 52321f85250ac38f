package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.cast.MediaInfo;
import java.util.ArrayList;

/**
 * Media status of the receiver as a parcel: the media, position, player state, volume, tracks,
 * queue items, ad break and live range.
 */
public final class CastMediaStatus extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<CastMediaStatus> CREATOR = new MediaStatusCreator();

    public final MediaInfo mediaInfo;
    public final long position;
    public final int mediaSessionId;
    public final double playbackRate;
    public final int playerState;
    public final int idleReason;
    public final long supportedCommands;
    public final long streamPosition;
    public final double volume;
    public final boolean muted;
    /**
     * activeTrackIds and items are kept by reference, not copied.
     */
    public final long[] activeTrackIds;
    public final int currentItemId;
    public final int loadingItemId;
    public final String customData;
    public final int subtitleId;
    public final ArrayList<CastItem> items;
    public final boolean playingAd;
    public final BreakStatus breakStatus;
    public final VideoInfo videoInfo;
    public final MediaLiveSeekableRange mediaLiveSeekableRange;
    public final QueueData queueData;

    /**
     * Arguments follow field number order, 2 to 22, so a new field needs the next free number and
     * a matching write.
     */
    public CastMediaStatus(MediaInfo mediaInfo, long position, int mediaSessionId, double playbackRate, int playerState, int idleReason, long supportedCommands, long streamPosition, double volume, boolean muted, long[] activeTrackIds, int currentItemId, int loadingItemId, String customData, int subtitleId, ArrayList<CastItem> items, boolean playingAd, BreakStatus breakStatus, VideoInfo videoInfo, MediaLiveSeekableRange mediaLiveSeekableRange, QueueData queueData) {
        this.mediaInfo = mediaInfo;
        this.position = position;
        this.mediaSessionId = mediaSessionId;
        this.playbackRate = playbackRate;
        this.playerState = playerState;
        this.idleReason = idleReason;
        this.supportedCommands = supportedCommands;
        this.streamPosition = streamPosition;
        this.volume = volume;
        this.muted = muted;
        this.activeTrackIds = activeTrackIds;
        this.currentItemId = currentItemId;
        this.loadingItemId = loadingItemId;
        this.customData = customData;
        this.subtitleId = subtitleId;
        this.items = items;
        this.playingAd = playingAd;
        this.breakStatus = breakStatus;
        this.videoInfo = videoInfo;
        this.mediaLiveSeekableRange = mediaLiveSeekableRange;
        this.queueData = queueData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // endHeader closes the block with this start, so all 21 fields must be written between the
        // two calls.
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeParcelable(parcel, 2, this.mediaInfo, flags);
        safeparcel.ParcelWriter.writeLong(parcel, 3, this.position);
        safeparcel.ParcelWriter.writeInt(parcel, 4, this.mediaSessionId);
        safeparcel.ParcelWriter.writeDouble(parcel, 5, this.playbackRate);
        safeparcel.ParcelWriter.writeInt(parcel, 6, this.playerState);
        safeparcel.ParcelWriter.writeInt(parcel, 7, this.idleReason);
        safeparcel.ParcelWriter.writeLong(parcel, 8, this.supportedCommands);
        safeparcel.ParcelWriter.writeLong(parcel, 9, this.streamPosition);
        safeparcel.ParcelWriter.writeDouble(parcel, 10, this.volume);
        safeparcel.ParcelWriter.writeBoolean(parcel, 11, this.muted);
        safeparcel.ParcelWriter.writeLongArray(parcel, 12, this.activeTrackIds);
        safeparcel.ParcelWriter.writeInt(parcel, 13, this.currentItemId);
        safeparcel.ParcelWriter.writeInt(parcel, 14, this.loadingItemId);
        safeparcel.ParcelWriter.writeString(parcel, 15, this.customData);
        safeparcel.ParcelWriter.writeInt(parcel, 16, this.subtitleId);
        // items is written as a typed list of CastItem values under number 17.
        safeparcel.ParcelWriter.writeTypedList(parcel, 17, this.items);
        safeparcel.ParcelWriter.writeBoolean(parcel, 18, this.playingAd);
        // Nested parcelables receive the caller's flags.
        safeparcel.ParcelWriter.writeParcelable(parcel, 19, this.breakStatus, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 20, this.videoInfo, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 21, this.mediaLiveSeekableRange, flags);
        safeparcel.ParcelWriter.writeParcelable(parcel, 22, this.queueData, flags);
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
