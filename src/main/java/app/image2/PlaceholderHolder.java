/*
 * Loads the platform's stock report-image icon once, as the placeholder bitmap ImageLoader shows
 * while a download is pending; it needs AdContextHolder to hold a context first.
 */
package app.image2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ads.measurement.AdContextHolder;

public final class PlaceholderHolder {
    public Bitmap defaultBitmap;

    public PlaceholderHolder() {
        Context context = AdContextHolder.getInstance().context;
        Resources resources = context.getResources();
        if (resources != null) {
            defaultBitmap = BitmapFactory.decodeResource(resources, android.R.drawable.ic_menu_report_image);
        }
    }
}
