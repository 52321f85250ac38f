// Stand-in for the media engine's player control view (PlayerControlView): hides itself.
package com.bitmovin.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerControlView extends FrameLayout {
    /** Playback speeds offered. */
    public static final float[] u2 = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    public PlayerControlView(Context context) {
        super(context);
    }

    /** Hides the controls. */
    public void p() {
        setVisibility(GONE);
    }
}
