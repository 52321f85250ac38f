package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three ints written as fields 2, 3 and 4, in that order.
 */
public final class CastSourcesManager extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<CastSourcesManager> CREATOR = new TripleIntCreator();

    public final int first;
    public final int second;
    public final int third;

    public CastSourcesManager(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // endHeader needs the start from beginHeader to close the block.
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeInt(parcel, 2, this.first);
        safeparcel.ParcelWriter.writeInt(parcel, 3, this.second);
        safeparcel.ParcelWriter.writeInt(parcel, 4, this.third);
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
