// Stands in for the IMA SDK's ads request: the ad tag URL, the request context, the content progress provider and the VAST load timeout in milliseconds.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;

public final class AdsRequestImpl {
    public String a;
    public ContentProgressProvider b;
    public float f;
    public Object g;
}
