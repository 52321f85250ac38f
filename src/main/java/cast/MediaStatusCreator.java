/*
 * Rebuilds a DeviceStatus from a parcel laid out as safe-parcel fields. It reads headers until the
 * parcel position reaches the end value obtained at the start, fills local values by field id, and
 * then constructs the status. Fields that never appear keep their defaults of 0.0, false, 0 or
 * null.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import cast.internal.ApplicationMetadata;
import cast.internal.DeviceSettings;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaStatusCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.x(parcel);
        double stepInterval = 0.0;
        boolean muted = false;
        int standbyState = 0;
        int activeInputState = 0;
        ApplicationMetadata applicationMetadata = null;
        DeviceSettings deviceSettings = null;
        double volume = 0.0;
        // If the same id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the case, through the char cast. For
            // example, 0x00200005 has low bits 5 and selects the application metadata.
            switch ((char)header) {
                default: {
                    SafeParcelReader.w(parcel, header);
                    break;
                }
                case 8: {
                    stepInterval = SafeParcelReader.o(parcel, header);
                    break;
                }
                case 7: {
                    deviceSettings = SafeParcelReader.e(parcel, header, DeviceSettings.CREATOR);
                    break;
                }
                case 6: {
                    standbyState = SafeParcelReader.s(parcel, header);
                    break;
                }
                case 5: {
                    applicationMetadata = SafeParcelReader.e(parcel, header, ApplicationMetadata.CREATOR);
                    break;
                }
                case 4: {
                    activeInputState = SafeParcelReader.s(parcel, header);
                    break;
                }
                case 3: {
                    muted = SafeParcelReader.l(parcel, header);
                    break;
                }
                case 2: {
                    volume = SafeParcelReader.o(parcel, header);
                }
            }
        }
        SafeParcelReader.k(parcel, end);
        // The constructor argument order differs from the id order: volume (id 2) comes first,
        // stepInterval (id 8) comes last, and ids 4 and 6 sit in between.
        return new DeviceStatus(volume, muted, activeInputState, applicationMetadata, standbyState, deviceSettings, stepInterval);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceStatus[size];
    }
}
