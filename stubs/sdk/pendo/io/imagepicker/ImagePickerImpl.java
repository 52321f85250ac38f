// Stand-in for the Pendo SDK's receiver of a captured screen bitmap.
package sdk.pendo.io.imagepicker;

import android.graphics.Bitmap;

public interface ImagePickerImpl {
    void onBitmapCaptured(Bitmap bitmap);
}
