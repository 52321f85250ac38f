package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

/** The format of an ad: its size and kind. */
public final class AdFormat extends SafeParcelableBase {
    public static final Parcelable.Creator<AdFormat> CREATOR = new Parcelable.Creator<AdFormat>() {
        @Override
        public AdFormat createFromParcel(Parcel parcel) {
            // Every field is skipped, so an AdFormat carries no data whatever the writer sent.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            // Throws if the reads stopped anywhere other than the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdFormat();
        }

        @Override
        public AdFormat[] newArray(int size) {
            return new AdFormat[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an object header with no fields, which the reader above accepts.
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
