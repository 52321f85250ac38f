package safeparcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        // Final and 0: no file descriptors, and subclasses cannot change it.
        return 0;
    }
}
