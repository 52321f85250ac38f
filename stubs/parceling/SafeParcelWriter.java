// Stands in for Play services' SafeParcelWriter under the name this code uses.
package parceling;

import android.os.Parcel;

import safeparcel.ParcelWriter;

public final class SafeParcelWriter extends ParcelWriter {
    private SafeParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginObject(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishObject(parcel, start);
    }
}
