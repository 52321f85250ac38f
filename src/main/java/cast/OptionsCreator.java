/*
 * Rebuilds a DeviceOptions from a safe-parcel layout: an int from field 2 and two booleans from
 * fields 3 and 4, matched on the low 16 bits of each header. Fields that are missing stay 0 or
 * false, and a repeated field keeps its last value.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class OptionsCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.x(parcel);
        int code = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    SafeParcelReader.w(parcel, header);
                    break;
                }
                case 4: {
                    secondFlag = SafeParcelReader.l(parcel, header);
                    break;
                }
                case 3: {
                    firstFlag = SafeParcelReader.l(parcel, header);
                    break;
                }
                case 2: {
                    code = SafeParcelReader.s(parcel, header);
                }
            }
        }
        SafeParcelReader.k(parcel, end);
        // Arguments go in field order: the code, then field 3's flag, then field 4's flag.
        return new DeviceOptions(code, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceOptions[size];
    }
}
