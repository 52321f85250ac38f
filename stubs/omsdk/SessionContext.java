// Stand-in for the Open Measurement SDK's AdSessionContext: the partner and the web view measured.
package omsdk;

import android.webkit.WebView;

import app.core.AdPartner;

public final class SessionContext {
    public final AdPartner partner;
    public final WebView webView;

    public SessionContext(AdPartner partner, WebView webView) {
        this.partner = partner;
        this.webView = webView;
    }
}
