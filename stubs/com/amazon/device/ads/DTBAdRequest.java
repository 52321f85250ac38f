// Stands in for the Amazon ads SDK's bid request: each load asks the ad server, which is not part of this host, so it fails through the callback.
package com.amazon.device.ads;

public final class DTBAdRequest {
    public interface Callback {
        void onFailure(String reason);
    }

    public Callback callback;
    public volatile boolean autoRefresh = true;

    public void loadAd() {
        Callback target = callback;
        if (target != null) {
            target.onFailure("No ad server is available");
        }
    }

    /** The auto-refresh stop: no later refresh loads. */
    public static void b(DTBAdRequest request) {
        request.autoRefresh = false;
    }

    /** The auto-refresh tick: loads again unless refreshing was stopped. */
    public static void c(DTBAdRequest request) {
        if (request.autoRefresh) {
            request.loadAd();
        }
    }
}
