package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static final int flag = 0;

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        // A leading int marks presence: 0 for null, or 1 before the object's own data.
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }
}
