package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two strings sent as fields 2 and 3; StringPairCreator must read the same numbers.
 */
public final class StringPair extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new StringPairCreator();

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field numbers below must match what the creator reads.
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeString(parcel, 2, this.first);
        safeparcel.ParcelWriter.writeString(parcel, 3, this.second);
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
