// Stands in for the IMA SDK's request task under its shrunk name. No ads service is reachable here, so every request ends in a failed-request error for its context.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public final class a1_2 implements Runnable {
    public final e1_2 a;
    public final AdsRequestImpl b;

    public a1_2(e1_2 adsLoader, AdsRequestImpl request) {
        this.a = adsLoader;
        this.b = request;
    }

    @Override
    public void run() {
        AdError error = new AdError(1005, "Failed to request ads from " + b.a + ": no ads service is reachable.");
        Object context = b.g;
        AdErrorEvent event = new AdErrorEvent() {
            @Override
            public AdError getError() {
                return error;
            }

            @Override
            public Object getUserRequestContext() {
                return context;
            }
        };
        for (AdErrorEvent.AdErrorListener listener : a.e.listeners) {
            listener.onAdError(event);
        }
    }
}
