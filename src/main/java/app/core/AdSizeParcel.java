package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

/** The size an ad is requested at: its format string and width and height in pixels. */
public final class AdSizeParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new Parcelable.Creator<AdSizeParcel>() {
        @Override
        public AdSizeParcel createFromParcel(Parcel parcel) {
            // Fields are read until the end position this header gives.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String format = null;
            int width = 0;
            int height = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Fields may come in any order; the id in each header picks the target.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        format = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        // Field 3 is height and field 5 is width, as writeToParcel writes them.
                        height = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 5:
                        width = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped, so extra fields from a newer writer do no harm.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            // A missing field leaves the format null and the size 0.
            return new AdSizeParcel(format, width, height);
        }

        @Override
        public AdSizeParcel[] newArray(int size) {
            return new AdSizeParcel[size];
        }
    };

    public final String format;
    public final int width;
    public final int height;

    public AdSizeParcel(String format, int width, int height) {
        this.format = format;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeString(out, 2, format);
        ParcelWriter.writeInt(out, 3, height);
        ParcelWriter.writeInt(out, 5, width);
        ParcelWriter.finishHeader(out, header);
    }
}
