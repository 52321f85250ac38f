package cast.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request that loads media on the receiver. Its numbered fields are kept as they came and written back unchanged.
 */
public final class LoadRequest extends safeparcel.SafeParcelableBase {
    /**
     * Rebuilds the request from the raw fields the parcel holds, keeping every field it finds.
     */
    public static final Parcelable.Creator<LoadRequest> CREATOR = new Parcelable.Creator<LoadRequest>() {
        @Override
        public LoadRequest createFromParcel(Parcel parcel) {
            return new LoadRequest(safeparcel.RawFields.read(parcel));
        }

        @Override
        public LoadRequest[] newArray(int size) {
            return new LoadRequest[size];
        }
    };

    public final Bundle fields;

    /**
     * Stores the bundle as given; writeToParcel writes exactly these fields back.
     */
    public LoadRequest(Bundle fields) {
        this.fields = fields;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        safeparcel.RawFields.write(parcel, fields);
    }
}
