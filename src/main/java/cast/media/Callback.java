package cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * One action of the media notification: its action name, icon and description (fields 2 to 4).
 */
public final class Callback extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<Callback> CREATOR = new Parcelable.Creator<Callback>() {
        @Override
        public Callback createFromParcel(Parcel parcel) {
            // Fields absent from the parcel keep their defaults: null strings and icon 0. Unknown
            // field numbers are skipped, so a writer with extra fields still reads.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String action = null;
            int iconResId = 0;
            String contentDescription = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits of the header, which hold the field number.
                switch ((char) header) {
                    case 2:
                        action = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        iconResId = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        contentDescription = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Reading must stop exactly at the object's end, or this throws.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Callback(action, iconResId, contentDescription);
        }

        @Override
        public Callback[] newArray(int size) {
            return new Callback[size];
        }
    };

    public final String action;
    public final int iconResId;
    public final String contentDescription;

    public Callback(String action, int iconResId, String contentDescription) {
        this.action = action;
        this.iconResId = iconResId;
        this.contentDescription = contentDescription;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers 2 to 4 and their types must match the creator above.
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeString(parcel, 2, action);
        safeparcel.ParcelWriter.writeInt(parcel, 3, iconResId);
        safeparcel.ParcelWriter.writeString(parcel, 4, contentDescription);
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
