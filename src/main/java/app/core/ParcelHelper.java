package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes parcelables and binder interfaces in a parcel. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A leading 0 marks null; any other value means the object follows.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // Null is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
