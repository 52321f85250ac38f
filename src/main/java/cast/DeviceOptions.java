package cast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Device options, written as field 2 for code and fields 3 and 4 for the two flags.
 */
public final class DeviceOptions extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<DeviceOptions> CREATOR = new OptionsCreator();

    public final int code;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public DeviceOptions(int code, boolean firstFlag, boolean secondFlag) {
        this.code = code;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // endHeader needs the start that beginHeader returned, so every field must be written
        // between the two calls.
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeInt(parcel, 2, this.code);
        safeparcel.ParcelWriter.writeBoolean(parcel, 3, this.firstFlag);
        safeparcel.ParcelWriter.writeBoolean(parcel, 4, this.secondFlag);
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
