package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.net.Uri;
import java.util.ArrayList;

/**
 * The receiver application running on the device, written as numbered fields 2, 3 and 5 to 9.
 */
public final class ApplicationMetadata extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<ApplicationMetadata> CREATOR = new ApplicationMetadataCreator();

    public final String applicationId;
    public final String name;
    public final ArrayList<String> strings;
    public final String text;
    public final Uri sessionId;
    public final String value4;
    public final String value5;

    public ApplicationMetadata(String applicationId, String name, ArrayList<String> strings, String text, Uri sessionId, String value4, String value5) {
        this.applicationId = applicationId;
        this.name = name;
        this.strings = strings;
        this.text = text;
        this.sessionId = sessionId;
        this.value4 = value4;
        this.value5 = value5;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeString(parcel, 2, this.applicationId);
        safeparcel.ParcelWriter.writeString(parcel, 3, this.name);
        // Number 4 is not used by this class; keep every value under the number it has.
        safeparcel.ParcelWriter.writeStringList(parcel, 5, this.strings);
        safeparcel.ParcelWriter.writeString(parcel, 6, this.text);
        // sessionId is a Uri, written as a nested parcelable with the caller's flags.
        safeparcel.ParcelWriter.writeParcelable(parcel, 7, this.sessionId, flags);
        safeparcel.ParcelWriter.writeString(parcel, 8, this.value4);
        safeparcel.ParcelWriter.writeString(parcel, 9, this.value5);
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
