package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Safe parcel Creator for Tile, reading fields 2 to 4 as Tile writes them.
 */
public final class TileCreator implements Parcelable.Creator<Tile> {
    @Override
    public final Tile createFromParcel(Parcel parcel) {
        // end is the position just past this object; fields are read until then.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int height = 0;
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header, the field id.
            switch ((char) header) {
                case 2:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by size, so extra fields are tolerated.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel stay 0, 0 and null.
        return new Tile(width, height, data);
    }

    @Override
    public final Tile[] newArray(int size) {
        return new Tile[size];
    }
}
