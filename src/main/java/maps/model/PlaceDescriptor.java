package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

/**
 * A point of interest on the map: its position, place id and name (fields 2 to 4).
 */
public final class PlaceDescriptor extends safeparcel.ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<PlaceDescriptor> CREATOR = new Parcelable.Creator<PlaceDescriptor>() {
        @Override
        public PlaceDescriptor createFromParcel(Parcel parcel) {
            // end is the position just past this object; fields are read until the parcel reaches
            // it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            LatLng latLng = null;
            String placeId = null;
            String name = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The cast keeps the low 16 bits, the field id; the size sits in the high bits or
                // in a following int.
                switch ((char) header) {
                    case 2:
                        latLng = SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                        break;
                    case 3:
                        placeId = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        name = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped by their size, so fields added by a writer do
                        // not break reading.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Checks that reading stopped exactly at end rather than past it.
            SafeParcelReader.ensureAtEnd(parcel, end);
            // A field absent from the parcel reaches the constructor as null.
            return new PlaceDescriptor(latLng, placeId, name);
        }

        @Override
        public PlaceDescriptor[] newArray(int size) {
            return new PlaceDescriptor[size];
        }
    };

    @NonNull
    public final LatLng latLng;
    @NonNull
    public final String placeId;
    @NonNull
    public final String name;

    public PlaceDescriptor(@NonNull LatLng latLng, @NonNull String placeId, @NonNull String name) {
        this.latLng = latLng;
        this.placeId = placeId;
        this.name = name;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // 20293 is the same object header id RawFields.write uses; finishHeader patches the size
        // in afterwards.
        int header = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeParcelable(parcel, 2, latLng, flags);
        // A null string writes no field and reads back as null.
        safeparcel.ParcelWriter.writeString(parcel, 3, placeId);
        safeparcel.ParcelWriter.writeString(parcel, 4, name);
        safeparcel.ParcelWriter.finishHeader(parcel, header);
    }
}
