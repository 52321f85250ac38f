package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for MediaLiveSeekableRange, reading fields 2 to 5 as it writes them.
 */
public final class MediaLiveSeekableRangeCreator implements Parcelable.Creator<MediaLiveSeekableRange> {
    /**
     * Fields absent from the parcel stay 0 or false. Unknown field numbers are skipped, so a
     * writer with extra fields still reads.
     */
    @Override
    public final MediaLiveSeekableRange createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long start = 0L;
        long stop = 0L;
        boolean isMovingWindow = false;
        boolean isLiveDone = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field number.
            switch ((char) header) {
                case 2:
                    start = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    stop = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    isMovingWindow = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    isLiveDone = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Reading must stop exactly at the object's end, or this throws.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaLiveSeekableRange(start, stop, isMovingWindow, isLiveDone);
    }

    @Override
    public final MediaLiveSeekableRange[] newArray(int size) {
        return new MediaLiveSeekableRange[size];
    }
}
