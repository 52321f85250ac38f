// Stands in for the IMA SDK's video ad display container under its shrunk name: ads show in the given view group.
package com.google.ads.interactivemedia.v3.impl;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class r0_2 extends b_2 {
    public final ViewGroup c;

    public r0_2(ViewGroup viewGroup, VideoAdPlayer videoAdPlayer) {
        super(videoAdPlayer);
        this.c = viewGroup;
    }
}
