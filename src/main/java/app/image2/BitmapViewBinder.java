/*
 * Puts a decoded bitmap into an ImageView on the main thread and reports the outcome to the
 * caller's callback. It refuses bitmaps whose allocation reaches the caching size limit, and it
 * owns the placeholder bitmap that ImageLoader shows while a download is pending.
 */
package app.image2;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util2.Logger2;
import imageload.CallbackNotifier;
import imageload.ImageLoadCallback;

public final class BitmapViewBinder {
    public final static String TAG = ImageLoader.class.getSimpleName() + "$" + BitmapViewBinder.class.getSimpleName();
    public PlaceholderHolder placeholder = new PlaceholderHolder();

    /**
     * Method to handle displaying the Bitmap in UI.
     */
    public void setBitmap(Bitmap bitmap, ImageView imageView, @Nullable ImageLoadCallback callback) {
        // Off the main thread the call only logs and returns, so the callback gets no result at
        // all.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            Logger2.logError(TAG, "Please use UI Thread to set Bitmap in ImageView.");
            return;
        }

        int bitmapSizeInMemory = ImageUtils.getBitmapSize(bitmap);
        Logger2.logVerbose(TAG, "setBitmapInImageView() | Expected Bitmap size in memory = " + bitmapSizeInMemory);

        if (bitmapSizeInMemory < ImageUtils.MAX_IMAGE_BYTES_FOR_CACHING) {
            try {
                imageView.setImageBitmap(bitmap);
                CallbackNotifier.notifyResult(callback, true, bitmap, null);
            } catch (Exception e) {
                CallbackNotifier.notifyResult(callback, false, null, e.getMessage());
            } catch (OutOfMemoryError e) {
                CallbackNotifier.notifyResult(callback, false, null, e.getMessage());
            }
        } else {
            CallbackNotifier.notifyResult(callback, false, null, "setBitmapInImageView can't set too large bitmap (" + bitmapSizeInMemory + ").");
        }
    }
}
