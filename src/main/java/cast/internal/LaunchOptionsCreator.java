package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for LaunchOptions, reading fields 2 to 5 as LaunchOptions writes them.
 */
public final class LaunchOptionsCreator implements Parcelable.Creator<LaunchOptions> {
    /**
     * Fields absent from the parcel keep their defaults (false, null). Unknown field numbers are
     * skipped, so a writer with extra fields still reads.
     */
    @Override
    public final LaunchOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean relaunchIfRunning = false;
        String language = null;
        boolean androidReceiverCompatible = false;
        SessionInfo credentials = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field number, and the upper bits hold its
            // size, so the char cast keeps only the number.
            switch ((char) header) {
                case 2:
                    relaunchIfRunning = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    androidReceiverCompatible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    credentials = SafeParcelReader.createParcelable(parcel, header, SessionInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Reading must stop exactly at the object's end, or this throws.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LaunchOptions(relaunchIfRunning, language, androidReceiverCompatible, credentials);
    }

    @Override
    public final LaunchOptions[] newArray(int size) {
        return new LaunchOptions[size];
    }
}
