package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

/** The placement an ad is requested for. */
public final class Placement extends SafeParcelableBase {
    public static final Parcelable.Creator<Placement> CREATOR = new Parcelable.Creator<Placement>() {
        @Override
        public Placement createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Every field is skipped, so any placement data written is dropped.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            // Fails if reading went past the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new Placement();
        }

        @Override
        public Placement[] newArray(int size) {
            return new Placement[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes an empty object: a header and length with no fields.
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
