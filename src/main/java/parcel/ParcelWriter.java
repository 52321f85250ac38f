package parcel;

import android.os.Parcel;

public final class ParcelWriter extends safeparcel.ParcelWriter {
    public static int beginObject(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static void finishObject(Parcel parcel, int start) {
        endHeader(parcel, start);
    }
}
