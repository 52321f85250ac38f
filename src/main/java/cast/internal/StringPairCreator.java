package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.x(parcel);
        String first = null;
        String second = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            final char c = (char)(short)header;
            if (c == '\u0002') {
                first = SafeParcelReader.f(parcel, header);
            }
            else if (c != '\u0003') {
                SafeParcelReader.w(parcel, header);
            }
            else {
                second = SafeParcelReader.f(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new StringPair(first, second);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new StringPair[n];
    }
}
