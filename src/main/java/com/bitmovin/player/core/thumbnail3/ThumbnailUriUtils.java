/*
 * Helpers for building image URIs: one resolves a segment URI against a base URI, the other keeps
 * a URI's text up to a slash index.
 */
package com.bitmovin.player.core.thumbnail3;

import android.net.Uri;

import kotlin.ranges.IntRange;

import qm.t_2;

public final class ThumbnailUriUtils {
    /**
     * A relative uri has its encoded path appended to uri2's path, and its own query and fragment
     * replace uri2's.
     */
    public static final Uri resolveUri(Uri uri, Uri uri2) {
        if (uri.isAbsolute()) {
            return uri;
        }
        Uri.Builder path = uri2.buildUpon().appendEncodedPath(uri.getEncodedPath());
        path.encodedQuery(uri.getEncodedQuery());
        path.encodedFragment(uri.getEncodedFragment());
        return path.build();
    }

    public static final Uri toOriginUri(Uri uri) {
        String string = uri.toString();
        int lastSlash = t_2.T(string, "/", 6);
        String substring;
        // A negative index yields an empty Uri; otherwise characters 0 through lastSlash are kept,
        // so index 10 keeps eleven characters, including the slash.
        if (lastSlash < 0) {
            substring = "";
        } else {
            IntRange range = new IntRange(0, lastSlash);
            substring = string.substring(range.getStart().intValue(), range.getEndInclusive().intValue() + 1);
        }
        return Uri.parse(substring);
    }
}
