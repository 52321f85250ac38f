// Stands in for the IMA SDK's host page addresses under a shrunk name: the release page and the debug page.
package com.google.ads.interactivemedia.v3.impl;

import android.net.Uri;

public final class k_2 {
    public static final Uri a = Uri.parse("https://imasdk.googleapis.com/native/sdkloader/native_sdk_v3.html");
    public static final Uri b = Uri.parse("https://imasdk.googleapis.com/native/sdkloader/native_sdk_v3_debug.html");

    private k_2() {
    }
}
