// Stand-in for the Taboola SDK's image load callback.
package imageload;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onSuccess(Bitmap bitmap);

    void onFailure(String error);
}
