// Stand-in for the Taboola SDK's click helper: opens an item's URL in a browser, or in the app it is forced to.
package com.taboola.android.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public final class TBLOnClickHelper {
    private TBLOnClickHelper() {
    }

    public static void openClickUrl(Context context, String url, String forceClickOnPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(forceClickOnPackage)) {
            intent.setPackage(forceClickOnPackage);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("TBLOnClickHelper", "No app opens " + url, e);
        }
    }
}
