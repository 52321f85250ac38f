// Stands in for the IMA SDK's ad display container under its shrunk name: the app's ad player and the companion slots by name.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.Collections;
import java.util.Map;

public class b_2 {
    public static int e;

    public final VideoAdPlayer a;
    public Map<String, CompanionAdSlot> b = Collections.emptyMap();

    public b_2(VideoAdPlayer videoAdPlayer) {
        this.a = videoAdPlayer;
    }
}
