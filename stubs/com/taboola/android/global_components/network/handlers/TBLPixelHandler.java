// Stand-in for the Taboola SDK's tracking pixel handler: requests each pixel URL of an event (shrunk name).
package com.taboola.android.global_components.network.handlers;

import android.os.Handler;

import com.taboola.lightnetwork.protocols.http.HttpManager;

import java.util.List;

import monitor.MonitorHelper;

public final class TBLPixelHandler {
    private final HttpManager httpManager;

    public TBLPixelHandler(HttpManager httpManager) {
        this.httpManager = httpManager;
    }

    public void a(Handler handler, MonitorHelper monitorHelper, List<String> pixelUrls, String event) {
        if (pixelUrls == null) {
            return;
        }
        for (String url : pixelUrls) {
            if (monitorHelper != null && monitorHelper.isEnabled()) {
                monitorHelper.reportUrl(handler, url);
            }
            httpManager.get(url, new Ignored("pixel " + event));
        }
    }
}
