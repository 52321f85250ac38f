/*
 * Scroll listener that, for the TBLWebView given at construction, decides from the web view's
 * fields whether its TBLClassicUnit should show a progress bar.
 */
package taboola.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.taboola.android.TBLClassicUnit;
import com.taboola.android.TBLWebView;

public final class ScrollProgressListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TBLWebView webView;

    public ScrollProgressListener(TBLWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onScrollChanged() {
        View view = this.webView.E0;
        // Reached the bottom of the scrolling view.
        if (view != null && !view.canScrollVertically(1)) {
            TBLWebView webView = this.webView;
            // Acts only when w0 or y0 is set; y0 is cleared first, and the progress bar shows only
            // when u0 is set and A0 is non-null.
            if (webView.w0 || webView.y0) {
                webView.y0 = false;
                boolean z = webView.u0;
                if (z) {
                    TBLClassicUnit tblClassicUnit = webView.A0;
                    if (tblClassicUnit != null && z) {
                        tblClassicUnit.showProgressBar();
                    }
                }
            }
        }
    }
}
