// Stand-in for the media engine's control view layout manager under its shrunk name: the view's
// shown state.
package com.bitmovin.media3.ui;

import android.view.View;

public final class b_2 {
    private final View controlView;
    private int uxState;

    public b_2(View controlView) {
        this.controlView = controlView;
    }

    /** Sets the shown state: 0 shown, 2 hidden. */
    public void k(int uxState) {
        this.uxState = uxState;
        // Every state but 2 shows the whole view at once in this stub, unlike the media engine's
        // manager, which animates and can show only part of it.
        controlView.setVisibility(uxState == 2 ? View.GONE : View.VISIBLE);
    }

    /** Shows the controls. */
    public void m() {
        k(0);
    }
}
