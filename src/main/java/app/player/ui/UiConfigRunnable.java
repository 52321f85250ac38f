package app.player.ui;

import android.content.Context;
import android.os.Handler;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.UiConfig;
import com.bitmovin.player.api.ui.UserInterfaceApi;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.google.android.gms.cast.CastDevice;

import java.util.Map;
import java.util.Objects;

import app.bridge.WebUiPlayerBridge;
import app.bridge.WebUiViewBridge;
import app.web.WebViewLoader;
import app.core.ql2;

/**
 * Applies a UiConfig to a PlayerView. WebUi creates or reuses the web UI controller and binds it
 * to the current player. Disabled tears the controller down. Any other config type does nothing.
 */
public final class UiConfigRunnable implements Runnable {

    public final UiConfig uiConfig;
    public final PlayerView playerView;

    @Override
    public final void run() {
        UiConfig uiConfig = this.uiConfig;
        PlayerView playerView = this.playerView;
        int i = PlayerView.I0;
        ql2.f(uiConfig, "$uiConfig");
        ql2.f(playerView, "this$0");
        boolean isWebUi = uiConfig instanceof UiConfig.WebUi;
        com.bitmovin.player.ui.web.b.c_2 javaScriptInterface = null;
        if (isWebUi) {
            UiConfig.WebUi webUiConfig = (UiConfig.WebUi) uiConfig;
            // The controller is built once and cached in playerView.A, and later runs reuse it.
            com.bitmovin.player.ui.web.b.b_2 uiController = playerView.A;
            if (uiController == null) {
                com.bitmovin.player.ui.web.c.d_2 uiFactory = playerView.s;
                com.bitmovin.player.core.w.f_2 uiEventEmitter = playerView.u0;
                // Without an event emitter the run fails: throwing null raises a
                // NullPointerException.
                if (uiEventEmitter == null) {
                    ql2.m("uiEventEmitter");
                    throw null;
                }
                ScopeProvider scopeProvider = playerView.E0;
                Handler mainHandler = playerView.f0;
                Objects.requireNonNull(uiFactory);
                ql2.f(scopeProvider, "scopeProvider");
                ql2.f(mainHandler, "mainHandler");
                Context context = playerView.getContext();
                ql2.e(context, "getContext(...)");
                WebUiPlayerBridge playerBridge = new WebUiPlayerBridge(playerView);
                WebUiViewBridge viewBridge = new WebUiViewBridge(playerView);
                uiController = new com.bitmovin.player.ui.web.b.b_2(context, playerView, uiEventEmitter, scopeProvider, playerBridge, viewBridge, mainHandler);
                uiController.e(playerView.j());
                playerView.A = uiController;
            }
            Player player = playerView.A0;
            // Everything below, including the URL settings and the page reload, runs only when the
            // controller's player differs from the view's. A new WebUi config with the same player
            // changes nothing.
            if (!ql2.a(uiController.w0, player)) {
                // g() runs while w0 still references the previous player, before the swap.
                uiController.g();
                uiController.w0 = player;
                uiController.I0.e(player);
                if (player != null) {
                    EventEmitter eventEmitter = uiController.w0;
                    if (eventEmitter != null) {
                        // Re-registers every stored entry of y0 on the new player.
                        for (Map.Entry entry : uiController.y0.entrySet()) {
                            eventEmitter.f((om.c_2) entry.getKey(), (gm.l_2) entry.getValue());
                        }
                    }
                    // When player.j() is true, a CastStarted event is sent. It falls back to
                    // "remote device" if the session, device or name is null.
                    if (player.j()) {
                        mb.e_2 castSession = mb.b_2.f(uiController.f).d().c();
                        CastDevice device;
                        String remoteDeviceName;
                        if (castSession == null || (device = castSession.m()) == null || (remoteDeviceName = device.f0) == null) {
                            remoteDeviceName = "remote device";
                        }
                        uiController.c(new PlayerEvent.CastStarted(remoteDeviceName));
                    }
                }
                String uiCssUrl = webUiConfig.a;
                ul.m_2 ignored = com.bitmovin.player.ui.web.b.d_2.a_5;
                // An invalid URL is ignored and the controller keeps its earlier value. The same
                // applies to the supplemental CSS and JS URLs below.
                if (!URLUtil.isValidUrl(uiCssUrl)) {
                    uiCssUrl = null;
                }
                if (uiCssUrl != null) {
                    uiController.E0 = uiCssUrl;
                }
                String supplementalUiCssUrl = webUiConfig.b;
                if (!URLUtil.isValidUrl(supplementalUiCssUrl)) {
                    supplementalUiCssUrl = null;
                }
                if (supplementalUiCssUrl != null) {
                    uiController.F0 = supplementalUiCssUrl;
                }
                String uiJsUrl = webUiConfig.c;
                if (!URLUtil.isValidUrl(uiJsUrl)) {
                    uiJsUrl = null;
                }
                if (uiJsUrl != null) {
                    uiController.D0 = uiJsUrl;
                }
                // The page is only reloaded when a web view exists. The query uses the stored
                // URLs, which may come from an earlier config.
                WebView webView = uiController.x0;
                if (webView != null) {
                    String uri = new StringBuilder("file:///android_asset/player-ui.html")
                            .append("?uicss=" + com.bitmovin.player.ui.web.b.d_2.b(uiController.E0))
                            .append("&uijs=" + com.bitmovin.player.ui.web.b.d_2.b(uiController.D0))
                            .append("&supplementaluicss=" + com.bitmovin.player.ui.web.b.d_2.b(uiController.F0))
                            .append("&playbackSpeedSelectionEnabled=" + webUiConfig.d).toString();
                    ql2.e(uri, "toString(...)");
                    Player uiPlayer = uiController.w0;
                    // With no player the JavaScript interface stays null but is still passed to
                    // b().
                    if (uiPlayer != null) {
                        UserInterfaceApi userInterface = uiController.s;
                        ScopeProvider scopeProvider = uiController.f0;
                        javaScriptInterface = new com.bitmovin.player.ui.web.b.c_2(uiPlayer, userInterface, uiController, uiPlayer, scopeProvider);
                    }
                    uiController.b(webView, javaScriptInterface, "Android");
                    // The page load is handed to ThreadingUtil with the controller's v0 rather
                    // than done directly.
                    ThreadingUtil.a.a(uiController.v0, new WebViewLoader(webView, uri, 3));
                }
            }
        } else if (uiConfig instanceof UiConfig.Disabled) {
            // The controller is released and cleared, so a later WebUi config builds a fresh one.
            com.bitmovin.player.ui.web.b.b_2 uiController = playerView.A;
            if (uiController != null) {
                uiController.a();
            }
            playerView.A = null;
        }
    }

    public UiConfigRunnable(UiConfig uiConfig, PlayerView playerView) {
        this.uiConfig = uiConfig;
        this.playerView = playerView;
    }
}
