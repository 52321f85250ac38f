package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Safe parcel Creator for PatternItem. The type decides which subclass comes back.
 */
public final class PatternItemCreator implements Parcelable.Creator<PatternItem> {
    @Override
    public final PatternItem createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A parcel without field 2 therefore reads as type 0, a dash.
        int type = 0;
        Float length = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits, and casting to char keeps exactly those
            // bits.
            switch ((char) header) {
                case 2:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    length = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                default:
                    // Unknown fields are skipped, so payloads with extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading stopped anywhere but the declared end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (type) {
            case 0:
                // A dash or gap without a length gets a length of 0.
                return new Dash(length == null ? 0.0F : length);
            case 1:
                // Any length that was read is dropped for a dot.
                return new Dot();
            case 2:
                return new Gap(length == null ? 0.0F : length);
            default:
                // Unknown types come back as the plain base class, keeping the type and length as
                // read.
                return new PatternItem(type, length);
        }
    }

    @Override
    public final PatternItem[] newArray(int size) {
        return new PatternItem[size];
    }
}
