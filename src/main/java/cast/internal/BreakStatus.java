package cast.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * State of the ad break that is playing. Its numbered fields are kept as they came and written back unchanged.
 */
public final class BreakStatus extends safeparcel.SafeParcelableBase {
    /**
     * Reads every field into the Bundle without naming any; writeToParcel writes the same Bundle
     * back.
     */
    public static final Parcelable.Creator<BreakStatus> CREATOR = new Parcelable.Creator<BreakStatus>() {
        @Override
        public BreakStatus createFromParcel(Parcel parcel) {
            return new BreakStatus(safeparcel.RawFields.read(parcel));
        }

        @Override
        public BreakStatus[] newArray(int size) {
            return new BreakStatus[size];
        }
    };

    /**
     * The Bundle is mutable, and any change to it is what the next write sends.
     */
    public final Bundle fields;

    public BreakStatus(Bundle fields) {
        this.fields = fields;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        safeparcel.RawFields.write(parcel, fields);
    }
}
