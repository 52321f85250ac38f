/*
 * Loads a URL into an ImageView. It records which URL each view currently wants, optionally shows
 * a placeholder, and serves the bitmap from the memory cache when present. Otherwise it starts a
 * download whose ImageViewCallback caches the result and shows it if the view still wants that
 * URL. The view-tag registry and cache are shared through the single instance from getInstance.
 */
package app.image2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util2.Logger2;
import imagecache.BitmapCache;
import imageload.CallbackNotifier;
import imageload.ImageLoadCallback;

public final class ImageLoader {
    public static ImageLoader instance;
    public final BitmapViewBinder bitmapViewBinder = new BitmapViewBinder();
    public final BitmapCache cache = new BitmapCache();
    public final ImageDownloader downloader = new ImageDownloader();
    public final ViewTagRegistry viewTags = new ViewTagRegistry();

    public static ImageLoader getInstance() {
        // Created lazily on first call; construction reads the ad context and the Taboola network
        // manager, so both must be available by then.
        if (instance == null) {
            instance = new ImageLoader();
        }

        return instance;
    }

    public void load(String url, ImageView imageView, boolean setPlaceholderImageView, @Nullable ImageLoadCallback callback) {
        if (imageView != null) {
            // Tags are keyed by the view's hashCode. A later load on the same view overwrites the
            // URL, so an earlier request's result no longer matches and is cached without being
            // shown.
            viewTags.tags.put(imageView.hashCode(), url);
        }
        if (setPlaceholderImageView) {
            Bitmap bm = bitmapViewBinder.placeholder.defaultBitmap;
            if (bm != null && imageView != null) {
                imageView.setImageBitmap(bm);
            }
        }
        Bitmap imageResultFromCache;
        // An empty URL counts as a cache miss; downloadImage2 then reports the failure through the
        // callback.
        if (TextUtils.isEmpty(url)) {
            Logger2.logError(BitmapCache.TAG, "saveBitmapInCache() | Cache cannot load null key.");
            imageResultFromCache = null;
        } else {
            imageResultFromCache = (Bitmap) cache.memoryCache.get(url);
            if (imageResultFromCache != null) {
                Logger2.logVerbose(BitmapCache.TAG, "loadBitmapFromCache() | Returning bitmap from cache (Shortened: " + ImageUtils.shorten(url) + ")");
            } else {
                Logger2.logVerbose(BitmapCache.TAG, "loadBitmapFromCache() | No Bitmap in cache (Shortened: " + ImageUtils.shorten(url) + ")");
                imageResultFromCache = null;
            }
        }

        // If found in cache, display it.
        if (imageResultFromCache != null) {
            if (viewTags.matchesTag(imageView, url)) {
                bitmapViewBinder.setBitmap(imageResultFromCache, imageView, callback);
                viewTags.clearTag(imageView);
                CallbackNotifier.notifyResult(callback, true, imageResultFromCache, null);
            }
            return;
        }

        downloader.downloadImage2(url, imageView, new ImageViewCallback(this, imageView, url, callback));
    }

}
