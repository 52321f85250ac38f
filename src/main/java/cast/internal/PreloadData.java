package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * A load request with its custom data, which travels as JSON text (fields 2 and 3).
 */
public final class PreloadData extends safeparcel.SafeParcelableBase {
    public static final Parcelable.Creator<PreloadData> CREATOR = new PreloadDataCreator();

    @Nullable
    public final LoadRequest request;
    @Nullable
    public final JSONObject customData;

    /**
     * Both may be null. customData is sent only as its text form.
     */
    public PreloadData(@Nullable LoadRequest request, @Nullable JSONObject customData) {
        this.request = request;
        this.customData = customData;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeParcelable(parcel, 2, request, flags);
        // The reader gets JSON text, not an object, and must parse it back. A null customData
        // writes null here.
        safeparcel.ParcelWriter.writeString(parcel, 3, customData == null ? null : customData.toString());
        safeparcel.ParcelWriter.endHeader(parcel, start);
    }
}
