package cast.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of the cast device, sent with its status. Its numbered fields are kept as they came and written back unchanged.
 */
public final class DeviceSettings extends safeparcel.SafeParcelableBase {
    /**
     * Rebuilds the object from the raw fields the parcel holds, keeping every field it finds.
     */
    public static final Parcelable.Creator<DeviceSettings> CREATOR = new Parcelable.Creator<DeviceSettings>() {
        @Override
        public DeviceSettings createFromParcel(Parcel parcel) {
            return new DeviceSettings(safeparcel.RawFields.read(parcel));
        }

        @Override
        public DeviceSettings[] newArray(int size) {
            return new DeviceSettings[size];
        }
    };

    public final Bundle fields;

    /**
     * Stores the bundle as given; writeToParcel writes exactly these fields back.
     */
    public DeviceSettings(Bundle fields) {
        this.fields = fields;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        safeparcel.RawFields.write(parcel, fields);
    }
}
