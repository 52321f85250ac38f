/*
 * Starts image downloads through the Taboola network manager's image handler and ties each request
 * to a DownloadResponseListener, which handles retry and decoding. The same executor starts each
 * request and later runs the listener's decode step, and the decoder built here is shared by every
 * request.
 */
package app.image2;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util2.Logger2;
import executors.BackgroundExecutor;
import imageload.CallbackNotifier;
import imageload.ImageLoadCallback;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.network.handlers.TBLBlicassoHandler;

public final class ImageDownloader {
    /**
     * The first attempt number; DownloadResponseListener retries while the attempt is below 1.
     */
    public final static int defaultValue = 0;
    public BackgroundExecutor executor = new BackgroundExecutor();
    public TBLBlicassoHandler blicassoHandler;
    public BitmapDecoder decoder;

    public ImageDownloader() {
        blicassoHandler = Taboola.getTaboolaImpl().getNetworkManager().getBlicassoHandler();
        decoder = new BitmapDecoder();
    }

    /**
     * Downloads given url and passes the result to the callback.
     */
    public static void downloadAndCache(ImageDownloader downloader, String url, final int attempt, ImageView imageView, final ImageLoadCallback callback) {
        Logger2.logVerbose("h", "downloadAndCacheImage() | Downloading image [Shortened url=" + ImageUtils.shorten(url) + ", attempt#" + attempt + "]");
        // The downloader is passed in explicitly so the listener can call this again for a retry
        // with the same handler, decoder and executor.
        downloader.blicassoHandler.getImage(url, new DownloadResponseListener(downloader, callback, imageView, url, attempt));
    }

    /**
     * Main method that starts the image download.
     */
    public void downloadImage2(final String imageUrl, @Nullable final ImageView imageView, final ImageLoadCallback callback) {
        // An empty or null URL fails right away through the callback, without touching the
        // executor.
        if (TextUtils.isEmpty(imageUrl)) {
            String error = "downloadImage() | imageUrl is null or empty.";
            Logger2.logVerbose("h", error);
            CallbackNotifier.notifyResult(callback, false, null, error);
            return;
        }

        Runnable downloadRunnable = new Runnable() {
            @Override
            public void run() {
                downloadAndCache(ImageDownloader.this, imageUrl, defaultValue, imageView, callback);
            }
        };
        executor.execute(downloadRunnable);
    }

}
