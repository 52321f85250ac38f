package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base of the stroke pattern items: type 0 is a dash, 1 a dot and 2 a gap.
 */
public class PatternItem extends safeparcel.ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<PatternItem> CREATOR = new PatternItemCreator();

    /**
     * 0 is a dash, 1 a dot and 2 a gap. Any other value keeps the base class.
     */
    public final int type;
    @Nullable
    public final Float length;

    public PatternItem(int type, @Nullable Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The field ids must match PatternItemCreator: type is field 2 and length is field 3.
        int header = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        safeparcel.ParcelWriter.writeInt(parcel, 2, type);
        // Written as a nullable float object, so a null length survives the round trip.
        safeparcel.ParcelWriter.writeFloatObject(parcel, 3, length);
        safeparcel.ParcelWriter.finishHeader(parcel, header);
    }

    @Override
    @NonNull
    public String toString() {
        return "[PatternItem: type=" + type + " length=" + length + "]";
    }
}
