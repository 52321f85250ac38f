package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a ConsentParcel back from fields 2 to 4. */
public final class ConsentParcelCreator implements Parcelable.Creator<ConsentParcel> {
    @Override
    public ConsentParcel createFromParcel(Parcel parcel) {
        // Reads until the end position this header gives; fields may arrive in any order.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabledA = false;
        boolean enabledB = false;
        boolean enabledC = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Fields 2, 3 and 4 fill the three flags in that order; a missing field leaves
                    // its flag false.
                    enabledA = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    enabledB = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    enabledC = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields from a newer writer do no harm.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConsentParcel(enabledA, enabledB, enabledC);
    }

    @Override
    public ConsentParcel[] newArray(int size) {
        return new ConsentParcel[size];
    }
}
