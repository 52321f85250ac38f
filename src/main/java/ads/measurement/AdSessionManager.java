/*
 * Builds and starts a measurement session bound to a WebView, and later finishes the session held
 * in adSession. createSession needs partner to be set and the SDK to be active. finishSession acts
 * only on the adSession field, which createSession returns without writing.
 */
package ads.measurement;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import adsdk.SdkState;
import adsession.BaseSession;

import app.core.AdPartner;
import app.util2.Logger2;

import omsdk.CastSession;
import omsdk.SessionConfig;
import omsdk.SessionContext;

import react.moduleinfo.Checks;

public final class AdSessionManager {
    public AdPartner partner;
    public CastSession adSession;
    public boolean ready;

    /**
     * Returns null if an IllegalArgumentException is caught before the CastSession is constructed.
     * If registerView or start throws one, the half-set-up session is still returned. The
     * IllegalStateException from the inactive-SDK check is not caught and reaches the caller.
     */
    @Nullable
    public final BaseSession createSession(WebView webView) {
        CastSession castSession = null;
        try {
            AdPartner adPartner = this.partner;
            Checks.checkNotNull(adPartner, "Partner is null");
            Checks.checkNotNull(webView, "WebView is null");
            SessionContext sessionContext = new SessionContext(adPartner, webView);
            SessionConfig sessionConfig = new SessionConfig();
            if (!SdkState.instance.active) {
                throw new IllegalStateException("Method called before OM SDK activation");
            }
            castSession = new CastSession(sessionConfig, sessionContext);
            castSession.registerView(webView);
            castSession.start();
            Logger2.debug("a", "create AdSession: " + castSession.sessionId);
        } catch (IllegalArgumentException e4) {
            Logger2.error("a", e4.getMessage(), e4);
        }
        return castSession;
    }

    public final void finishSession() {
        CastSession castSession = this.adSession;
        if (castSession != null) {
            Logger2.debug("a", androidx.room.a_2.b("finish AdSession: ").append(this.adSession.sessionId).toString());
            // The field is cleared after finish, so a second call does nothing.
            this.adSession.finish();
            this.adSession = null;
        }
    }
}
