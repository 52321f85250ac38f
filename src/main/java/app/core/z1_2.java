package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the app measurement proxy. */
public final class z1_2 {
    public static final ClassLoader a = z1_2.class.getClassLoader();

    private z1_2() {
    }

    /** Reads a parcelable written after a presence flag. */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag means present; 0 yields null and reads nothing more.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Writes a parcelable after a presence flag. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The object follows a flag of 1 so that a can read it back; null writes only 0.
            value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }
}
