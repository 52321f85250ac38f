package common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

/** A request to the ads cache service: the URL of the resource. */
public final class FetchRequest extends ParcelableBase {
    public static final Parcelable.Creator<FetchRequest> CREATOR = new Parcelable.Creator<FetchRequest>() {
        @Override
        public FetchRequest createFromParcel(Parcel parcel) {
            // Reads fields until the object's end. The URL is field 2, and unknown ids are skipped
            // so payloads with extra fields still parse.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Stays null when field 2 is absent.
            String url = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if (SafeParcelReader.getFieldId(header) == 2) {
                    url = SafeParcelReader.createString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Throws if reading stopped anywhere but the declared end of the object.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new FetchRequest(url);
        }

        @Override
        public FetchRequest[] newArray(int size) {
            return new FetchRequest[size];
        }
    };

    public final String url;

    public FetchRequest(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The field ids written here must match the ones CREATOR reads: the URL is field 2.
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeString(out, 2, url);
        ParcelWriter.finishHeader(out, header);
    }
}
