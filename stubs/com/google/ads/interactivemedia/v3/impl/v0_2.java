// Stands in for the IMA SDK's callback for the app's ad player under its shrunk name: reports the ad media's playback to the host page, once per media for start.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.HashMap;
import java.util.Map;

public final class v0_2 implements VideoAdPlayer.VideoAdPlayerCallback {
    public final Map<AdMediaInfo, Boolean> a = new HashMap<>();
    public u0_2 b;
    public boolean c;
    public final String d;

    public v0_2(String sessionId) {
        this.d = sessionId;
    }

    public void a(JavaScriptMessage.MsgType type, AdMediaInfo mediaInfo, Object data) {
        if (b instanceof a0_2) {
            ((a0_2) b).d.a(new JavaScriptMessage(JavaScriptMessage.MsgChannel.videoDisplay1, type, d, data));
        }
    }
}
