package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for SessionInfo, reading fields 1 and 2 as SessionInfo writes them.
 */
public final class SessionInfoCreator implements Parcelable.Creator<SessionInfo> {
    @Override
    public final SessionInfo createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Both stay null when their field is absent. Unknown field numbers are skipped.
        String credentials = null;
        String credentialsType = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, the field number.
            switch ((char) header) {
                case 1:
                    credentials = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    credentialsType = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Reading must stop exactly at the object's end, or this throws.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SessionInfo(credentials, credentialsType);
    }

    @Override
    public final SessionInfo[] newArray(int size) {
        return new SessionInfo[size];
    }
}
