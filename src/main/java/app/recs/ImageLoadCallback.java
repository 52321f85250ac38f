/*
 * Image-load listener that reports only failures. It turns the image URL into a Uri, using
 * Uri.EMPTY when the URL is null or empty, and passes that Uri with the error message to the
 * TBLNativeListener held weakly; success does nothing.
 */
package app.recs;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.taboola.android.listeners.TBLNativeListener;

import java.lang.ref.WeakReference;

import imageload.ImageLoadListener;
import app.util2.Logger2;

public final class ImageLoadCallback implements ImageLoadListener {
    public final WeakReference listenerRef;
    public final String url;

    @Override
    public final void onSuccess(Bitmap bitmap) {
    }

    @Override
    public final void onFailure(String message) {
        Uri uri = !TextUtils.isEmpty(this.url) ? Uri.parse(this.url) : Uri.EMPTY;
        // The listener is held weakly and may already have been collected; in that case only an
        // error is logged and nothing is reported.
        if (this.listenerRef == null || this.listenerRef.get() == null) {
            Logger2.error("o", "Unable to call onImageLoadFailed, TBLNativeListener is null");
        } else {
            ((TBLNativeListener) this.listenerRef.get()).onImageLoadFailed(uri, new RuntimeException(message));
        }
    }

    public ImageLoadCallback(String url, WeakReference listenerRef) {
        this.url = url;
        this.listenerRef = listenerRef;
    }
}
