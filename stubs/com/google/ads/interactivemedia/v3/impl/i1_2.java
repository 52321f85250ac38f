// Stands in for the IMA SDK's audio ad display container under its shrunk name.
package com.google.ads.interactivemedia.v3.impl;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class i1_2 extends b_2 {
    public final Context c;

    public i1_2(Context context, VideoAdPlayer videoAdPlayer) {
        super(videoAdPlayer);
        this.c = context;
    }
}
