package cast.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Metadata of a media item, handed to the image picker. Its numbered fields are kept as they came and written back unchanged.
 */
public final class MediaLoadRequest extends safeparcel.SafeParcelableBase {
    /**
     * Rebuilds the metadata from the raw fields the parcel holds, keeping every field it finds.
     */
    public static final Parcelable.Creator<MediaLoadRequest> CREATOR = new Parcelable.Creator<MediaLoadRequest>() {
        @Override
        public MediaLoadRequest createFromParcel(Parcel parcel) {
            return new MediaLoadRequest(safeparcel.RawFields.read(parcel));
        }

        @Override
        public MediaLoadRequest[] newArray(int size) {
            return new MediaLoadRequest[size];
        }
    };

    public final Bundle fields;

    /**
     * Stores the bundle as given; writeToParcel writes exactly these fields back.
     */
    public MediaLoadRequest(Bundle fields) {
        this.fields = fields;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        safeparcel.RawFields.write(parcel, fields);
    }
}
