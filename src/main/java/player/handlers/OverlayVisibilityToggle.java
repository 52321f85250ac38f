package player.handlers;

import android.view.View;

import com.bitmovin.player.core.ads.m_2;

import app.core.ql2;

public final class OverlayVisibilityToggle implements Runnable {
    public final boolean visible;
    public final m_2 controller;

    public OverlayVisibilityToggle(boolean visible, m_2 adViewHandler) {
        this.visible = visible;
        this.controller = adViewHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean visible = this.visible;
        m_2 adViewHandler = this.controller;
        ql2.f(adViewHandler, "this$0");
        // Showing paints s opaque black (0xFF000000), hiding makes it transparent; only s is
        // null-checked, A and f0 are not.
        if (visible) {
            View view = adViewHandler.s;
            if (view != null) {
                view.setBackgroundColor(-16777216);
            }
            adViewHandler.A.setVisibility(0);
            adViewHandler.f0.setVisibility(0);
            return;
        }
        View view = adViewHandler.s;
        if (view != null) {
            view.setBackgroundColor(0);
        }
        // 4 is View.INVISIBLE, so A and f0 keep their layout space while hidden; the 0 above is
        // View.VISIBLE.
        adViewHandler.A.setVisibility(4);
        adViewHandler.f0.setVisibility(4);
    }
}
