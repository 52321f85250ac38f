// Stands in for the IMA SDK's web view holder under its shrunk name; no web view exists here.
package com.google.ads.interactivemedia.v3.impl;

import android.webkit.WebView;

public final class z_2 {
    public WebView a;
}
