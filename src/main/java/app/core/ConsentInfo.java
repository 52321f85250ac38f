package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

/** The consent an ad request is made under. */
public final class ConsentInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<ConsentInfo> CREATOR = new Parcelable.Creator<ConsentInfo>() {
        @Override
        public ConsentInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // No field ids are known, so each field is skipped; the result is always an empty
            // ConsentInfo.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ConsentInfo();
        }

        @Override
        public ConsentInfo[] newArray(int size) {
            return new ConsentInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a header with no fields, which the creator above reads back.
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
