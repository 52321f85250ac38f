/*
 * Loads a Bitmap in the background of an AsyncTask from the first string passed to execute. A
 * network URL is opened and its stream decoded; a null string skips loading. Any failure inside
 * the try is printed and the task yields null.
 */
package com.bitmovin.player.core.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.webkit.URLUtil;

import java.net.URL;

import app.core.ql2;

public abstract class BitmapLoadTask extends AsyncTask {
    @Override
    public final Object doInBackground(Object[] params) {
        // The cast and the index read sit outside the try, so non-String[] params or an empty
        // array throw instead of returning null.
        String[] strings = (String[]) params;
        ql2.f(strings, "strings");
        String url = strings[0];
        Bitmap bitmap = null;
        if (url != null) {
            try {
                // Non-network URLs end in an exception that is caught below, leaving the result null.
                if (!URLUtil.isNetworkUrl(url)) {
                    ql2.c(strings[0]);
                    throw null;
                }
                // BitmapFactory.decodeStream returns null when the data cannot be decoded, so a
                // reachable URL can still yield null.
                bitmap = BitmapFactory.decodeStream(new URL(strings[0]).openConnection().getInputStream());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
