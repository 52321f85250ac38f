package cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * What an image is picked for (type) and the size it is shown at (fields 2 to 4).
 */
public final class ImageOptions extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<ImageOptions> CREATOR = new Parcelable.Creator<ImageOptions>() {
        @Override
        public ImageOptions createFromParcel(Parcel parcel) {
            // Absent fields stay 0, so a missing width or height reads as 0. Unknown field numbers
            // are skipped, so a writer with extra fields still reads.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int type = 0;
            int width = 0;
            int height = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits of the header, which hold the field number.
                switch ((char) header) {
                    case 2:
                        type = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        width = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        height = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Reading must stop exactly at the object's end, or this throws.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ImageOptions(type, width, height);
        }

        @Override
        public ImageOptions[] newArray(int size) {
            return new ImageOptions[size];
        }
    };

    public final int type;
    public final int width;
    public final int height;

    public ImageOptions(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers 2 to 4 must match the creator above.
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeInt(parcel, 2, type);
        safeparcel.ParcelWriter.writeInt(parcel, 3, width);
        safeparcel.ParcelWriter.writeInt(parcel, 4, height);
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
