// Stand-in for the Taboola SDK's native listener; by default a click opens the item's URL.
package com.taboola.android.listeners;

import android.net.Uri;

public abstract class TBLNativeListener {
    public boolean onItemClick(String placementName, String itemId, String clickUrl, boolean isOrganic, String customData) {
        return true;
    }

    public void onImageLoadFailed(Uri uri, Throwable error) {
    }
}
