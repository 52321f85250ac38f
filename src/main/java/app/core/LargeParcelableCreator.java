package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a LargeParcelable back: the pipe's read end from field 2. */
public final class LargeParcelableCreator implements Parcelable.Creator<LargeParcelable> {
    @Override
    public LargeParcelable createFromParcel(Parcel parcel) {
        // Gives the end position of this object; fields are read until it is reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 2 is absent.
        ParcelFileDescriptor descriptor = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only field 2 is kept; other fields are skipped so newer writers still parse.
            if (SafeParcelReader.getFieldId(header) == 2) {
                descriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if reading went past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LargeParcelable(descriptor);
    }

    @Override
    public LargeParcelable[] newArray(int size) {
        return new LargeParcelable[size];
    }
}
