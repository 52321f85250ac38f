// Stand-in for the media engine's legacy player control view (LegacyPlayerControlView): shows and
// hides itself.
package com.bitmovin.media3.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class LegacyPlayerControlView extends FrameLayout {
    /** Default show timeout in milliseconds. */
    public static final int b2 = 5000;

    public LegacyPlayerControlView(Context context) {
        super(context);
    }

    /** Hides the controls. */
    public void a() {
        setVisibility(GONE);
    }

    /** Hides the controls after the timeout. */
    public void g() {
        removeCallbacks(this::a);
        postDelayed(this::a, b2);
    }
}
