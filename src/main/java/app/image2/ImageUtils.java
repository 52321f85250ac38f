package app.image2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageView;

import app.util2.Logger2;
import kusto.ErrorReport;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.network.handlers.TBLKustoHandler;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class ImageUtils {
    public final static int defaultValue = 0;
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, which fits in an int. Bitmaps at or above this size
     * are rejected after decoding and never set on a view.
     */
    final static int MAX_IMAGE_BYTES_FOR_CACHING = 100 * 1024 * 1024; // 100MB

    /**
     * @return size of allocated bytes for {@param bitmap} or 0 if {@param bitmap} is null.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        // The allocation count can exceed width*height*bytesPerPixel when a bitmap reuses a larger
        // buffer.
        return bitmap.getAllocationByteCount();
    }

    public static Pair<Integer, Integer> getMeasuredSize(ImageView imageView) {
        Pair<Integer, Integer> result;
        // A null view yields (0, 0), which BitmapDecoder treats as "scale to the display".
        if (imageView == null) {
            result = new Pair<>(defaultValue, defaultValue);
        } else {
            result = new Pair<>(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
        }
        return result;
    }

    /**
     * @return The first 64 chars of the {@param url}, to print it without overloading the console or the report.
     */
    public static String shorten(String url) {
        if (TextUtils.isEmpty(url)) return "";
        // The end index is clamped, so urls shorter than 64 characters come back whole.
        return url.substring(0, Math.min(64, url.length()));
    }

    /**
     * Sending a special, non-crashing error to Kusto when we get a bitmap that is too large.
     *
     * @param url              the url of the Bitmap that is too large to load
     * @param fileLengthBytes: the size of the decoded bitmap in memory.
     */
    public static void reportTooLargeBitmap(String url, int fileLengthBytes) {
        // Report is sent only about 10% of the times.
        double random = Math.random() * 10;
        // random lies in [0, 10), and a report goes out only when it is at most 1, which is about
        // 10% of calls.
        if (random > 1) return;

        // The report carries the full url, not the shortened one.
        ErrorReport errorReport = new ErrorReport(new Throwable("TBLNative got an image that is too large (" + fileLengthBytes + "b) to load from url (" + url + ")."));
        TBLKustoHandler kustoHandler = Taboola.getTaboolaImpl().getNetworkManager().getKustoHandler();
        // With no handler available, the report is dropped without logging.
        if (kustoHandler != null) {
            kustoHandler.sendEventToKusto(errorReport, new HttpManager.NetworkResponse() {
                @Override
                public void onResponse(HttpResponse kustoResponse) {
                    Logger2.logVerbose("f", "reportTooLargeBitmapToKusto() | response: " + kustoResponse);
                }

                @Override
                public void onError(HttpError error) {
                    Logger2.logVerbose("f", "reportTooLargeBitmapToKusto() | response: " + error);
                }
            });
        }
    }
}
