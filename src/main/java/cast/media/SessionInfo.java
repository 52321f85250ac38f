package cast.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.IBinder;

/**
 * Parcelable whose fields are written under ids 2 to 7; its creator must read the same ids for the
 * same fields.
 */
public final class SessionInfo extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<SessionInfo> CREATOR = new SessionInfoCreator();

    public final String field2;
    public final String field3;
    public final IBinder field4;
    public final MediaStatusData field5;
    public final boolean field6;
    public final boolean field7;

    public SessionInfo(String field2, String field3, IBinder field4, MediaStatusData field5, boolean field6, boolean field7) {
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is needed by endHeader, which fills in the object's length.
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeString(parcel, 2, this.field2);
        safeparcel.ParcelWriter.writeString(parcel, 3, this.field3);
        safeparcel.ParcelWriter.writeBinder(parcel, 4, this.field4);
        safeparcel.ParcelWriter.writeParcelable(parcel, 5, this.field5, flags);
        safeparcel.ParcelWriter.writeBoolean(parcel, 6, this.field6);
        safeparcel.ParcelWriter.writeBoolean(parcel, 7, this.field7);
        // Must come after every field is written, since it measures the length from start to the
        // present position.
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
