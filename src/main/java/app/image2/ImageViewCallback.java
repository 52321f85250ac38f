package app.image2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.cellit.cellitnews.woai.R;

import imageload.CallbackNotifier;
import imageload.ImageLoadCallback;

/**
 * Applies one download result to one ImageView. The view is updated only while its registry tag
 * still equals this url, so a view reused for a newer url keeps the newer request.
 */
public final class ImageViewCallback implements ImageLoadCallback {
    public final ImageLoader imageLoader;
    public final String url;
    public final ImageLoadCallback callback;
    public final ImageView imageView;
    public final Integer fallbackResId;

    /**
     * Creates a new callback for a requested bitmap that should be displayed in {@link #imageView}.
     *
     * @param imageLoader the ImageLoader instance for which this callback is associated with.
     * @param imageView   the View that will be the destination of this request result.
     * @param url         the requested image URL.
     * @param callback    the user/public facing callback.
     */
    public ImageViewCallback(ImageLoader imageLoader, ImageView imageView, String url, ImageLoadCallback callback) {
        this.imageLoader = imageLoader;
        this.imageView = imageView;
        this.url = url;
        this.callback = callback;
        // This is the only place that sets fallbackResId, and the field is final. onFailure
        // therefore always takes the drawn-thumbnail branch.
        this.fallbackResId = null;
    }

    @Override
    public void onFailure(String error) {
        // Propagate failure to the user/public callback.
        CallbackNotifier.notifyResult(callback, false, null, error);
        // The tag is cleared only if it still names this url, so a newer request for the same view
        // keeps its tag.
        if (imageLoader.viewTags.matchesTag(imageView, url)) {
            imageLoader.viewTags.clearTag(imageView);
        }

        if (imageView == null) {
            return;
        }

        if (fallbackResId == null || fallbackResId == 0) {
            // Draws the fallback thumbnail scaled to the view's size.
            Drawable drawable = ResourcesCompat.getDrawable(imageView.getContext().getResources(), R.drawable.taboola_fallback_thubmnail_image, null);
            // This is skipped until the view is laid out, because createScaledBitmap rejects a
            // zero width or height.
            if (drawable != null && imageView.getWidth() > 0 && imageView.getHeight() > 0) {
                Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bmp);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                imageView.setImageBitmap(Bitmap.createScaledBitmap(bmp, imageView.getWidth(), imageView.getHeight(), false));
            }
        } else {
            imageView.setImageResource(fallbackResId);
        }
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        if (imageLoader.viewTags.matchesTag(imageView, url)) {
            imageLoader.bitmapViewBinder.setBitmap(bitmap, imageView, callback);
            // Clearing the tag after binding means a later result for this view and url no longer
            // matches.
            imageLoader.viewTags.clearTag(imageView);
        }

        // The bitmap is cached even when the view has moved on to another url, so a later load of
        // this url hits memory.
        imageLoader.cache.saveBitmapInCache(url, bitmap);
    }

}
