package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

/** Where an ad is placed. */
public final class AdSlot extends SafeParcelableBase {
    public static final Parcelable.Creator<AdSlot> CREATOR = new Parcelable.Creator<AdSlot>() {
        @Override
        public AdSlot createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // No field ids are known, so every field in the parcel is skipped and an empty slot
            // comes back.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdSlot();
        }

        @Override
        public AdSlot[] newArray(int size) {
            return new AdSlot[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes a header with no fields, which the creator above reads back as an empty slot.
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
