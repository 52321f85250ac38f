/*
 * Parses a string into an android.net.Uri with Uri.parse, after a not-null parameter check.
 */
package com.bitmovin.player.core.source3;

import android.net.Uri;

import app.core.Intrinsics;

public final class StringUriKt {
    public static final Uri parseUri(String uriString) {
        Intrinsics.checkNotNullParameter(uriString, "<this>");
        return Uri.parse(uriString);
    }
}
