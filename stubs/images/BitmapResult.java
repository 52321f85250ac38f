// Stands in for Play services' WebImage under an invented name (images.BitmapResult).
package images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import safeparcel.ParcelWriter;

public class BitmapResult implements Parcelable {
    public static final Parcelable.Creator<BitmapResult> CREATOR = new Parcelable.Creator<BitmapResult>() {
        @Override
        public BitmapResult createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Uri url = null;
            int width = 0;
            int height = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        url = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                        break;
                    case 3:
                        width = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        height = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new BitmapResult(url, width, height);
        }

        @Override
        public BitmapResult[] newArray(int size) {
            return new BitmapResult[size];
        }
    };

    public final Uri url;
    public final int width;
    public final int height;

    public BitmapResult(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, 1);
        ParcelWriter.writeParcelable(parcel, 2, url, flags);
        ParcelWriter.writeInt(parcel, 3, width);
        ParcelWriter.writeInt(parcel, 4, height);
        ParcelWriter.endHeader(parcel, start);
    }
}
