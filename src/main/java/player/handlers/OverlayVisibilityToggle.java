/*
 * Runnable that shows or hides an AdViewHandler's ad views according to the flag fixed at
 * construction.
 */
package player.handlers;

import android.view.View;

import com.bitmovin.player.core.ads.AdViewHandler;

import app.core.ql2;

public final class OverlayVisibilityToggle implements Runnable {
    public final boolean visible;
    public final AdViewHandler controller;

    public OverlayVisibilityToggle(boolean visible, AdViewHandler adViewHandler) {
        this.visible = visible;
        this.controller = adViewHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean visible = this.visible;
        AdViewHandler adViewHandler = this.controller;
        ql2.f(adViewHandler, "this$0");
        // Showing paints the container opaque black (-16777216 is 0xFF000000) and sets the
        // aspect-ratio layout and surface view VISIBLE (0).
        if (visible) {
            View view = adViewHandler.container;
            if (view != null) {
                view.setBackgroundColor(-16777216);
            }
            adViewHandler.aspectRatioLayout.setVisibility(0);
            adViewHandler.surfaceView.setVisibility(0);
            return;
        }
        // Hiding makes the container transparent and sets both views INVISIBLE (4), which keeps
        // their layout space. A null container is skipped, but the two views are used without a
        // check.
        View view = adViewHandler.container;
        if (view != null) {
            view.setBackgroundColor(0);
        }
        adViewHandler.aspectRatioLayout.setVisibility(4);
        adViewHandler.surfaceView.setVisibility(4);
    }
}
