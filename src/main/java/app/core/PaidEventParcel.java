package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

/** The revenue of one ad impression: precision, currency and value in micros. */
public final class PaidEventParcel extends ParcelableBase {
    public static final Parcelable.Creator<PaidEventParcel> CREATOR = new Parcelable.Creator<PaidEventParcel>() {
        @Override
        public PaidEventParcel createFromParcel(Parcel parcel) {
            // Reads fields by id until the object's end, so their order in the parcel does not
            // matter.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Missing fields keep these defaults: precision 0, currency null, value 0.
            int precision = 0;
            String currency = null;
            long valueMicros = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        precision = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        currency = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        // In micros: 1,500,000 means 1.5 units of the currency.
                        valueMicros = SafeParcelReader.readLong(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped so data from newer writers still parses.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new PaidEventParcel(precision, currency, valueMicros);
        }

        @Override
        public PaidEventParcel[] newArray(int size) {
            return new PaidEventParcel[size];
        }
    };

    public final int precision;
    public final String currency;
    public final long valueMicros;

    public PaidEventParcel(int precision, String currency, long valueMicros) {
        this.precision = precision;
        this.currency = currency;
        this.valueMicros = valueMicros;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        // Field ids 1 to 3 must match the cases the creator reads.
        ParcelWriter.writeInt(out, 1, precision);
        ParcelWriter.writeString(out, 2, currency);
        ParcelWriter.writeLong(out, 3, valueMicros);
        ParcelWriter.finishHeader(out, header);
    }
}
