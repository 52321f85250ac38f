package cast.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description of the media queue. Its numbered fields are kept as they came and written back unchanged.
 */
public final class QueueData extends safeparcel.SafeParcelableBase {
    /**
     * Rebuilds the queue data from the raw fields the parcel holds, keeping every field it finds.
     */
    public static final Parcelable.Creator<QueueData> CREATOR = new Parcelable.Creator<QueueData>() {
        @Override
        public QueueData createFromParcel(Parcel parcel) {
            return new QueueData(safeparcel.RawFields.read(parcel));
        }

        @Override
        public QueueData[] newArray(int size) {
            return new QueueData[size];
        }
    };

    public final Bundle fields;

    /**
     * Stores the bundle as given; writeToParcel writes exactly these fields back.
     */
    public QueueData(Bundle fields) {
        this.fields = fields;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        safeparcel.RawFields.write(parcel, fields);
    }
}
