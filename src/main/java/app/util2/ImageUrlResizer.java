/*
 * Rewrites an image URL so that the part before its last slash carries %2Ch_ and %2Cw_ size
 * parameters with the requested values. A missing parameter is appended and an existing one has
 * its digits replaced, while the last path segment is kept as it is.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * This class Resizes an existing url image
 */
public final class ImageUrlResizer {

    @Nullable
    public static String resizeImageUrl(String urlString, int requestedHeight, int requestedWidth) {

        // Null or empty input, and input with no slash, are returned unchanged, so null comes back
        // only for a null urlString.
        if (TextUtils.isEmpty(urlString)) {
            return urlString;
        }

        int lastSlashPosition = urlString.lastIndexOf("/");
        if (lastSlashPosition == -1) {
            return urlString;
        }
        String imageBaseUrl = urlString.substring(0, lastSlashPosition);
        String imageScope = urlString.substring(lastSlashPosition + 1);

        boolean isHeightChanged;
        String newImageBaseUrl = imageBaseUrl;
        if (!newImageBaseUrl.contains("%2Ch_")) {
            newImageBaseUrl = newImageBaseUrl + "%2Ch_" + requestedHeight;
            isHeightChanged = true;
        } else {
            isHeightChanged = false;
        }

        boolean isWidthChanged;
        if (!newImageBaseUrl.contains("%2Cw_")) {
            newImageBaseUrl = newImageBaseUrl + "%2Cw_" + requestedWidth;
            isWidthChanged = true;
        } else {
            isWidthChanged = false;
        }

        // Only the first occurrence of an existing parameter is rewritten. Because \d* also
        // matches zero digits, a bare %2Cw_ gains the requested value.
        if (!isWidthChanged) {
            newImageBaseUrl = newImageBaseUrl.replaceFirst("%2Cw_\\d*","%2Cw_" + requestedWidth);
        }

        if (!isHeightChanged) {
            newImageBaseUrl = newImageBaseUrl.replaceFirst("%2Ch_\\d*","%2Ch_" + requestedHeight);
        }

        String newUrl = urlString;
        // If formatting fails, a warning is logged and the original URL is returned.
        try {
            newUrl = String.format("%s/%s", newImageBaseUrl, imageScope);
        } catch(Exception e) {
            Logger.warn("f", "replaceImageSizeInUrl() : Unable to format final Url. Returning original image url: " + newUrl);
        }

        return newUrl;
    }
}
