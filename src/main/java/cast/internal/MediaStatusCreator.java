/*
 * Rebuilds a media status object from a safe-parcel Parcel. It loops over field headers up to the
 * object's end position, stores each value by its field id, and passes all of them to the
 * CastMediaStatus constructor. A field the parcel does not carry keeps its initial value of null,
 * 0, 0.0 or false. Nested values, namely the media info, queue items, break status, video info,
 * live seekable range and queue data, are read through their own CREATOR objects.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** The MediaStatusCreator class creates instances of the CastMediaStatus class from a Parcel. */
public final class MediaStatusCreator implements Parcelable.Creator {
    /**
     * Creates a new CastMediaStatus object from the given Parcel.
     * @param parcel The Parcel to read from.
     * @return A new CastMediaStatus object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This value is the bound of the field loop and is passed again once the loop ends.
        int end = SafeParcelReader.x(parcel);
        // These initial values are what the constructor receives for any field id that does not
        // occur in the parcel.
        MediaInfo mediaInfo = null;
        long position = 0;
        int mediaSessionId = 0;
        double playbackRate = 0.0;
        int playerState = 0;
        int idleReason = 0;
        long supportedCommands = 0;
        long streamPosition = 0;
        double volume = 0.0;
        boolean muted = false;
        long[] activeTrackIds = null;
        int currentItemId = 0;
        int loadingItemId = 0;
        String customData = null;
        int subtitleId = 0;
        ArrayList<CastItem> items = null;
        boolean playingAd = false;
        BreakStatus breakStatus = null;
        VideoInfo videoInfo = null;
        MediaLiveSeekableRange mediaLiveSeekableRange = null;
        QueueData queueData = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which select the field id. The
            // full header is still passed to each read call.
            switch ((char) header) {
                case 2:
                    mediaInfo = SafeParcelReader.e(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    position = SafeParcelReader.u(parcel, header);
                    break;
                case 4:
                    mediaSessionId = SafeParcelReader.s(parcel, header);
                    break;
                case 5:
                    playbackRate = SafeParcelReader.o(parcel, header);
                    break;
                case 6:
                    playerState = SafeParcelReader.s(parcel, header);
                    break;
                case 7:
                    idleReason = SafeParcelReader.s(parcel, header);
                    break;
                case 8:
                    supportedCommands = SafeParcelReader.u(parcel, header);
                    break;
                case 9:
                    streamPosition = SafeParcelReader.u(parcel, header);
                    break;
                // The character cases '\n', '\f' and '\r' are field ids 10, 12 and 13 written as
                // chars.
                case '\n':
                    volume = SafeParcelReader.o(parcel, header);
                    break;
                case 11:
                    muted = SafeParcelReader.l(parcel, header);
                    break;
                case '\f':
                    activeTrackIds = SafeParcelReader.d(parcel, header);
                    break;
                case '\r':
                    currentItemId = SafeParcelReader.s(parcel, header);
                    break;
                case 14:
                    loadingItemId = SafeParcelReader.s(parcel, header);
                    break;
                case 15:
                    customData = SafeParcelReader.f(parcel, header);
                    break;
                case 16:
                    subtitleId = SafeParcelReader.s(parcel, header);
                    break;
                case 17:
                    items = SafeParcelReader.j(parcel, header, CastItem.CREATOR);
                    break;
                case 18:
                    playingAd = SafeParcelReader.l(parcel, header);
                    break;
                case 19:
                    breakStatus = SafeParcelReader.e(parcel, header, BreakStatus.CREATOR);
                    break;
                case 20:
                    videoInfo = SafeParcelReader.e(parcel, header, VideoInfo.CREATOR);
                    break;
                case 21:
                    mediaLiveSeekableRange = SafeParcelReader.e(parcel, header, MediaLiveSeekableRange.CREATOR);
                    break;
                case 22:
                    queueData = SafeParcelReader.e(parcel, header, QueueData.CREATOR);
                    break;
                // Ids with no matching case go to this default branch.
                default:
                    SafeParcelReader.w(parcel, header);
                    break;
            }
        }
        SafeParcelReader.k(parcel, end);
        // Arguments follow field-id order from 2 through 22. A new field therefore needs both a
        // case above and a constructor argument in the matching position.
        return new CastMediaStatus(mediaInfo, position, mediaSessionId, playbackRate, playerState, idleReason, supportedCommands, streamPosition, volume, muted, activeTrackIds, currentItemId, loadingItemId, customData, subtitleId, items, playingAd, breakStatus, videoInfo, mediaLiveSeekableRange, queueData);
    }

    /**
     * Creates an array of CastMediaStatus objects with the specified size.
     * @param i The size of the array.
     * @return An array of CastMediaStatus objects with the specified size.
     */
    @Override
    public final Object[] newArray(int i) {
        return new CastMediaStatus[i];
    }
}
