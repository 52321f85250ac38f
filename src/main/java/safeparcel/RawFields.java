package safeparcel;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Keeps the fields of a safe-parcel object without decoding them: field id to payload bytes.
 */
public final class RawFields {
    private RawFields() {
    }

    /**
     * Keys are decimal field ids; a repeated id keeps only its last payload.
     */
    public static Bundle read(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle fields = new Bundle();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = SafeParcelReader.readSize(parcel, header);
            int start = parcel.dataPosition();
            Parcel slice = Parcel.obtain();
            try {
                // Copies just this field's payload into its own parcel before marshalling it.
                slice.appendFrom(parcel, start, size);
                fields.putByteArray(String.valueOf(SafeParcelReader.getFieldId(header)), slice.marshall());
            } finally {
                slice.recycle();
            }
            // Jumps past the payload by its size, whatever the copy consumed.
            parcel.setDataPosition(start + size);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return fields;
    }

    /**
     * Fields go out in the bundle's key order; each key must parse as an int, or parseInt throws.
     */
    public static void write(Parcel parcel, Bundle fields) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        for (String key : fields.keySet()) {
            byte[] payload = fields.getByteArray(key);
            // The stored byte length becomes the field size in the header.
            ParcelWriter.writeHeader(parcel, Integer.parseInt(key), payload.length);
            Parcel slice = Parcel.obtain();
            try {
                slice.unmarshall(payload, 0, payload.length);
                parcel.appendFrom(slice, 0, payload.length);
            } finally {
                slice.recycle();
            }
        }
        // Patches the object size after all fields are appended.
        ParcelWriter.endHeader(parcel, start);
    }
}
