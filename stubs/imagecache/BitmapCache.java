// Stand-in for the Taboola SDK's bitmap memory cache: least recently used bitmaps go first, within an eighth of the heap.
package imagecache;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

public final class BitmapCache {
    public static final String TAG = "BitmapCache";

    public final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getAllocationByteCount() / 1024;
        }
    };

    public void saveBitmapInCache(String url, Bitmap bitmap) {
        if (TextUtils.isEmpty(url) || bitmap == null) {
            Log.w(TAG, "saveBitmapInCache() | Cache cannot save a null key or bitmap.");
            return;
        }
        memoryCache.put(url, bitmap);
    }
}
