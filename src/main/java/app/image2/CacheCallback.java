/*
 * Wraps a caller's callback so that a successful download is stored in the loader's cache under
 * its URL, while a failure is forwarded to the wrapped callback; on success the wrapped callback
 * is not notified.
 */
package app.image2;

import android.graphics.Bitmap;

import imageload.CallbackNotifier;
import imageload.ImageLoadCallback;

/**
 * Caches the bitmap once it's downloaded and forwards failures to the given callback.
 */
public final class CacheCallback implements ImageLoadCallback {
    public final ImageLoader imageLoader;
    public final String url;
    public final ImageLoadCallback callback;

    public CacheCallback(ImageLoader imageLoader, String url, ImageLoadCallback callback) {
        this.imageLoader = imageLoader;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onFailure(String error) {
        CallbackNotifier.notifyResult(callback, false, null, error);
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        imageLoader.cache.saveBitmapInCache(url, bitmap);
    }
}
