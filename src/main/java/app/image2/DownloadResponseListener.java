/*
 * Receives the HTTP result of one image request and turns it into a callback outcome. An error
 * either starts one more request through ImageDownloader.downloadAndCache with the attempt count
 * raised, or reports failure. A response is decoded on the downloader's executor, sized to the
 * target view and checked against the memory limit before success is reported. The view, URL and
 * callback are fixed per request, so a retry builds a new listener.
 */
package app.image2;

import android.graphics.Bitmap;
import android.util.Pair;
import android.widget.ImageView;

import app.util2.Logger2;
import imageload.CallbackNotifier;
import imageload.ImageLoadCallback;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class DownloadResponseListener implements HttpManager.NetworkResponse {
    public final ImageDownloader downloader;
    public final ImageLoadCallback callback;
    public final ImageView imageView;
    public final String url;
    public final int attempt;

    public DownloadResponseListener(ImageDownloader downloader, ImageLoadCallback callback, ImageView imageView, String url, int attempt) {
        this.downloader = downloader;
        this.callback = callback;
        this.imageView = imageView;
        this.url = url;
        this.attempt = attempt;
    }

    @Override
    public void onError(HttpError error) {
        // Retry once after the first failed attempt.
        if (attempt < 1) {
            Logger2.logVerbose("h", "downloadAndCacheImage() | Error: " + error.toString() + " | Retrying..");
            ImageDownloader.downloadAndCache(this.downloader, this.url, this.attempt + 1, this.imageView, this.callback);
        } else {
            CallbackNotifier.notifyResult(callback, false, null, error.toString());
        }
    }

    @Override
    public void onResponse(final HttpResponse response) {
        if (response == null || response.mMessageAsBytes == null) {
            String error = "Could not decode response as Bitmap. Server response is null.";
            CallbackNotifier.notifyResult(callback, false, null, error);
            return;
        }

        // Both decode passes run inside this runnable on the downloader's executor, not in the
        // network callback itself.
        Runnable bitmapDecodeRunnable = new Runnable() {
            public void run() {

                try {
                    // We downsample Bitmap to the size it will be drawn, in order to keep less bitmap in memory.
                    Pair<Integer, Integer> viewSize = ImageUtils.getMeasuredSize(imageView);

                    // A null or unmeasured view gives (0, 0), which makes the decoder bound the
                    // image by the display size instead.
                    Bitmap result = downloader.decoder.decodeDownSampled(response, viewSize.first, viewSize.second);
                    if (result == null) {
                        String error = "Could not decode response as Bitmap.";
                        CallbackNotifier.notifyResult(callback, false, null, error);
                        return;
                    }

                    // Rejects bitmaps that are too large to keep in memory.
                    int bitmapSizeInMemory = ImageUtils.getBitmapSize(result);
                    // Uses >= so that a bitmap exactly at the limit is rejected, matching
                    // BitmapViewBinder, which only sets sizes strictly below it.
                    if (bitmapSizeInMemory >= ImageUtils.MAX_IMAGE_BYTES_FOR_CACHING) {
                        // reportTooLargeBitmap sends a report only on a random sample of calls;
                        // the callback gets the failure in every case.
                        ImageUtils.reportTooLargeBitmap(url, bitmapSizeInMemory);
                        String error = "Server returned a too large Bitmap.";
                        CallbackNotifier.notifyResult(callback, false, null, error);
                        return;
                    }

                    CallbackNotifier.notifyResult(callback, true, result, null);

                } catch (Exception e) {
                    CallbackNotifier.notifyResult(callback, false, null, e.getMessage());
                } catch (OutOfMemoryError e) {
                    CallbackNotifier.notifyResult(callback, false, null, e.getMessage());
                }
            }
        };
        downloader.executor.execute(bitmapDecodeRunnable);
    }
}
