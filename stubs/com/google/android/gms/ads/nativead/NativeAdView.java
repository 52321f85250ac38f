// Stand-in for the mobile ads SDK's NativeAdView: a frame whose delegate the ads service hands over, none here.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import core.NativeAdDelegate;

public class NativeAdView extends FrameLayout {
    public NativeAdDelegate s;

    public NativeAdView(Context context) {
        super(context);
    }
}
