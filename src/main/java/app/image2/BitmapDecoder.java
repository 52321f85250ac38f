/*
 * Decodes downloaded image bytes into a Bitmap shrunk to fit a target size, and uses the display
 * size captured at construction when no target is known. decodeDownSampled makes two passes over
 * the same response byte array. readDimensions fills in only the source width and height,
 * calculateInSampleSize2 turns those into a power-of-two reduction factor, and a second decode
 * produces the pixels at that factor.
 */
package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ads.measurement.AdContextHolder;
import app.util2.Logger2;

import com.taboola.android.utils.TBLSdkDetailsHelper;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class BitmapDecoder {
    public final static String TAG = ImageLoader.class.getSimpleName() + "$" + BitmapDecoder.class.getSimpleName();
    public int displayHeight;
    public int displayWidth;

    public BitmapDecoder() {
        Context context = AdContextHolder.getInstance().context;
        // The display size is read only here, so a later change in screen size is not seen;
        // construction needs AdContextHolder to already hold a context.
        this.displayHeight = TBLSdkDetailsHelper.getDisplayHeight(context);
        this.displayWidth = TBLSdkDetailsHelper.getDisplayWidth(context);
    }

    /**
     * Reads the downloaded Byte[] by reference, to check dimensions. Reusing the same byte[] to prevent unnecessary copies of the image loaded in memory.
     */
    public BitmapFactory.Options readDimensions(BitmapFactory.Options options, HttpResponse response) {
        // With inJustDecodeBounds set, BitmapFactory returns null and only writes outWidth and
        // outHeight, so this pass allocates no pixel memory. The flag stays set on the returned
        // options, and the caller must clear it before a real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(response.mMessageAsBytes, 0, response.mMessageAsBytes.length, options);
        Logger2.logVerbose(TAG, "downloadAndCacheImage() | Got image dimensions (" + options.outWidth + ", " + options.outHeight + ")");
        return options;
    }

    public Bitmap decodeDownSampled(HttpResponse response, int targetViewWidth, int targetViewHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            readDimensions(options, response);
            // A zero width or height means the view was null or not yet measured (getMeasuredSize
            // reports 0 then), so the full display size becomes the bound instead.
            if (targetViewWidth == 0 || targetViewHeight == 0) {
                Logger2.logVerbose(TAG, "getDownSampledBitmap() | Target dimensions require scaling down to full screen.");
                options.inSampleSize = calculateInSampleSize2(options, displayWidth, displayHeight);
            } else {
                Logger2.logVerbose(TAG, "getDownSampledBitmap() | Target ImageView width = " + targetViewWidth + ", height = " + targetViewHeight);
                options.inSampleSize = calculateInSampleSize2(options, targetViewWidth, targetViewHeight);
            }
            // This must be cleared, or the second decode would again return null with only the
            // bounds filled in.
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(response.mMessageAsBytes, 0, response.mMessageAsBytes.length, options);
        } catch (Exception e) {
            Logger2.logError(TAG, "Could not down sample Bitmap, returning original downloaded size. Exception: " + e.getMessage());
            return null;
        }
    }

    /**
     * Calculates an "in sample size" to be used in {@link BitmapFactory.Options#inSampleSize}
     */
    public int calculateInSampleSize2(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int source_height = options.outHeight;
        final int source_width = options.outWidth;
        Logger2.logVerbose(TAG, "calculateInSampleSize() | Dimensions: source(" + source_width + ", " + source_height + "), target(" + reqWidth + ", " + reqHeight + ")");
        int inSampleSize = 1;

        // A source that already fits the target keeps a factor of 1, so it is decoded at full
        // size.
        if (source_height > reqHeight || source_width > reqWidth) {

            final int halfHeight = source_height / 2;
            final int halfWidth = source_width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                // Example: a 4000x3000 source with a 1000x750 target gives halves of 2000 and
                // 1500. Factor 1 passes (2000>=1000, 1500>=750) and becomes 2. Factor 2 passes
                // (1000, 750) and becomes 4. Factor 4 fails (500<1000), so 4 is returned and the
                // decode yields 1000x750.
                inSampleSize *= 2;
            }
        }
        Logger2.logVerbose(TAG, "calculateInSampleSize() | inSampleSize = " + inSampleSize);
        return inSampleSize;
    }
}
