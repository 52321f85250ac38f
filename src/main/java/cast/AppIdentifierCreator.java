package cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppIdentifierCreator implements Parcelable.Creator<AppIdentifier> {
    @Override
    public final AppIdentifier createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // When field 2 is absent, appId stays null.
        String appId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field number. Only field 2 is read; every
            // other field is skipped.
            if ((char) header == 2) {
                appId = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not end exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppIdentifier(appId);
    }

    @Override
    public final AppIdentifier[] newArray(int size) {
        return new AppIdentifier[size];
    }
}
