// Stands in for Play services' WebImage under an invented name (images.RemoteImage).
package images;

import android.os.Parcelable;

public final class RemoteImage {
    public static final Parcelable.Creator<BitmapResult> CREATOR = BitmapResult.CREATOR;

    private RemoteImage() {
    }
}
