package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.x(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            final char c = (char)(short)header;
            if (c == '\u0002') {
                first = SafeParcelReader.s(parcel, header);
            }
            else if (c == '\u0003') {
                second = SafeParcelReader.s(parcel, header);
            }
            else if (c != '\u0004') {
                SafeParcelReader.w(parcel, header);
            }
            else {
                third = SafeParcelReader.s(parcel, header);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new CastSourcesManager(first, second, third);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new CastSourcesManager[n];
    }
}
