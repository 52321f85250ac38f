/*
 * Rebuilds a SessionInfo from a SafeParcel-encoded Parcel. It reads field records until the
 * object's end, keeps ids 2 to 7 and skips the rest, then passes them by position to the
 * SessionInfo constructor.
 */
package cast.media;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionInfoCreator implements Parcelable.Creator {
    public SessionInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these null or false defaults.
        String field2 = null;
        String field3 = null;
        IBinder field4 = null;
        MediaStatusData field5 = null;
        boolean field6 = false;
        boolean field7 = false;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which are the field id.
            switch ((char)header) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    // Field 5 is a nested parcelable, decoded by MediaStatusData.CREATOR within
                    // the field's own length.
                    field5 = SafeParcelReader.createParcelable(parcel, header, MediaStatusData.CREATOR);
                    break;
                case 6:
                    field6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so the fields after them
                    // still line up.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws when reading stopped anywhere but end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SessionInfo(field2, field3, field4, field5, field6, field7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionInfo[size];
    }
}
