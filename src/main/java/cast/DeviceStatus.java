package cast;

import android.os.Parcel;
import android.os.Parcelable;
import cast.internal.ApplicationMetadata;
import cast.internal.DeviceSettings;

/**
 * Status of the cast device as a parcel: volume, mute, active input, standby state, the running
 * application and the device settings.
 */
public final class DeviceStatus extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<DeviceStatus> CREATOR = new MediaStatusCreator();

    public final double volume;
    public final boolean muted;
    public final int activeInputState;
    public final ApplicationMetadata applicationMetadata;
    public final int standbyState;
    public final DeviceSettings deviceSettings;
    /**
     * Field numbers 2 to 8 follow declaration order; a new field needs a new number and a matching
     * write.
     */
    public final double stepInterval;

    public DeviceStatus(double volume, boolean muted, int activeInputState, ApplicationMetadata applicationMetadata, int standbyState, DeviceSettings deviceSettings, double stepInterval) {
        this.volume = volume;
        this.muted = muted;
        this.activeInputState = activeInputState;
        this.applicationMetadata = applicationMetadata;
        this.standbyState = standbyState;
        this.deviceSettings = deviceSettings;
        this.stepInterval = stepInterval;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // endHeader closes the block with this start, so all fields must be written in between.
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeDouble(parcel, 2, this.volume);
        safeparcel.ParcelWriter.writeBoolean(parcel, 3, this.muted);
        safeparcel.ParcelWriter.writeInt(parcel, 4, this.activeInputState);
        // Nested parcelables receive the same flags as the outer write.
        safeparcel.ParcelWriter.writeParcelable(parcel, 5, this.applicationMetadata, flags);
        safeparcel.ParcelWriter.writeInt(parcel, 6, this.standbyState);
        safeparcel.ParcelWriter.writeParcelable(parcel, 7, this.deviceSettings, flags);
        safeparcel.ParcelWriter.writeDouble(parcel, 8, this.stepInterval);
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
