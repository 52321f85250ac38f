/*
 * Runs one of four actions using the stored objects s and A, chosen by the code f given at
 * construction. Case 0 passes a DTBMetricsProcessor and a list to its static b, case 1 calls
 * start() on an AdsMediaSource's C0, case 2 hands an exception to the dispatcher's listener b via
 * o, and the default sends a JavaScript string to a WebUiController's WebView.
 */
package com.amazon.device.ads;

import android.webkit.WebView;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.source.ads.AdsMediaSource;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.ui.web.bridge.WebUiController;
import com.bitmovin.player.ui.web.bridge.WebUtils;

import java.util.List;

import app.core.ql2;

import logging.Logger2;

public final class k0_2 implements Runnable {
    public final int f;
    public final Object s;
    public final Object A;

    public k0_2(Object obj, Object obj2, int i) {
        this.f = i;
        this.s = obj;
        this.A = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.f) {
            case 0:
                DTBMetricsProcessor.b((DTBMetricsProcessor) this.s, (List) this.A);
                return;
            case 1:
                ((AdsMediaSource) this.s).C0.start();
                return;
            case 2: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.s;
                Exception e = (Exception) this.A;
                VideoRendererEventListener listener = dispatcher.b;
                int sdkInt = Util.a;
                listener.o(e);
                return;
            }
            default: {
                WebUiController webUi = (WebUiController) this.s;
                String jsCall = (String) this.A;
                ql2.f(webUi, "this$0");
                ql2.f(jsCall, "$jsCall");
                WebView webView = webUi.webView;
                // Without a WebView the script is dropped: a General warning event is emitted and
                // an error is logged, and nothing retries the call.
                if (webView == null) {
                    webUi.eventEmitter.u(new PlayerEvent.Warning(PlayerWarningCode.General,
                            "Call could not be relayed to Web UI. No WebView available."));
                    ((Logger2) WebUtils.mapper.getValue()).error("sendJsToWebView. webView is null, so the js can not be send");
                } else {
                    // Passing null as the callback means no code receives the script's result.
                    webView.evaluateJavascript(jsCall, null);
                }
                return;
            }
        }
    }
}
