package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

/** The request sent to the signal service: a version and the payload. */
public final class ServiceRequest extends ParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new Parcelable.Creator<ServiceRequest>() {
        @Override
        public ServiceRequest createFromParcel(Parcel parcel) {
            // Reads fields up to the object's end: field 2 is the payload, and every other field
            // is skipped.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Stays null if the parcel has no field 2.
            byte[] payload = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (SafeParcelReader.getFieldId(header) == 2) {
                    payload = SafeParcelReader.createByteArray(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ServiceRequest(payload);
        }

        @Override
        public ServiceRequest[] newArray(int size) {
            return new ServiceRequest[size];
        }
    };

    public final byte[] payload;

    public ServiceRequest(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Field 1 carries the version, always 1; createFromParcel skips it and reads only field 2.
        ParcelWriter.writeInt(parcel, 1, 1);
        ParcelWriter.writeByteArray(parcel, 2, payload);
        // finishHeader must come last, because it closes the object that beginHeader opened.
        ParcelWriter.finishHeader(parcel, header);
    }
}
