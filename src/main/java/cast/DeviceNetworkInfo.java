package cast;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Network details of a cast device. Its numbered fields are kept as they came and written back unchanged.
 */
public final class DeviceNetworkInfo extends safeparcel.SafeParcelableBase {
    /**
     * Reads every field into the Bundle without naming any; writeToParcel writes the same Bundle
     * back.
     */
    public static final Parcelable.Creator<DeviceNetworkInfo> CREATOR = new Parcelable.Creator<DeviceNetworkInfo>() {
        @Override
        public DeviceNetworkInfo createFromParcel(Parcel parcel) {
            return new DeviceNetworkInfo(safeparcel.RawFields.read(parcel));
        }

        @Override
        public DeviceNetworkInfo[] newArray(int size) {
            return new DeviceNetworkInfo[size];
        }
    };

    /**
     * The Bundle is mutable, and any change to it is what the next write sends.
     */
    public final Bundle fields;

    public DeviceNetworkInfo(Bundle fields) {
        this.fields = fields;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        safeparcel.RawFields.write(parcel, fields);
    }
}
